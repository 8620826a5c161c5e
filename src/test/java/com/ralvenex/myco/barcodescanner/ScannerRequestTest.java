/*
 * Robolectric tests of ScannerRequest with the scanner app simulated. The test takes the intent
 * that start() launched and has ScannerAppStandIn answer through the result receiver carried in
 * it, then idles the main looper before checking the delegate. A second case first starts a
 * request with no scanner installed.
 */
package com.ralvenex.myco.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.ralvenex.myco.TestApps;
import com.ralvenex.myco.stubs.ScannerAppStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerRequestTest {
	private static final ComponentName SCANNER = new ComponentName("com.example.scanner", "com.example.scanner.Scan");

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static class RecordingDelegate implements ScannerRequest.Delegate {
		ScanResult scanResult;
		/**
		 * Boxed, so null shows that no cancel was reported; a plain int would read 0.
		 */
		Integer cancelReason;

		public void onScannerResult(ScanResult scanResult) {
			this.scanResult = scanResult;
		}

		public void onScannerCanceled(int reason) {
			cancelReason = reason;
		}
	}

	@Test
	public void scanDeliversTheBarcode() {
		// Registers an activity for the scan action so that start() can find and launch it.
		TestApps.installActivity(SCANNER, "com.ralvenex.myco.barcodescanner.action.SCAN");
		RecordingDelegate delegate = new RecordingDelegate();

		new ScannerRequest().start(activity, delegate);
		ScannerAppStandIn.answerScan(shadowOf(activity).getNextStartedActivity(), "4006381333931", "EAN-13");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("4006381333931", delegate.scanResult.getBarcodeData());
		assertEquals("EAN-13", delegate.scanResult.getSymbologyName());
		assertNull(delegate.cancelReason);
	}

	@Test
	public void cancelDeliversTheReason() {
		// With activity checks on and no scanner installed, start() cannot launch anything and
		// reports UNKNOWN_ERROR to the delegate at once, before any looper idle.
		shadowOf(activity.getApplication()).checkActivities(true);
		RecordingDelegate missing = new RecordingDelegate();
		new ScannerRequest().start(activity, missing);
		assertEquals(Integer.valueOf(ScannerRequest.CancelReason.UNKNOWN_ERROR), missing.cancelReason);

		TestApps.installActivity(SCANNER, "com.ralvenex.myco.barcodescanner.action.SCAN");
		RecordingDelegate delegate = new RecordingDelegate();
		new ScannerRequest().start(activity, delegate);
		ScannerAppStandIn.answerCancel(shadowOf(activity).getNextStartedActivity(), ScannerRequest.CancelReason.USER_CANCELED);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Integer.valueOf(ScannerRequest.CancelReason.USER_CANCELED), delegate.cancelReason);
		assertNull(delegate.scanResult);
	}
}
