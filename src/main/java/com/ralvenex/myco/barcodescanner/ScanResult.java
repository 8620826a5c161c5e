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
	/**
	 * Returns the data from the scanned barcode.
	 * 
	 * @see #getSymbologyName()
	 * @see ScannerRequest.Delegate#onScannerResult(ScanResult)
	 */
	public String getBarcodeData()
	{ throw new RuntimeException("stub"); }

	/**
	 * Returns the name of the symbology used to read the barcode.
	 * 
	 * @see #getBarcodeData()
	 * @see ScannerRequest.Delegate#onScannerResult(ScanResult)
	 */
	public String getSymbologyName()
	{ throw new RuntimeException("stub"); }
}
