package com.ralvenex.myco.stubs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for the barcode scanner app, which is not on these machines; used by tests only.
 * Given the scan intent that ScannerRequest.start sent, it answers through that intent's result
 * receiver, as the scanner app does once a barcode is read or the scan is canceled.
 */
public final class ScannerAppStandIn {
	private final static String EXTRA_RESULT_RECEIVER = "com.ralvenex.myco.barcodescanner.extra.RESULT_RECEIVER";

	private ScannerAppStandIn() {
	}

	public static void answerScan(Intent scanIntent, String barcodeData, String symbologyName) {
		Bundle resultData = new Bundle();
		resultData.putString("com.ralvenex.myco.barcodescanner.extra.BARCODE_DATA", barcodeData);
		resultData.putString("com.ralvenex.myco.barcodescanner.extra.SYMBOLOGY_NAME", symbologyName);
		resultReceiver(scanIntent).send(Activity.RESULT_OK, resultData);
	}

	public static void answerCancel(Intent scanIntent, int cancelReason) {
		Bundle resultData = new Bundle();
		resultData.putInt("com.ralvenex.myco.barcodescanner.extra.CANCEL_REASON", cancelReason);
		resultReceiver(scanIntent).send(Activity.RESULT_CANCELED, resultData);
	}

	private static ResultReceiver resultReceiver(Intent scanIntent) {
		return scanIntent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
	}
}
