/*
 * Runnable for the UI thread that reads the activity's rotation angle through the frame handler's
 * capture and passes it back into applyRotation.
 */
package com.belrenix.aerox.aeroxsdk;

class PreviewStatusUpdater implements Runnable {
    final FrameHandler frameHandler;

    PreviewStatusUpdater(FrameHandler frameHandler) {
        this.frameHandler = frameHandler;
    }

    @Override
    public void run() {
        frameHandler.capture.activity.applyRotation(frameHandler.capture.activity.getRotationAngle());
    }
}
