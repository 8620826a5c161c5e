package com.ralvenex.myco.barcodescanner;

/**
 * Scan result object received by the {@link ScannerRequest.Delegate#onScannerResult(ScanResult)
 * onScannerResult} method of {@link ScannerRequest.Delegate}.
 * <P>
 * This is primarily a container for access to the two public methods of this class. Refer to the
 * {@link ScannerRequest.Delegate#onScannerResult(ScanResult) onScannerResult} documentation for a
 * reference sample.
 * 
 *
 * @see #getBarcodeData()
 * @see #getSymbologyName()
 *
 */
public final class ScanResult {
	private String mBarcodeData;
	private String mSymbologyName;

	static ScanResult create(String barcodeData, String symbologyName) {
		ScanResult scanResult = new ScanResult();
		scanResult.mBarcodeData = barcodeData;
		scanResult.mSymbologyName = symbologyName;
		return scanResult;
	}

	/**
	 * Returns the data from the scanned barcode.
	 * 
	 * @see #getSymbologyName()
	 * @see ScannerRequest.Delegate#onScannerResult(ScanResult)
	 */
	public String getBarcodeData()
	{ return mBarcodeData; }

	/**
	 * Returns the name of the symbology used to read the barcode.
	 * 
	 * @see #getBarcodeData()
	 * @see ScannerRequest.Delegate#onScannerResult(ScanResult)
	 */
	public String getSymbologyName()
	{ return mSymbologyName; }
}
