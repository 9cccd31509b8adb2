package com.soltato.barcodescanner;

/**
 * Callback for rotation changes.
 */
public interface RotationCallback {
    void onRotationChanged(int rotation);
}
