package com.belrenix.aerox.aeroxsdk;

class FrameProcessor  {

    class RotationUpdateTask implements Runnable {
        final FrameProcessor frameProcessor;
        RotationUpdateTask(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
        }

        @Override
        public void run() {
            this.frameProcessor.palmController.activity.setRotation(this.frameProcessor.palmController.activity.getRotation());
        }
    }

    /**
     * Camera2 counterpart: the shutter sound plays before every processPhotoCamera2 hand-off.
     */
    class ShutterCallback implements CameraController.PictureCallback {
        final FrameProcessor frameProcessor;
        ShutterCallback(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
        }

        @Override
        public void onPictureTaken(byte[] jpegData, int resultCode, CameraController cameraController) {
            this.frameProcessor.palmController.deviceProfile.isSecureMode();
            int totalSamples = (this.frameProcessor.palmController.fingerSamples.size() / 3);

            if (!this.frameProcessor.palmController.deviceProfile.isBusy() &&
                    this.frameProcessor.palmController.activity.previewReady) {
                if ("enroll".equals(this.frameProcessor.palmController.authMode)) {
                    // Phones that are neither tablets nor fold models stop two short of
                    // getMaxCount, others one short.
                    int reserveGap = (!AeroxFingerUtils.isTablet() && !AeroxFingerUtils.isFoldZModel()) ? 2 : 1;
                    if ((totalSamples < this.frameProcessor.palmController.deviceProfile.getMaxCount() - reserveGap)) {
                        SoundPlayer.play("shutter");
                        this.frameProcessor.palmController.processPhotoCamera2(this.frameProcessor.yuvImage, jpegData, cameraController,
                                this.frameProcessor.smoothedScore, 0);
                        return;
                    }
                } else if (totalSamples < this.frameProcessor.palmController.requestCount - 1) {
                    SoundPlayer.play("shutter");
                    this.frameProcessor.palmController.processPhotoCamera2(this.frameProcessor.yuvImage, jpegData, cameraController,
                            this.frameProcessor.smoothedScore, 0);
                    return;
                }
                // At the limit, spareValue is recomputed from the stored YUV frame with no bitmap,
                // and lastValue is set 5 above threshold before the preview resumes and the
                // Camera2 callback is set up again.
                this.frameProcessor.palmController.spareValue = this.frameProcessor.palmController.getExtractValueStrict(this.frameProcessor.yuvImage, null, "palm");
                this.frameProcessor.palmController.lastValue = this.frameProcessor.palmController.threshold + 5;
                cameraController.resumePreview();
                this.frameProcessor.palmController.setupCamera2Callback(this.frameProcessor.yuvImage, jpegData, cameraController, this.frameProcessor.smoothedScore, 0);
            } else {
                SoundPlayer.play("shutter");
                this.frameProcessor.palmController.processPhotoCamera2(this.frameProcessor.yuvImage, jpegData, cameraController,
                        this.frameProcessor.smoothedScore, 0);
            }
        }
    }
}
