/*
 * Runs the per-frame fingerprint capture loop on camera preview frames. It decides from motion,
 * finger detection, texture, brightness and a quality score when to take a still picture. A frame
 * either ends the session, is skipped by the shared flashLevel countdown or the busy flags, or is
 * converted to a bitmap and passed through the checks in order, with early returns that update the
 * on-screen message. The state lives on the FingerCapture object: paused is set while a frame is
 * processed, and captureState must be SUCCESS before the detection, texture and exposure steps
 * run. When the smoothed score passes, takePicture hands off to PictureTakenCallback, which reads
 * this object's YUV image and scores.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;

import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

import java.io.ByteArrayOutputStream;

class FingerPreviewCallback implements Camera.PreviewCallback {
    /**
     * Scratch buffer sized at a quarter of the first scaled frame's pixel count. It is allocated
     * once and then reused by both validators.
     */
    byte[] grayBuffer;
    final FingerCapture capture;
    /**
     * Motion score above which a frame is rejected as unsteady. The same value divides the motion
     * score to set how many frames to skip.
     */
    final int stabilityThreshold;
    /**
     * Taken from the profile's isMirrored flag. When true, the capture index limits which finger
     * region gets scored.
     */
    final boolean useAltPipeline;
    /**
     * Running averages of the first and second region quality scores. Each update weights the old
     * value 2:1 over the new score.
     */
    int smoothedScoreA;
    int smoothedScoreB;
    long lastFrameTime;
    /**
     * Holds the enroll or verify quality threshold picked in the constructor. It only feeds
     * passScore.
     */
    final int sessionId;
    /**
     * Scale applied to passScore when the camera has at most 5,000,000 pixels.
     */
    final float qualityRatio;
    final int passScore;
    /**
     * Count of recent valid detections, clamped to the range 0 to maxStableFrames. Quality scoring
     * is blocked until it reaches maxStableFrames.
     */
    int stableFrames;
    int maxStableFrames;
    /**
     * When true, every qualifying frame steps exposure down instead of following the measured
     * brightness.
     */
    boolean reverseAdjust;
    /**
     * The latest processed frame wrapped as a YuvImage. It is used for brightness measurement and
     * later for the picture callback.
     */
    YuvImage previewYuv;

    FingerPreviewCallback(FingerCapture fc) {
        this.capture = fc;
        this.stabilityThreshold = 750;
        this.previewYuv = null;
        this.stableFrames = 0;
        this.reverseAdjust = false;
        // Enroll mode on SDK levels above 29 needs two stable detections in a row; every other
        // case needs one.
        if ("enroll".equals(fc.authMode) && Build.VERSION.SDK_INT > 29) {
            this.maxStableFrames = 2;
        } else {
            this.maxStableFrames = 1;
        }

        int magic;
        if ("enroll".equals(this.capture.authMode)) {
            magic = fc.deviceProfile.getEnrollQualityThreshold();
        } else {
            magic = fc.deviceProfile.getVerifyQualityThreshold();
        }

        this.sessionId = magic;
        this.qualityRatio = 0.8F;
        int baseScore = 1 == fc.deviceType ? 65 : 55;
        // Worked example: device type 1 with threshold 60 on a 4 MP camera gives (65 + 10/5) * 0.8
        // = 53.6, truncated to 53. Type 2 with threshold 47 on a 12 MP camera gives 55 + (-3/5) =
        // 55, since the integer division truncates toward zero.
        this.passScore = (int) ((float) (baseScore + (magic - 50) / 5) * (fc.maxPixels > 5000000 ? 1.0F : this.qualityRatio));
        this.smoothedScoreA = 0;
        this.smoothedScoreB = 0;
        // Starting the clock at construction means the first rate-limited interval is measured
        // from here.
        this.lastFrameTime = System.currentTimeMillis();
        this.useAltPipeline = fc.deviceProfile.isMirrored();
    }

    /**
     * Frames are dropped while the view reports busy, after release, or when the camera is null.
     */
    @Override
    public void onPreviewFrame(byte[] frameData, Camera camera) {

        if (!this.capture.view.isBusy()) {
            if (!this.capture.released && camera != null) {

                // debugEnabled is set together with running once the time limit passes, so the
                // collected data is handed off here and the main pipeline below no longer runs.
                if (this.capture.debugEnabled) {

                    // Enroll mode starts an enroll task only when the halved or unhalved sample
                    // count reaches getEnrollTryCount; otherwise it reports code 0 through the
                    // callback. Other modes start a fingerprint task when more than one request
                    // was made and the activity has templates; otherwise they report to the
                    // controller. ISO mode passes the server public key and IV, while the other
                    // mode passes the handles.
                    if ("enroll".equals(this.capture.authMode)) {

                        int divisor = 1 == this.capture.deviceType ? 1 : 2;
                        int collected = this.capture.fingerDataList.size() / divisor;

                        if (collected >= this.capture.deviceProfile.getEnrollTryCount()) {

                            (this.capture.deviceProfile.isIsoMode() ?
                                    new FingerEnrollTask(this.capture.context, this.capture,
                                            this.capture.index, this.capture.serverPublicKey, this.capture.cipherIv, this.capture.wrapKey, this.capture.fingerDataList) :
                                    new FingerEnrollTask(this.capture.context, this.capture,
                                            this.capture.index, this.capture.handles, this.capture.fingerDataList)).startEnroll();

                        } else {
                            capture.callback.onCapture(null, 0, false,
                                    true, false, false, false, false);
                        }
                    } else if (this.capture.requestCount > 1 && this.capture.activity.getTemplateCount() > 0) {


                        (this.capture.deviceProfile.isIsoMode() ?
                                new FingerprintTask(this.capture.context, this.capture,
                                        this.capture.index, this.capture.isoData, this.capture.serverPublicKey, this.capture.cipherIv, this.capture.fingerDataList) :
                                new FingerprintTask(this.capture.context, this.capture,
                                        this.capture.index, this.capture.handles, this.capture.fingerDataList)).start();
                    } else {
                        capture.controller.onData(null, 0, false, false,
                                true, false, false);
                    }
                }

                if (!this.capture.running && !this.capture.released) {
                    int sensorVal;

                    // Without ndk no processing is possible, so error -1012 goes to the enroll
                    // callback or the verify controller and the frame ends.
                    if (this.capture.ndk == null) {

                        if ("enroll".equals(this.capture.authMode)) {

                            capture.callback.onCapture(null, -1012, false, false,
                                    false, false, false, false);
                        } else {

                            capture.controller.onData(null, -1012, false, false,
                                    false, false, false);
                        }

                        return;
                    }

                    // Once elapsedSeconds exceeds maxAttempts, both flags are set. Later frames
                    // then take the hand-off branch above.
                    if (this.capture.elapsedSeconds() > this.capture.maxAttempts) {

                        this.capture.running = true;
                        this.capture.debugEnabled = true;
                        return;
                    }

                    // flashLevel is a countdown of frames to skip, one per frame. For example, the
                    // 10 set after an autofocus skips the next 10 frames.
                    if (this.capture.flashLevel > 0) {

                        this.capture.flashLevel = this.capture.flashLevel - 1;
                        return;
                    }

                    // lightState also counts down once per processed frame. While it is positive,
                    // it holds off the periodic refocus and the low-score refocus, and a low score
                    // counts as a QA failure instead.
                    if (this.capture.lightState > 0) {

                        this.capture.lightState = this.capture.lightState - 1;
                    }


                    // Frames are skipped while focusing, while autoFocusEnabled is set after a
                    // picture has been requested, while a previous frame holds paused, or while
                    // flipped.
                    if (!this.capture.focusing && !this.capture.autoFocusEnabled && !this.capture.paused && !this.capture
                            .flipped) {

                        long now = System.currentTimeMillis();
                        // The rate limit is 50 ms on SDK levels above 28 and 25 ms otherwise. It
                        // applies only in SUCCESS state; before that, every frame passes.
                        long minInterval = Build.VERSION.SDK_INT > 28 ? 50L : 25L;

                        if (this.capture.captureState != FingerCapture
                                .CaptureState.SUCCESS || now - this.lastFrameTime >= minInterval) {

                            this.lastFrameTime = now;


                            // After more than 3 s in SUCCESS with no stable frames and no
                            // lightState countdown, the camera refocuses. focusLocked is cleared,
                            // the timer restarts and 10 frames are skipped.
                            if (now - this.capture.startTime > 3000L && this.capture.captureState == FingerCapture.CaptureState.SUCCESS && this.stableFrames <= 0 && this.capture.lightState <= 0) {

                                this.capture.focusLocked = false;
                                this.capture.focusing = true;
                                camera.autoFocus(this.capture.autoFocusListener);
                                this.capture.startTime = now;
                                this.capture.flashLevel = 10;
                                SoundPlayer.play("focusing");
                                this.capture.paused = false;
                            } else {

                                // Before SUCCESS, only motion gates the frame. For example, a
                                // motion score of 2000 adds 2000/750 = 2 frames to skip, capped at
                                // 10, sets FAIL and shows the debug_2 message.
                                if (this.capture.captureState != FingerCapture
                                        .CaptureState.SUCCESS) {

                                    AeroxLogManagerData.getInstance().nStabilityTryCount++;
                                    sensorVal = this.capture.activity.getMotionScore();

                                    if (sensorVal > this.stabilityThreshold) {

                                        this.capture.captureState = FingerCapture.CaptureState.FAIL;
                                        this.capture.flashLevel += this.capture.activity.getMotionScore() / this.stabilityThreshold;
                                        if (this.capture.flashLevel > 10) {
                                            this.capture.flashLevel = 10;
                                        }

                                        this.capture.stateName = this.capture.context.getResources()
                                                .getString(R.string.aerox_message_2_debug_2);
                                        this.capture.activity.setMessageText(this.capture.stateName);
                                        AeroxLogManagerData.getInstance().nStabilityFailCount++;
                                        return;
                                    }
                                }

                                // paused keeps later frames out while this one is processed. Every
                                // exit below clears it except the path that takes a picture.
                                this.capture.paused = true;
                                this.capture.activity.setNotTouchable(false);
                                this.capture.activity.setMessageText(this.capture.stateName);
                                Camera.Parameters params = null;

                                // getParameters can throw. A null result abandons the frame and
                                // releases paused.
                                try {

                                    params = camera.getParameters();

                                } catch (Exception err) {

                                    err.printStackTrace();
                                }

                                if (params == null) {
                                    this.capture.paused = false;
                                    return;
                                }


                                int pW = params.getPreviewSize().width;
                                int pH = params.getPreviewSize().height;
                                // Builds a Bitmap by wrapping the raw frame as a YuvImage with the
                                // camera's preview format and size, compressing it to JPEG at
                                // quality 100 and decoding it again.
                                this.previewYuv = new YuvImage(frameData,
                                        params.getPreviewFormat(), pW, pH, null);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                this.previewYuv.compressToJpeg(new Rect(0, 0, pW, pH), 100, baos);
                                byte[] jpegData = baos.toByteArray();
                                Bitmap frameBmp = BitmapFactory.decodeByteArray(jpegData, 0,
                                        jpegData.length);

                                if (this.capture.rotationDegrees != 0) {

                                    frameBmp = this.capture.flipBitmap(frameBmp, true, true);
                                }


                                // Finger presence detection runs only in SUCCESS state and works
                                // on a density-scaled copy of the frame.
                                if (this.capture.captureState == FingerCapture
                                        .CaptureState.SUCCESS) {

                                    AeroxLogManagerData.getInstance().nDetectTryCount++;
                                    int screenW = (int) ((float) pW * this.capture.density);
                                    int screenH = (int) (this.capture.density * (float) pH);
                                    float xEdge;

                                    if (1 == this.capture.deviceProfile.getScaleMode()) {

                                        xEdge = (screenW - pW) / 2.0F;
                                    } else {

                                        xEdge = (screenH - pH) * 0.5F;
                                    }

                                    // Worked example for a 1280x720 preview at density 2, scaled
                                    // to 2560x1440: scale mode 1 gives xEdge = 640/1280 = 0.5, any
                                    // other mode gives 360/1280 = 0.28125, and yEdge = 360/720 =
                                    // 0.5.
                                    xEdge /= (float) pW;
                                    float yEdge = (screenH - pH) / 2.0F / (float) pH;
                                    Bitmap scaledBmp = this.capture.transformBitmapSized(
                                            frameBmp, screenW, screenH, 0.0F,
                                            this.capture.focusPoint[0], this.capture.focusPoint[1],
                                            xEdge, yEdge, 0.0F, 0.0F);
                                    int outW = scaledBmp.getWidth();
                                    int outH = scaledBmp.getHeight();
                                    byte[] gray = null;

                                    // Only device type 2 gets a single-byte-per-pixel gray buffer;
                                    // the RGB buffer holds 3 bytes per pixel.
                                    if (2 == this.capture.deviceType) {

                                        gray = new byte[outW * outH];
                                    }

                                    byte[] rgb = new byte[outW * outH * 3];
                                    this.capture.extractPixelsMirrored(scaledBmp, rgb,
                                            gray, this.capture.redThreshold,
                                            this.capture.greenThreshold, this.capture.blueThreshold,
                                            false, this.capture.index > 5);

                                    // Allocated on the first detection and kept for later frames.
                                    if (this.grayBuffer == null) {

                                        this.grayBuffer = new byte[outW * outH / 4];
                                    }

                                    int[] payload = new int[1];
                                    // Cleared before validation so that the check after it
                                    // reflects this frame only.
                                    this.capture.needsRetry = false;

                                    boolean valid = false;

                                    if (1 == this.capture.deviceType) {

                                        valid = this.capture.validateFingerSpot(outW, outH, rgb,
                                                this.grayBuffer, payload);
                                    } else {

                                        valid = this.capture.validateFingerImage(outW, outH, rgb,
                                                gray, this.grayBuffer, payload);
                                    }



                                    scaledBmp.recycle();

                                    // When needsRetry is set, the payload becomes the absolute
                                    // current rotation angle, so the angle stored below does not
                                    // change.
                                    if (this.capture.needsRetry)
                                        payload[0] = Math.abs((int) this.capture.activity.getRotationAngle());

                                    // Example with maxStableFrames 2: three valid frames give 1,
                                    // 2, 2, and an invalid frame then drops the count to 1.
                                    if (valid) {

                                        ++this.stableFrames;
                                        if (this.stableFrames > this.maxStableFrames) {

                                            this.stableFrames = this.maxStableFrames;
                                        }
                                    } else {

                                        --this.stableFrames;
                                        if (this.stableFrames < 0) {

                                            this.stableFrames = 0;
                                        }
                                    }

                                    // An invalid frame shows the finger message, frees the
                                    // pipeline and counts a detection failure.
                                    if (!valid) {

                                        this.capture.stateName = this.capture.context.getResources()
                                                .getString(R.string.aerox_message_2_debug_2_finger);

                                        this.capture.activity.setMessageText(this.capture.stateName);
                                        this.capture.paused = false;
                                        this.capture.activity.updateGuideline(true, false);
                                        AeroxLogManagerData.getInstance().nDetectFailCount++;
                                        return;
                                    }

                                    // The detected angle is stored first, then
                                    // CaptureStatusUpdater applies it on the UI thread.
                                    this.capture.activity.setRotationAngle((float) payload[0]);
                                    this.capture.activity.runOnUiThread(new CaptureStatusUpdater
                                            (this));
                                }

                                // Brightness is measured on the YUV image together with a crop of
                                // the frame rotated by the current angle. Every frame that gets
                                // this far is measured, even before SUCCESS.
                                this.capture.pixelSamples = this.capture.sampleRow(frameBmp);
                                Bitmap cropBmp = this.capture.rotateCropBitmap(frameBmp,
                                        this.capture.activity.getRotationAngle(), this.capture
                                                .density);
                                this.capture.brightnessLevel = this.capture.measureSensorBrightness(this.previewYuv,
                                        cropBmp, "finger");
                                this.capture.spareValue = this.capture.brightnessLevel;

                                // Outside manual exposure and only in SUCCESS state, brightness
                                // below 100 steps exposure up and above 180 steps it down, each
                                // skipping 1 frame. Values below 80 or above 200 skip 2 frames
                                // instead. For example, 70 steps up and skips 2, while 150 changes
                                // nothing.
                                if (!this.capture.manualExposure && this.capture.captureState
                                        == FingerCapture.CaptureState.SUCCESS) {

                                    if (this.reverseAdjust) {

                                        this.capture.adjustExposure(camera, -1);
                                        this.capture.flashLevel = 1;
                                    } else {

                                        if (this.capture.brightnessLevel < 100) {

                                            this.capture.adjustExposure(camera, 1);
                                            this.capture.flashLevel = 1;
                                        } else if (this.capture.brightnessLevel > 180) {

                                            this.capture.adjustExposure(camera, -1);
                                            this.capture.flashLevel = 1;
                                        }

                                        if (this.capture.brightnessLevel < 80 || this.capture.brightnessLevel > 200) {

                                            this.capture.flashLevel = 2;
                                        }
                                    }
                                }

                                // This stays true unless the texture check below runs and fails.
                                boolean flatFinger = true;


                                if (this.capture.captureState == FingerCapture
                                        .CaptureState.SUCCESS) {


                                    AeroxLogManagerData.getInstance().nDetectTryCount++;
                                    AeroxLogManagerData.getInstance().nStabilityTryCount++;


                                    // Device type 1 checks one region using capture.index. Other
                                    // types check two regions, with modes 7 and 8 for an index
                                    // above 5 and 2 and 3 otherwise, and both must pass.
                                    if (this.capture.deviceType == 1) {

                                        flatFinger = this.capture.checkFingerTexture(cropBmp,
                                                this.capture.index, this.capture.offsetsFirst[0],
                                                this.capture.offsetsFirst[1], this.capture.offsetsFirst[2]);
                                    } else {
                                        boolean leftFinger = this.capture.checkFingerTexture(cropBmp,
                                                this.capture.index > 5 ? 7 : 2, this.capture.offsetsFirst[0],
                                                this.capture.offsetsFirst[1], this.capture.offsetsFirst[2]);

                                        boolean rightFinger = this.capture.checkFingerTexture(cropBmp,
                                                this.capture.index > 5 ? 8 : 3, this.capture.offsetsSecond[0],
                                                this.capture.offsetsSecond[1], this.capture.offsetsSecond[2]);

                                        flatFinger = leftFinger && rightFinger;
                                    }

                                    // A texture failure wipes the stable count, so the test below
                                    // rejects the frame.
                                    if (!flatFinger) {

                                        this.stableFrames = 0;
                                    }

                                    // The frame is rejected, with 2 frames skipped, when
                                    // finalScore exceeds 0.1 or the stable count is short. A high
                                    // finalScore picks the debug_2 message and a stability failure
                                    // count; otherwise the frame gets the finger message and a
                                    // detection failure count.
                                    boolean rotHigh = this.capture.finalScore > 0.1F;

                                    if (rotHigh || this.stableFrames < this.maxStableFrames) {

                                        this.capture.flashLevel = 2;
                                        this.capture.paused = false;
                                        Resources res = this.capture.context.getResources();

                                        if (rotHigh) {

                                            this.capture.stateName = res
                                                    .getString(R.string.aerox_message_2_debug_2);
                                            AeroxLogManagerData.getInstance().nStabilityFailCount++;
                                        } else {

                                            this.capture.stateName = res
                                                    .getString(R.string.aerox_message_2_debug_2_finger);
                                            AeroxLogManagerData.getInstance().nDetectFailCount++;
                                        }

                                        this.capture.activity.setMessageText(this.capture.stateName);
                                        this.capture.activity.updateGuideline(true, false);
                                        return;
                                    }

                                    this.capture.activity.updateGuideline(false, false);
                                }

                                // This is where captureState first becomes SUCCESS: from a light
                                // value above maxDistance, always on device type 1, or directly
                                // when light checking is off or the profile is security free.
                                // Other device types still short of SUCCESS call controlFlash with
                                // the motion score and end the frame.
                                if (!this.capture.deviceProfile.isSecurityFree() && this.capture.activity.lightCheckEnabled) {

                                    float dist = this.capture.activity.getLightValue();

                                    if (dist > this.capture.maxDistance) {

                                        this.capture.captureState = FingerCapture.CaptureState.SUCCESS;
                                    }


                                    if (this.capture.deviceType == 1) {
                                        this.capture.captureState = FingerCapture.CaptureState.SUCCESS;
                                    } else if (this.capture.captureState != FingerCapture.CaptureState.SUCCESS) {
                                        this.capture.controlFlash(camera, this.capture.activity.getMotionScore());
                                        this.capture.paused = false;
                                        return;
                                    }
                                } else {

                                    this.capture.captureState = FingerCapture.CaptureState.SUCCESS;
                                }

                                AeroxLogManagerData.getInstance().nQATryCount++;
                                // Modes 7 and 8 serve an index above 5, and 2 and 3 serve the
                                // rest; the second region always uses qaMode + 1.
                                int qaMode = this.capture.index > 5 ? 7 : 2;

                                // Which of the two finger regions get a quality score this frame
                                boolean checkFirst;
                                // Example: with the alternate pipeline on device type 2 and index
                                // 7, 7 % 5 = 2, so only the first region is scored and the second
                                // keeps a score of 0.
                                if (this.useAltPipeline) {
                                    checkFirst = 1 == this.capture.deviceType || this.capture.index % 5 == 2;
                                } else {
                                    int type = this.capture.deviceType;
                                    checkFirst = 1 == type || 2 == type;
                                }
                                int firstScore = 0;

                                if (checkFirst) {

                                    // The search starts with level 1 at the stored offsets, clamps
                                    // negatives to 0, and while the best score stays below 100
                                    // tries levels 0, 2 and -1, keeping the highest result.
                                    firstScore = this.capture.measureFingerQuality(cropBmp, qaMode, 1, this.capture.offsetsFirst[0], this.capture.offsetsFirst[1], this.capture.offsetsFirst[2]);
                                    if (firstScore <= 0) {
                                        firstScore = 0;
                                    }

                                    if (firstScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, qaMode, 0, this.capture.offsetsFirst[0], this.capture.offsetsFirst[1], this.capture.offsetsFirst[2]);
                                        if (firstScore < candidate) {
                                            firstScore = candidate;
                                        }
                                    }

                                    if (firstScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, qaMode, 2, this.capture.offsetsFirst[0], this.capture.offsetsFirst[1], this.capture.offsetsFirst[2]);
                                        if (firstScore < candidate) {
                                            firstScore = candidate;
                                        }
                                    }

                                    if (firstScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, qaMode, -1, this.capture.offsetsFirst[0], this.capture.offsetsFirst[1], this.capture.offsetsFirst[2]);
                                        if (firstScore < candidate) {
                                            firstScore = candidate;
                                        }
                                    }

                                    // Fallback one halves the x and y offsets and moves z halfway
                                    // toward 1. It counts only when scoring at least 95 and is
                                    // then weighted at 60 percent. For example, 150 becomes 90 and
                                    // replaces a best of 70, and the new offsets are saved into
                                    // capture for later frames.
                                    if (100 > firstScore) {

                                        float halfX = this.capture.offsetsFirst[0] / 2.0F;
                                        float halfY = this.capture.offsetsFirst[1] / 2.0F;
                                        float halfZ = (this.capture.offsetsFirst[2] + 1.0F) / 2.0F;
                                        int halfScore = this.capture.measureFingerQuality(cropBmp, qaMode, 1, halfX, halfY, halfZ);
                                        int halfWeighted;
                                        if (halfScore < 95) {
                                            halfWeighted = 0;
                                        } else {
                                            halfWeighted = halfScore * 6 / 10;
                                        }

                                        if (firstScore < halfWeighted) {
                                            this.capture.offsetsFirst[0] = halfX;
                                            this.capture.offsetsFirst[1] = halfY;
                                            this.capture.offsetsFirst[2] = halfZ;
                                            firstScore = halfWeighted;
                                        }

                                        // Fallback two resets the offsets to (0, 0, 1). It needs a
                                        // raw score of at least 100 and also keeps 60 percent.
                                        if (100 > firstScore) {

                                            float resetX = 0.0F;
                                            float resetY = 0.0F;
                                            float resetZ = 1.0F;
                                            int resetScore = this.capture.measureFingerQuality(cropBmp, qaMode, 1, resetX, resetY, resetZ);
                                            int resetWeighted;
                                            if (resetScore < 100) {
                                                resetWeighted = 0;
                                            } else {
                                                resetWeighted = resetScore * 6 / 10;
                                            }

                                            if (firstScore < resetWeighted) {
                                                this.capture.offsetsFirst[0] = resetX;
                                                this.capture.offsetsFirst[1] = resetY;
                                                this.capture.offsetsFirst[2] = resetZ;
                                                firstScore = resetWeighted;
                                            }
                                        }
                                    }
                                }

                                boolean checkSecond;
                                if (this.useAltPipeline) {
                                    checkSecond = 2 == this.capture.deviceType && this.capture.index % 5 == 3;
                                } else {
                                    checkSecond = 2 == this.capture.deviceType;
                                }
                                int secondScore = 0;

                                if (checkSecond) {
                                    int secondMode = qaMode + 1;
                                    // The second region runs the same search as the first, with
                                    // one extra attempt at level -2.
                                    secondScore = this.capture.measureFingerQuality(cropBmp, secondMode, 1, this.capture.offsetsSecond[0], this.capture.offsetsSecond[1], this.capture.offsetsSecond[2]);
                                    if (secondScore <= 0) {
                                        secondScore = 0;
                                    }

                                    if (secondScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, secondMode, 0, this.capture.offsetsSecond[0], this.capture.offsetsSecond[1], this.capture.offsetsSecond[2]);
                                        if (secondScore < candidate) {
                                            secondScore = candidate;
                                        }
                                    }

                                    if (secondScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, secondMode, 2, this.capture.offsetsSecond[0], this.capture.offsetsSecond[1], this.capture.offsetsSecond[2]);
                                        if (secondScore < candidate) {
                                            secondScore = candidate;
                                        }
                                    }

                                    if (secondScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, secondMode, -1, this.capture.offsetsSecond[0], this.capture.offsetsSecond[1], this.capture.offsetsSecond[2]);
                                        if (secondScore < candidate) {
                                            secondScore = candidate;
                                        }
                                    }

                                    if (secondScore < 100) {

                                        int candidate = this.capture.measureFingerQuality(cropBmp, secondMode, -2, this.capture.offsetsSecond[0], this.capture.offsetsSecond[1], this.capture.offsetsSecond[2]);
                                        if (secondScore < candidate) {
                                            secondScore = candidate;
                                        }
                                    }

                                    if (100 > secondScore) {

                                        float halfX = this.capture.offsetsSecond[0] / 2.0F;
                                        float halfY = this.capture.offsetsSecond[1] / 2.0F;
                                        float halfZ = (this.capture.offsetsSecond[2] + 1.0F) / 2.0F;
                                        int halfScore = this.capture.measureFingerQuality(cropBmp, secondMode, 1, halfX, halfY, halfZ);
                                        int halfWeighted;
                                        if (halfScore < 95) {
                                            halfWeighted = 0;
                                        } else {
                                            halfWeighted = halfScore * 6 / 10;
                                        }

                                        if (secondScore < halfWeighted) {
                                            this.capture.offsetsSecond[0] = halfX;
                                            this.capture.offsetsSecond[1] = halfY;
                                            this.capture.offsetsSecond[2] = halfZ;
                                            secondScore = halfWeighted;
                                        }

                                        if (100 > secondScore) {

                                            float resetX = 0.0F;
                                            float resetY = 0.0F;
                                            float resetZ = 1.0F;
                                            int resetScore = this.capture.measureFingerQuality(cropBmp, secondMode, 1, resetX, resetY, resetZ);
                                            int resetWeighted;
                                            if (resetScore < 100) {
                                                resetWeighted = 0;
                                            } else {
                                                resetWeighted = resetScore * 6 / 10;
                                            }

                                            if (secondScore < resetWeighted) {
                                                this.capture.offsetsSecond[0] = resetX;
                                                this.capture.offsetsSecond[1] = resetY;
                                                this.capture.offsetsSecond[2] = resetZ;
                                                secondScore = resetWeighted;
                                            }
                                        }
                                    }
                                }

                                int currentScore;
                                int smoothedScore;

                                // Starting from 0 and only ever increasing, scores here are never
                                // negative. needsRetry scales them to 80 percent, so 90 becomes
                                // 72. The average is (2 * old + new) / 3, so an old value of 60
                                // and a new score of 90 give 70.
                                if (1 == this.capture.deviceType) {

                                    if (this.capture.needsRetry) {

                                        firstScore = firstScore * 8 / 10;
                                    }

                                    currentScore = firstScore;

                                    if (currentScore >= 0) {
                                        this.smoothedScoreA = (this.smoothedScoreA * 2 + currentScore) / 3;
                                    } else {
                                        this.smoothedScoreA /= 2;
                                    }

                                    smoothedScore = this.smoothedScoreA;
                                } else {

                                    if (this.capture.needsRetry) {

                                        firstScore = firstScore * 8 / 10;
                                        secondScore = secondScore * 8 / 10;
                                    }

                                    // Two-region devices judge the first region when index % 5 is
                                    // 2 and the second otherwise. Both averages are still updated.
                                    if (this.capture.index % 5 == 2) {
                                        currentScore = firstScore;
                                    } else {
                                        currentScore = secondScore;
                                    }

                                    if (currentScore >= 0) {
                                        this.smoothedScoreA = (this.smoothedScoreA * 2 + firstScore) / 3;
                                        this.smoothedScoreB = (this.smoothedScoreB * 2 + secondScore) / 3;
                                    } else {
                                        this.smoothedScoreA /= 2;
                                        this.smoothedScoreB /= 2;
                                    }


                                    if (this.capture.index % 5 == 2) {
                                        smoothedScore = this.smoothedScoreA;
                                    } else {
                                        smoothedScore = this.smoothedScoreB;
                                    }
                                }

                                // Because the average includes the current score, current >
                                // smoothed holds exactly when the score rose above the previous
                                // average. A rising score at or above passScore advances the
                                // detection target.
                                if (currentScore >= this.passScore && currentScore > smoothedScore) {
                                    this.capture.activity.advanceDetectionTarget();
                                    SoundPlayer.play("detection");
                                }


                                this.capture.stateName = this.capture.context.getResources().getString(R.string.aerox_message_2_debug_4_finger);
                                this.capture.activity.setMessageText(this.capture.stateName);

                                // A picture is taken when the average reaches passScore + 5, or
                                // only passScore once focus is locked. With passScore 55, an
                                // average of 60 always triggers, while 56 triggers only with focus
                                // locked.
                                if (smoothedScore >= this.passScore + 5 || (this.capture.focusLocked && smoothedScore >= this.passScore)) {
                                    // Setting these flags makes later frames skip processing.
                                    // Clearing the preview callback stops delivery until the
                                    // picture result is handled.
                                    this.capture.autoFocusEnabled = true;
                                    this.capture.focusing = true;
                                    this.capture.activity.setNotTouchable(true);
                                    this.capture.activity.updateGuideline(false, true);
                                    this.capture.activity.setMessageText(this.capture.context.getResources().getString(R.string.aerox_message_2_debug_5));
                                    camera.setPreviewCallback(null);
                                    camera.takePicture(null, null, new PictureTakenCallback(this));
                                    // The averages are reseeded with this frame's raw scores for
                                    // the next round.
                                    this.smoothedScoreA = firstScore;
                                    this.smoothedScoreB = secondScore;
                                    // lightState becomes 10 only with focus locked and an average
                                    // of at least (passScore + 100) / 2. With passScore 55, that
                                    // is 77.
                                    this.capture.lightState = this.capture.focusLocked && smoothedScore >= (this.passScore + 100) / 2 ? 10 : 0;
                                    this.stableFrames = 0;
                                } else {
                                    // A low score refocuses the camera once lightState has run out
                                    // and more than 800 ms have passed since startTime, skipping
                                    // 10 frames. While lightState is still counting down, a QA
                                    // failure is recorded instead.
                                    if (this.capture.lightState <= 0) {

                                        long focusNow = System.currentTimeMillis();
                                        if (focusNow - this.capture.startTime > 800L) {
                                            this.capture.focusLocked = false;
                                            this.capture.focusing = true;
                                            camera.autoFocus(this.capture.autoFocusListener);
                                            this.capture.startTime = System.currentTimeMillis();
                                            this.capture.flashLevel = 10;
                                            SoundPlayer.play("focusing");
                                        }
                                    } else {
                                        AeroxLogManagerData.getInstance().nQAFailCount++;
                                    }

                                    // Frees the pipeline so the next preview frame is processed.
                                    this.capture.paused = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
