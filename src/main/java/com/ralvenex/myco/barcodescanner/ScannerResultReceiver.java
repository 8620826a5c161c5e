/*
 * Turns the scanner application's reply into one call on the caller's delegate: a success code
 * yields a ScanResult built from two bundle strings, and any other code yields a cancel reason.
 * Callbacks run on the Handler given at construction, which ScannerRequest makes on the main
 * looper.
 */
package com.ralvenex.myco.barcodescanner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the result of a scan request from the scanner application.
 */
class ScannerResultReceiver extends ResultReceiver {
	private final static String EXTRA_BARCODE_DATA = "com.ralvenex.myco.barcodescanner.extra.BARCODE_DATA";
	private final static String EXTRA_SYMBOLOGY_NAME = "com.ralvenex.myco.barcodescanner.extra.SYMBOLOGY_NAME";
	private final static String EXTRA_CANCEL_REASON = "com.ralvenex.myco.barcodescanner.extra.CANCEL_REASON";

	private ScannerRequest.Delegate mDelegate;

	ScannerResultReceiver(Handler handler) {
		super(handler);
	}

	ScannerResultReceiver(Handler handler, ScannerRequest.Delegate delegate) {
		this(handler);
		mDelegate = delegate;
	}

	protected void onReceiveResult(int resultCode, Bundle resultData) {
		if (resultCode == Activity.RESULT_OK) {
			mDelegate.onScannerResult(ScanResult.create(resultData.getString(EXTRA_BARCODE_DATA),
					resultData.getString(EXTRA_SYMBOLOGY_NAME)));
		} else {
			// Any non-OK code ends here; a bundle with no reason gives UNKNOWN_ERROR (0).
			mDelegate.onScannerCanceled(resultData.getInt(EXTRA_CANCEL_REASON, ScannerRequest.CancelReason.UNKNOWN_ERROR));
		}
	}
}
