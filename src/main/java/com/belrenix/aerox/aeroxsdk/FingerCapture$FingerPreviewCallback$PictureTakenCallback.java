/*
 * Handles the still picture requested by the preview callback once a frame's smoothed quality
 * score passes. Nothing happens when the debugEnabled, running or released flag is set, or when
 * fingerDataList is null. Otherwise it counts the samples collected so far and decides whether
 * this picture is near the last one needed. If it is not, the frame goes to processCapturedFrame.
 * If it is, the preview is restarted and scheduleCameraCapture runs. Both calls receive the
 * callback's YUV image and its two smoothed scores.
 */
package com.belrenix.aerox.aeroxsdk;

import android.hardware.Camera;

class PictureTakenCallback implements Camera.PictureCallback {
    final FingerPreviewCallback previewCallback;

    PictureTakenCallback(FingerPreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        FingerCaptureBase capture = previewCallback.capture;
        if (capture.debugEnabled || capture.running || capture.released) {
            return;
        }
        if (capture.fingerDataList != null) {
            int devType = capture.deviceType;
            int divisor;
            if (1 == devType) {
                divisor = 1;
            } else {
                divisor = 2;
            }

            // Entries are halved on any device type other than 1. For example, 6 entries on type 2
            // count as 3 samples.
            int sampleCount = capture.fingerDataList.size() / divisor;
            boolean looksReady = false;
            // The near-end test applies only with light checking on and a profile that is not
            // security free. Enroll mode needs samples of at least the enroll count minus a
            // reserve of 2, or 1 on tablets and fold models; with an enroll count of 5 on a phone,
            // 3 samples qualify. Other modes need requestCount minus 1.
            if (!previewCallback.capture.deviceProfile.isSecurityFree() && previewCallback.capture.activity.lightCheckEnabled) {
                if ("enroll".equals(previewCallback.capture.authMode)) {
                    int reserve = 2;
                    if (AeroxFingerUtils.isTablet() || AeroxFingerUtils.isFoldZModel()) {
                        reserve = 1;
                    }

                    if (sampleCount >= previewCallback.capture.deviceProfile.getEnrollCount() - reserve) {
                        looksReady = true;
                    }
                } else if (sampleCount >= previewCallback.capture.requestCount - 1) {
                    looksReady = true;
                }
            }

            if (!looksReady) {
                previewCallback.capture.processCapturedFrame(previewCallback.previewYuv, data, camera, previewCallback.smoothedScoreA, previewCallback.smoothedScoreB);
            } else {
                // The preview must be restarted here, because the camera stops it after
                // takePicture and the scheduled capture needs it running again.
                previewCallback.capture.lastValue = previewCallback.capture.threshold;
                camera.startPreview();
                previewCallback.capture.scheduleCameraCapture(previewCallback.previewYuv, data, camera, previewCallback.smoothedScoreA, previewCallback.smoothedScoreB);
            }
        }
    }
}
