/*
 * Runnable for the UI thread that reads the activity's current rotation angle through the preview
 * callback's capture and passes it back into applyRotation.
 */
package com.belrenix.aerox.aeroxsdk;

class CaptureStatusUpdater implements Runnable {
    final FingerPreviewCallback previewCallback;

    CaptureStatusUpdater(FingerPreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    @Override
    public void run() {
        previewCallback.capture.activity.applyRotation(previewCallback.capture.activity.getRotationAngle());
    }
}
