package com.ralvenex.myco.barcodescanner;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the result of a scan request from the scanner application.
 */
class ScannerResultReceiver extends ResultReceiver {
	ScannerResultReceiver(Handler handler) {
		// This handler picks the thread for onReceiveResult; with null, it runs on the sender's
		// thread.
		super(handler);
		throw new RuntimeException("stub");
	}

	protected void onReceiveResult(int resultCode, Bundle resultData) {
		throw new RuntimeException("stub");
	}
}
