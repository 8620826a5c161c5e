package com.ralvenex.myco.availability;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralvenex.myco.TestApps;
import com.ralvenex.myco.addon.UnreadEventsInfo;
import com.ralvenex.myco.stubs.PlatformStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final PlatformStandIn platform = new PlatformStandIn().register(app);

	@Test
	public void unreadEventsReachThePlatform() {
		shadowOf(app).grantPermissions(UnreadEventsInfo.PERMISSION_READ_UNREAD_EVENTS);
		UnreadEventsInfo.broadcastUnreadEvents(app, 3, 1);
		UnreadEventsInfo.broadcastUnreadEvents(app, "com.example.other", 0, 2);
		shadowOf(Looper.getMainLooper()).idle();

		assertArrayEquals(new int[] { 3, 1 }, platform.getUnreadCounts(app.getPackageName()));
		assertArrayEquals(new int[] { 0, 2 }, platform.getUnreadCounts("com.example.other"));
	}

	@Test
	public void requestedAvailabilityReachesTheAddOn() {
		platform.setAvailability(AvailabilityStatusInfo.Status.BUSY, "In surgery");
		shadowOf(app).grantPermissions(AvailabilityIntents.READ_AVAILABILITY_STATUS_PERMISSION);
		List<Intent> updates = TestApps.receive(app, AvailabilityIntents.ACTION_AVAILABILITY_UPDATE);

		app.sendBroadcast(new Intent(AvailabilityIntents.ACTION_REQUEST_AVAILABILITY_STATUS));
		shadowOf(Looper.getMainLooper()).idle();

		// Exactly one update arrives, so the request was answered once.
		assertEquals(1, updates.size());
		AvailabilityStatusInfo status = AvailabilityIntents.getAvailabilityStatusFrom(updates.get(0));
		assertEquals(AvailabilityStatusInfo.Status.BUSY, status.getStatus());
		assertEquals("In surgery", status.getText());
		assertTrue(status.toString().contains("In surgery"));
		assertEquals(app.getPackageName(), AvailabilityIntents.getPackageNameFrom(updates.get(0)));
		// An update intent without extras decodes to null.
		assertNull(AvailabilityIntents.getAvailabilityStatusFrom(new Intent(AvailabilityIntents.ACTION_AVAILABILITY_UPDATE)));
	}
}
