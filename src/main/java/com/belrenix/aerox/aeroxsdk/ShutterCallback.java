/*
 * Handles the full picture requested by FrameHandler, only while the session has not finished, is
 * still running and is not released. It counts the stored captures the same way FrameHandler does.
 * When light checks apply and this is one of the last captures, it resumes the preview and
 * schedules a device capture instead. Otherwise it processes the frame and plays the shutter
 * sound. Both paths use the handler's yuvImage and its score and prevScore.
 */
package com.belrenix.aerox.aeroxsdk;

class ShutterCallback implements CameraController.PictureCallback
{
    final FrameHandler frameHandler;

    ShutterCallback(FrameHandler frameHandler)
    {
        this.frameHandler = frameHandler;
    }

    @Override
    public void onPictureTaken(byte[] bArr, int i, CameraController camera)
    {
        if (!this.frameHandler.capture.debugEnabled && !this.frameHandler.capture.running && !this.frameHandler.capture.released)
        {
            if (this.frameHandler.capture.fingerDataList != null)
            {
                // One entry per capture for type 1, two otherwise.
                int requiredSamples = (this.frameHandler.capture.deviceType == 1) ? 1 : 2;
                int samples = this.frameHandler.capture.fingerDataList.size() / requiredSamples;

                if (!this.frameHandler.capture.deviceProfile.isSecurityFree() && this.frameHandler.capture.activity.lightCheckEnabled)
                {
                    if ("enroll".equals(this.frameHandler.capture.authMode))
                    {
                        // Tablets and Fold Z models allow one missing capture, others two; an
                        // enroll count of 6 with tolerance 2 switches at 4 captures.
                        int tolerance = (AeroxFingerUtils.isTablet() || AeroxFingerUtils.isFoldZModel()) ? 1 : 2;
                        if (samples >= this.frameHandler.capture.deviceProfile.getEnrollCount() - tolerance)
                        {
                            // Sets lastValue above the capture threshold and restarts the preview
                            // before handing the frame to scheduleDeviceCapture.
                            this.frameHandler.capture.lastValue = this.frameHandler.capture.threshold + 5;
                            camera.resumePreview();
                            this.frameHandler.capture.scheduleDeviceCapture(this.frameHandler.yuvImage, bArr, camera, this.frameHandler.score, this.frameHandler.prevScore);
                            return;
                        }
                    }
                    else if (samples >= this.frameHandler.capture.requestCount - 1)
                    {
                        this.frameHandler.capture.lastValue = this.frameHandler.capture.threshold + 5;
                        camera.resumePreview();
                        this.frameHandler.capture.scheduleDeviceCapture(this.frameHandler.yuvImage, bArr, camera, this.frameHandler.score, this.frameHandler.prevScore);
                        return;
                    }
                }
                this.frameHandler.capture.processCamera2Frame(this.frameHandler.yuvImage, bArr, camera, this.frameHandler.score, this.frameHandler.prevScore);
                SoundPlayer.play("shutter");
            }
        }
    }
}
