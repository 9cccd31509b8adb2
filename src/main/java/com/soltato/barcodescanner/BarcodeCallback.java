/*
 * Receives a decoded barcode through barcodeResult and candidate points found while scanning
 * through possibleResultPoints.
 */
package com.soltato.barcodescanner;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);
    void possibleResultPoints(List<ResultPoint> resultPoints);
}
