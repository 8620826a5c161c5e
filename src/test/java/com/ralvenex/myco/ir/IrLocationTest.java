/*
 * Robolectric tests for IR locations: Location's bundle round trip, the single IrLocationManager
 * per process, and delivery of location broadcasts to listeners. createInstance returns the same
 * manager whether it is given an activity or the application, so a listener registered through one
 * call is reached by broadcasts sent through another.
 */
package com.ralvenex.myco.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IrLocationTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void locationSurvivesItsBundleWithoutTimestamps() {
		// Code 1 with both timestamps null: the bundle omits the timestamp keys, and fromBundle
		// turns their absence back into null.
		Location location = Location.fromBundle(new Location(1, true, 7, null, null, false).toBundle());

		assertTrue(location.isNoLocation());
		assertTrue(location.isSpecialLocation());
		assertEquals(7, location.getSequenceNumber());
		assertNull(location.getFirstTimestamp());
		assertNull(location.getLastTimestamp());
		assertFalse(location.isCurrent());
	}

	@Test
	public void oneManagerForTheProcessTellsIrCapabilities() {
		IrLocationManager manager = IrLocationManager.createInstance(activity);

		// The application context yields the same instance as the activity did.
		assertSame(manager, IrLocationManager.createInstance(app));
		assertFalse(manager.hasIrCapabilities());
		// The feature is turned on only after the first check, and the answer changes, so
		// hasIrCapabilities is evaluated on each call rather than cached.
		shadowOf(app.getPackageManager()).setSystemFeature("com.ralvenex.myco.feature.IR", true);
		assertTrue(manager.hasIrCapabilities());
	}

	@Test
	public void registeredListenerGetsLocationsUntilUnregistered() {
		List<IrLocation> received = new ArrayList<>();
		// The same method-reference object is later passed to unRegister.
		IrLocationManager.IrLocationListener listener = received::add;
		Date first = new Date(1000);
		Date last = new Date(2000);

		IrLocationManager.createInstance(activity).register(listener);
		// Two broadcasts: a current location with code 4711, then a non-current one with code 1,
		// which isNoLocation reports as no location.
		IrLocationManager.createInstance(app).sendLocationUpdatedBroadcast(new Location(4711, false, 1, first, last, true));
		IrLocationManager.createInstance(app).sendLocationUpdatedBroadcast(new Location(1, false, 2, first, last, false));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, received.size());
		IrLocation current = received.get(0);
		assertEquals(4711, current.getLocationCode());
		assertEquals(1, current.getSequenceNumber());
		assertTrue(current.isCurrent());
		assertFalse(current.isNoLocation());
		// Both timestamps survive the broadcast with equal values.
		assertEquals(first, current.getFirstTimestamp());
		assertEquals(last, current.getLastTimestamp());
		IrLocation historical = received.get(1);
		assertEquals(2, historical.getSequenceNumber());
		assertTrue(historical.isNoLocation());
		assertFalse(historical.isCurrent());

		// After unRegister, the third broadcast is not delivered, so the count stays at 2.
		IrLocationManager.createInstance(app).unRegister(listener);
		IrLocationManager.createInstance(app).sendLocationUpdatedBroadcast(new Location(4711, false, 3, first, last, true));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, received.size());
	}
}
