package com.ralvenex.myco.barcodescanner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Scanner request object.
 * 
 * Provides a means of interacting with the scanner via the scanner's deployed application instance
 * if a barcode is actually required by your application.
 * <P>
 * Clients use their delegate callback to be informed of the scan result instead of retrieving the
 * results from an onActivityResult callback:
 * <P>
 * 
 * <PRE>
 * class MyAppActivity extends Activity {
 *   ...
 *   void doScan() {
 *     mScannerRequest = new ScannerRequest();
 *     mScannerRequest.start(this, 
 *         new ScannerRequest.Delegate() {
 *           public void onScannerResult(ScanResult result) {
 *             Toast.makeText(
 *               MyAppActivity.this, 
 *               "Barcode: " + result.getBarcodeData(),
 *               Toast.LENGTH_LONG).show();
 *             mScannerRequest = null; // Allow for GC.
 *           }
 * 
 *           public void onScannerCanceled(int reason) {
 *             Toast.makeText(
 *               MyAppActivity.this, 
 *               "Scan cancelled with reason " + reason,
 *               Toast.LENGTH_LONG).show();
 *             mScannerRequest = null; // Allow for GC.
 *           }
 *       });
 *   }
 *   ...
 * }
 * </PRE>
 * 
 * @see ScannerRequest.Delegate
 * @see ScannerRequest.Delegate#onScannerResult(ScanResult)
 * @see ScannerRequest.Delegate#onScannerCanceled(int)
 * @see ScanResult
 * 
 */
public final class ScannerRequest {
	private final static String ACTION_SCAN = "com.ralvenex.myco.barcodescanner.action.SCAN";
	private final static String EXTRA_RESULT_RECEIVER = "com.ralvenex.myco.barcodescanner.extra.RESULT_RECEIVER";

	/**
	 * The usage sample keeps the request in a field from start until either delegate callback
	 * runs, and only then drops the reference.
	 */
	public ScannerRequest() {
	}

	/**
	 * Interface to be implemented by the caller. Receives specific
	 * callbacks based upon the final result (barcode data or error) of the scan
	 * request.
	 * 
	 * @see ScannerRequest.Delegate#onScannerResult(ScanResult)
	 * @see ScannerRequest.Delegate#onScannerCanceled(int)
	 */
	public interface Delegate {
		/**
		 * Called when the scan request is finished successfully.
		 * 
		 * @param scanResult
		 *            data returned from the scan request.
		 * 
		 * @see ScanResult#getBarcodeData()
		 * @see ScanResult#getSymbologyName()
		 */
	 void onScannerResult(ScanResult scanResult);

		/**
		 * Called when the scan request is aborted before getting the barcode data.
		 * 
		 * @param reason
		 *            reason that the scan was aborted (values defined by
		 *            {@link ScannerRequest.CancelReason}).
		 * 
		 * @see ScannerRequest.CancelReason#UNKNOWN_ERROR
		 * @see ScannerRequest.CancelReason#USER_CANCELED
		 * @see ScannerRequest.CancelReason#INVALID_LICENSE
		 */
		void onScannerCanceled(int reason);
	}

	/**
	 * Reason for {@link Delegate#onScannerCanceled(int)} callback.
	 */
	public final static class CancelReason {
		/**
		 * Cancel reasons are plain int constants (0, 1, 2) handed to onScannerCanceled. The
		 * parameter is a bare int with no type checking, so compare it against these names rather
		 * than raw numbers.
		 */
		public CancelReason() {
			throw new RuntimeException("stub");
		}

		/**
		 * Provided for unknown failures.
		 */
		public final static int UNKNOWN_ERROR = 0;

		/**
		 * User canceled the scan request.
		 */
		public final static int USER_CANCELED = 1;

		/**
		 * Invalid scanner application license.
		 */
		public final static int INVALID_LICENSE = 2;
	}

	/**
	 * Sends a scan request to the deployed scanner application.
	 * <P>
	 * The result (or a cancellation) is delivered to either the onScannerResult or
	 * onScannerCanceled method of the delegate.
	 * 
	 * @param context
	 *            is the calling parent context (activity).
     * 
     * @param delegate
	 *            Callers must implement the {@link Delegate} interface. The implementation will be called back when 
	 *            the scan request gets a result (or cancellation).
	 *            
	 * @see Delegate#onScannerResult(ScanResult)
	 * @see Delegate#onScannerCanceled(int)
	 */
	public void start(Context context, Delegate delegate) {
		// The Delegate contract ends each scan in either onScannerResult or onScannerCanceled. A
		// caller must handle both paths, including clearing any state it holds for the request.
		// The context is documented as the calling activity.
		Intent intent = new Intent(ACTION_SCAN).putExtra(EXTRA_RESULT_RECEIVER,
				new ScannerResultReceiver(new Handler(Looper.getMainLooper()), delegate));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			delegate.onScannerCanceled(CancelReason.UNKNOWN_ERROR);
		}
	}

}
