/*
 * Scores each camera preview frame for a palm capture and, once a frame clears the stability,
 * guideline, position and quality gates, asks the camera for a still picture. onPreviewFrame is a
 * chain of early-return checks on flags kept in the owning PalmCaptureController (paused,
 * focusing, flashLevel, lightState, captureState). Frames that get past them are decoded to a
 * Bitmap and run through palm detection, brightness adaptation, frame-difference stability,
 * guideline scoring, position checks and quality measurement. smoothedScore, stableCount, lastTime
 * and the last YuvImage carry over between frames, and ShutterCallback hands the last two on with
 * the JPEG. When debugEnabled is set, the samples collected so far go to an enroll or fingerprint
 * task.
 */
package com.belrenix.aerox.aeroxsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;

import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

import java.io.ByteArrayOutputStream;

/**
 * Frame processor — handles per-frame scoring, stability detection,
 * and capture triggering.  Delegates to the owning PalmCaptureController
 * for shared state.
 */
class FrameProcessor implements CameraController.PreviewCallback {

    /**
     * Holds the shared capture state. Every flag this class reads or changes lives there, so the
     * callbacks and the controller see the same values.
     */
    final PalmCaptureController owner;

    /**
     * The most recently decoded frame. ShutterCallback passes it on together with the still
     * picture, so it must hold the frame that triggered the capture.
     */
    YuvImage yuvImage;

    /**
     * The raw quality threshold from the device profile. It uses the enroll value when authMode is
     * "enroll" and the verify value otherwise.
     */
    final int baseThreshold;

    final float ratio;

    /**
     * The minimum score a frame must reach, derived from baseThreshold and the sensor size in the
     * constructor.
     */
    final int passThreshold;

    /**
     * A running weighted average of reported scores, kept between frames. It gates autofocus and
     * capture and is passed on with the picture.
     */
    int smoothedScore;

    /**
     * Timestamp of the last frame that got past the throttle. Dropped frames do not move it.
     */
    long lastTime;

    /**
     * Milliseconds between this frame and the last accepted one. The stability threshold is
     * relaxed as this grows.
     */
    long frameInterval;

    /**
     * Counts consecutive stable frames, clamped to the range 0..stableLimit. Failures lower it by
     * one instead of resetting it.
     */
    int stableCount;

    /**
     * The number of stable frames needed before scoring. It depends on the platform level and is
     * lowered after the first pass.
     */
    int stableLimit;

	FrameProcessor(PalmCaptureController owner) {
		this.owner = owner;
		yuvImage = null;
		stableCount = 0;
		// SDK 31 and above need 3 stable frames, SDK 29 and below need 1, and SDK 30 needs 2.
		stableLimit = Build.VERSION.SDK_INT >= 31 ? 3 : Build.VERSION.SDK_INT <= 29 ? 1 : 2;

		// Compute base quality threshold based on mode and device profile
		baseThreshold = "enroll".equals(owner.authMode) ? owner.deviceProfile.getEnrollQualityThreshold() : owner.deviceProfile.getVerifyQualityThreshold();
		ratio = 0.8F;

		// Apply pixel-based scaling
		int adjusted = baseThreshold - 50;
		// Integer division happens before scaling. For example, base 70 gives 20/5 + 45 = 49,
		// which stays 49 when maxPixels is above 5,000,000 and becomes (int) 39.2 = 39 otherwise.
		adjusted = (int) ((adjusted / 5 + 45) * (owner.maxPixels > 5000000 ? 1.0F : 0.8F));
		passThreshold = adjusted;

		smoothedScore = 0;
		// Starts the clock at construction, so the first frame's interval is measured from here.
		lastTime = System.currentTimeMillis();
	}

	@Override
	public void onPreviewFrame(byte[] frameData, int format, CameraController camera) {
        // Frames are ignored entirely once the preview view is closed, the controller is released,
        // or no camera is given.
        if (owner.previewView.isClosed() || owner.released || camera == null) return;

        // After a timeout, finish with the captures collected so far
        if (owner.debugEnabled) {
            if ("enroll".equals(owner.authMode)) {
                owner.deviceProfile.isIsoMode();

                // The sample count is taken as fingerDataList.size() / 3, so three list entries
                // make one sample. It is compared with the enroll try count.
                boolean matchReady = owner.fingerDataList.size() / 3 >= owner.deviceProfile.getEnrollTryCount();

                if (matchReady) {
                    if (owner.deviceProfile.isIsoMode()) {
                        new FingerEnrollTask(owner.context, (FingerCaptureBase) owner,
                                owner.index, owner.serverPublicKey,
                                owner.cipherIv, owner.wrapKey, owner.fingerDataList).startEnroll();
                    } else {
                        new FingerEnrollTask(owner.context, (FingerCaptureBase) owner,
                                owner.index, owner.handles, owner.fingerDataList).startEnroll();
                    }
                } else {
                    // Too few samples to enroll: reports through the capture callback with a null
                    // result, code 0 and only the fourth flag set.
                    owner.callback.onCapture(null, 0, false, true, false, false, false, false);
                }
            } else {
                // Verification is attempted only when more than one request was made and at least
                // one template exists.
                boolean hasCandidates = owner.requestCount > 1 && owner.activity.getTemplateCount() > 0;

                if (hasCandidates) {
                    if (owner.deviceProfile.isIsoMode()) {
                        new FingerprintTask(owner.context, (FingerCaptureBase) owner,
                                owner.index, owner.isoData,
                                owner.serverPublicKey, owner.cipherIv,
                                owner.fingerDataList).start();
                    } else {
                        new FingerprintTask(owner.context, (FingerCaptureBase) owner,
                                owner.index, owner.handles, owner.fingerDataList).start();
                    }
                } else {
                    // No candidates to verify: reports through onData with a null result, code 0
                    // and only the fifth flag set.
                    owner.controller.onData(null, 0, false, false, true, false, false);
                }
            }
        }
        // Placed after the finishing branch, so a finished or timed-out session still hands off
        // its samples above before further processing stops here.
        if (owner.running || owner.released) return;
		if (owner.ndk == null) {
            // With no ndk object nothing can be scored. Error -1012 goes to the enroll or verify
            // listener on every such frame.
            int errorCode = -1012;
            if ("enroll".equals(owner.authMode)) {
                owner.callback.onCapture(null, errorCode, false, false, false, false, false, false);
            } else {
                owner.controller.onData(null, errorCode, false, false, false, false, false);
            }
			return;
		}

		// Max attempts exceeded — timeout
        if (owner.elapsedSeconds() > owner.maxAttempts) {
			// Timing out sets running, so later frames skip processing, and debugEnabled, so the
			// next frame takes the finishing branch above.
			owner.running = true;
			owner.debugEnabled = true;
			return;
		}

		// Skip frames while the countdown runs
		if (owner.flashLevel > 0) { owner.flashLevel -= 1; return; }

		// Decrement the hold counter
		if (owner.lightState > 0) { owner.lightState--; }

		// Guard: skip frames while focusing, capturing or busy
		if (owner.focusing || owner.autoFocusEnabled || owner.paused || owner.flipped) {
			// While any of these flags is set, frames are dropped untouched. The code that clears
			// focusing and autoFocusEnabled is outside this class.
			return;
		}

        long now = System.currentTimeMillis();
        // Throttles to one frame per 50 ms on SDK above 28 and per 25 ms otherwise. It applies
        // only once captureState is SUCCESS.
        long interval = Build.VERSION.SDK_INT > 28 ? 50 : 25;
        frameInterval = now - lastTime;
        if (owner.captureState == FingerCaptureBase.CaptureState.SUCCESS && frameInterval < interval) {
			return;
		}
        // Updated only after the throttle, so frameInterval always spans accepted frames.
        lastTime = now;

		// Timed autofocus — triggers after 3s in SUCCESS state without a stable frame
        if (now - owner.startTime > 3000 && owner.captureState == FingerCaptureBase.CaptureState.SUCCESS
            && stableCount <= 0 && owner.lightState <= 0) {
            // After 3 s in SUCCESS with no stable frames and no hold running, focus is restarted.
            // Setting focusing blocks frames at the guard, and flashLevel 10 skips ten more after
            // that. Resetting startTime delays the next timed attempt by another 3 s.
            owner.focusLocked = false;
            owner.focusing = true;
            owner.ambientLight = -1.0F;
            camera.triggerAutoFocus(owner.previewListener);
            owner.startTime = now;
            owner.flashLevel = 10;

        SoundPlayer.play("focusing");

        owner.paused = false;
        return;
        }

		// Reject while movement exceeds the limit
		if (owner.captureState != FingerCaptureBase.CaptureState.SUCCESS) {
			// Until the state is SUCCESS, every frame that gets here counts as a stability
			// attempt.
			AeroxLogManagerData logs = AeroxLogManagerData.getInstance();
			logs.nStabilityTryCount += 1;

            if (owner.activity.getMotionScore() > owner.targetWidth) {
                owner.captureState = FingerCaptureBase.CaptureState.FAIL;
                // Skips extra frames in proportion to the motion. A motion score of three times
                // targetWidth adds 3, and the result is capped at 10 below.
                owner.flashLevel += owner.activity.getMotionScore() / owner.targetWidth;
                if (owner.flashLevel > 10) owner.flashLevel = 10;
				owner.stateName = owner.context.getResources().getString(R.string.aerox_message_2_debug_2);
				owner.activity.setMessageText(owner.stateName);
				logs = AeroxLogManagerData.getInstance();

				logs.nStabilityFailCount++;
				return;
			}
		}

		// Pause processing and decode the frame to a bitmap
		owner.paused = true;
		// From here on paused stays true, so frames arriving meanwhile stop at the guard. Each
		// early return below clears it again; the capture path leaves it set.
		owner.activity.setNotTouchable(false);
		int w = camera.getPreviewSize().getWidth();
		int h = camera.getPreviewSize().getHeight();
		yuvImage = new YuvImage(frameData, format, w, h, null);

        Bitmap frame = null;
        ByteArrayOutputStream stream;
        byte[] jpegData;

        stream = new ByteArrayOutputStream();
        // Compressing to JPEG at quality 100 and decoding back turns the raw preview bytes into a
        // Bitmap the palm routines can read.
        yuvImage.compressToJpeg(new Rect(0, 0, w, h), 100, stream);
        jpegData = stream.toByteArray();
        frame = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);

		if (owner.rotationDegrees != 0) {
			// Degrees are divided by 180, the same unit used for guideAngle below, and the frame
			// is rotated about its centre.
			float rotRad = owner.rotationDegrees / 180.0F;
            Bitmap ccw = owner.transformBitmapSized(frame, frame.getWidth(), frame.getHeight(),
                                                  rotRad, 0.5F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F);
            frame = ccw;
        }

        AeroxLogManagerData.getInstance().nDetectTryCount++;

        int pixelCount = frame.getWidth() * frame.getHeight();
        byte[] channels = new byte[pixelCount];
        // An index above 500 turns on the last flag of extractPixelsMirrored; 500 or below leaves
        // it off.
        int threshold = owner.index <= 500 ? 0 : 1;
        // Fills channels with one byte per pixel using the current colour thresholds. Those
        // thresholds are recomputed from brightness later in this frame and used by the next one.
        owner.extractPixelsMirrored(frame, null, channels, owner.redThreshold, owner.greenThreshold, owner.blueThreshold, false, threshold > 0);

		// Detect palm region
        int[] palmResult = new int[1];
        // On success, palmResult[0] receives the palm angle that is shown on the guide below.
        if (!owner.detectPalmRegion(frame.getWidth(), frame.getHeight(), channels, palmResult)) {
			owner.stateName = owner.context.getResources().getString(R.string.aerox_message_2_debug_2_palm);
			owner.activity.setMessageText(owner.stateName);
			owner.paused = false;
			owner.activity.updateGuideline(true, false);
			AeroxLogManagerData.getInstance().nDetectFailCount++;
			return;
		}

		// Update the palm angle on the guide
		owner.activity.setCurrentRotation(palmResult[0]);
		// The view update is posted to the UI thread. It reads the rotation when it runs, not when
		// it is posted.
		owner.activity.runOnUiThread(new RotationUpdateTask(this));

        float guideAngle = owner.activity.getCurrentRotation() / 180.0F;

        // The angle is negated when index is 500 or below.
        guideAngle = (owner.index > 500
            ? guideAngle
            : -guideAngle);

        owner.focusPoint[0] = 0.5F;
        owner.focusPoint[1] = 0.5F;
        // A density of 2 gives -0.5 and a density of 1 gives 0. Both axes are scaled alike about
        // the frame centre.
        float zoomScale = 1.0F / owner.density - 1.0F;
        Bitmap guideBitmap = owner.transformBitmapSized(frame, frame.getWidth(), frame.getHeight(), guideAngle, owner.focusPoint[0], owner.focusPoint[1], 0.0F, 0.0F, zoomScale, zoomScale);

		// Adapt threshold based on brightness
		owner.brightnessLevel = owner.sampleRegionBrightness(yuvImage, guideBitmap, "palm");
		owner.spareValue = owner.brightnessLevel;
        // Sets all three channel thresholds to the midpoint of brightness and 140. Brightness 100
        // gives 120 for the next frame's extraction.
        owner.redThreshold = owner.greenThreshold = owner.blueThreshold = (owner.spareValue + 140) / 2;

		// Stability check: compare consecutive frame differences
		if (owner.captureState == FingerCaptureBase.CaptureState.SUCCESS) {
			AeroxLogManagerData.getInstance().nStabilityTryCount += 1;
			int diffScore = owner.computeFrameDifference(yuvImage);
			// The required difference score is 80 minus one point per 50 ms since the last
			// accepted frame, with a floor of 70. An interval of 250 ms needs 75, and 500 ms or
			// more needs 70.
			if (diffScore >= Math.max(80 - (int) frameInterval / 50, 70)) {
				if (++stableCount > stableLimit)
					stableCount = stableLimit;
			} else {
				if (--stableCount < 0) stableCount = 0;
				AeroxLogManagerData.getInstance().nStabilityFailCount += 1;
			}

			// Not stable enough yet — wait another frame
			if (stableCount < stableLimit || owner.activity.getMotionScore() > 500) {
				owner.flashLevel = 1;
				owner.paused = false;
				owner.stateName = owner.context.getResources().getString(R.string.aerox_message_2_debug_2);
				owner.activity.setMessageText(owner.stateName);
				owner.activity.updateGuideline(false, false);
				return;
			}

			// After the first stable pass, the limit drops to 2 if it was 3. This lasts for the
			// rest of this processor's life.
			stableLimit = Math.min(2, stableLimit);
		}

		// Hand distance control
        if (owner.deviceProfile.isSecurityFree() || !owner.activity.lightCheckEnabled || owner.activity.getLightValue() > owner.maxDistance) {
			owner.captureState = FingerCaptureBase.CaptureState.SUCCESS;
        } else if (owner.captureState != FingerCaptureBase.CaptureState.SUCCESS) {
			owner.controlDeviceFlash(camera, owner.activity.getMotionScore());
			owner.paused = false;
			return;
		}

		// Compute match score
		AeroxLogManagerData.getInstance().nDetectTryCount++;
		int qualityLevel = owner.index > 500 ? 2 : 1;
        int computedScore = owner.checkGuideLine(yuvImage, guideBitmap, qualityLevel);

        // Use relaxed threshold outside enrollment
        int enrollThreshold;
        if ("enroll".equals(owner.authMode)) {
            enrollThreshold = passThreshold;
        } else {
            // Outside enrollment the bar is four fifths of passThreshold, so 39 becomes 31.
            enrollThreshold = passThreshold * 4 / 5;
        }

		// A low score does not end the frame unless it is -10 or lower. The position check still
		// runs, but reportedScore is then 0 and smoothedScore is left unchanged.
		if (computedScore < enrollThreshold) {
			// Score too low — count as a detection failure
			if (--stableCount < 0) stableCount = 0;
			owner.activity.updateGuideline(true, false);
			owner.stateName = owner.context.getResources().getString(R.string.aerox_message_2_debug_2_palm);
			owner.activity.setMessageText(owner.stateName);

			AeroxLogManagerData.getInstance().nDetectFailCount++;

			// Hard stop on very poor scores
			if (computedScore <= -10) {
				owner.paused = false;
				return;
			}
        }

        // Validate palm position
        int posThreshold = owner.index > 500 ? 2 : 1;
        if (!owner.isPalmPositionOk(yuvImage, guideBitmap, posThreshold)) {
            if (--stableCount < 0) stableCount = 0;
            owner.stateName = owner.context.getResources().getString(R.string.aerox_message_2_debug_3);
            owner.activity.setMessageText(owner.stateName);
            owner.paused = false;
            owner.activity.updateGuideline(true, false);
            AeroxLogManagerData.getInstance().nDetectFailCount++;
            return;
        }

        // Quality assessment on ROI
        int residualScore = 0;
        owner.stateName = owner.context.getResources().getString(R.string.aerox_message_2_debug_4_palm);
        owner.activity.setMessageText(owner.stateName);
        AeroxLogManagerData.getInstance().nQATryCount++;

        int roiScore;
        int reportedScore;
        if (computedScore >= enrollThreshold) {
            // ROI quality is measured twice, with the third argument 0 and then 1, at level 2 when
            // index is above 500 and level 1 otherwise.
            residualScore = owner.measureFingerprintQuality(yuvImage, guideBitmap, 0, owner.index > 500 ? 2 : 1);
            roiScore = owner.measureFingerprintQuality(yuvImage, guideBitmap, 1, owner.index > 500 ? 2 : 1);

            // Average the two ROI quality scores when both are valid
            int blendedScore;
            // Scores of 60 and 50 give 55. If one score is not positive, the lower one wins, so 60
            // and -5 give -5.
            if (residualScore > 0 && roiScore > 0) {
                blendedScore = (residualScore + roiScore) / 2;
            } else {
                // Otherwise keep the lower score
                blendedScore = Math.min(residualScore, roiScore);
            }

            // Scale positive quality by 20%, then blend 60% quality with 40% frame score
            int qualityAdjusted = blendedScore > 0
                    ? blendedScore * 12 / 10 : blendedScore;
            // A blended score of 55 becomes 66. With computedScore 40 this gives (198 + 80) / 5 =
            // 55.
            reportedScore = (qualityAdjusted * 3 + computedScore * 2) / 5;

            // Exponential moving average for score smoothing
            smoothedScore = reportedScore >= 0
                    ? (smoothedScore * 2 + reportedScore) / 3
                    : smoothedScore / 2;

            // Pass threshold and above the smoothed score → play detection sound
            if (reportedScore >= passThreshold && reportedScore > smoothedScore) {
                // The sound plays only when the score passes and is still rising above the
                // average.
                SoundPlayer.play("detection");
            }
        } else {
            reportedScore = 0;
        }

        // Outside the default state, scale the score and shrink the attempt budget
        if (owner.checkLightLevel() != FingerCaptureBase.failCode) {
            // In this case smoothedScore is multiplied by ambientLight. aspectFactor is
            // post-incremented, so maxAttempts drops on the first such frame and every third one
            // after it.
            smoothedScore = (int) (smoothedScore * owner.ambientLight);
            if (owner.aspectFactor++ % 3 == 0)
                owner.maxAttempts--;
        }

		// Trigger autofocus for borderline scores
        int focusThreshold = passThreshold + 5;
        if (smoothedScore < focusThreshold && (!owner.focusLocked || smoothedScore < passThreshold)) {
            // Re-trigger autofocus once the hold counter has expired
            if (owner.lightState <= 0) {
	                long elapsed = System.currentTimeMillis() - owner.startTime;
                if (elapsed > 800) {
                    owner.focusLocked = false;
                    owner.focusing = true;
                    owner.ambientLight = -1.0F;

                    camera.triggerAutoFocus(owner.previewListener);
                    owner.startTime = System.currentTimeMillis();
                    owner.flashLevel = 10;

                    SoundPlayer.play("focusing");
                }
            } else {
                // While the hold is still counting down, the frame is logged as a QA failure and
                // no refocus happens.
                AeroxLogManagerData.getInstance().nQAFailCount++;
            }

            owner.paused = false;
            return;
        }

        // Quality passed — fire the shutter!
        owner.autoFocusEnabled = true;
		owner.activity.setNotTouchable(true);
		owner.activity.updateGuideline(false, true);
		owner.activity.setMessageText(owner.context.getResources().getString(R.string.aerox_message_2_debug_5));

        // The preview callback is removed before the picture is requested.
        camera.setPreviewCallback(null);
        camera.requestPicture(new ShutterCallback(this));

        // The capturing frame's score replaces the average. ShutterCallback passes smoothedScore
        // on with the picture.
        smoothedScore = reportedScore;
        // A focus-locked capture at or above (passThreshold + 100) / 2, which is 69 for 39, holds
        // off timed refocus for ten frames.
        owner.lightState = (owner.focusLocked && reportedScore >= (passThreshold + 100) / 2) ? 10 : 0;
        stableCount = 0;
	}


    /**
     * Applies the palm angle stored on the activity. It is posted with runOnUiThread so the view
     * is changed on the UI thread.
     */
    class RotationUpdateTask implements Runnable {
        final FrameProcessor frameProcessor;
        RotationUpdateTask(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
        }

        @Override
        public void run() {
            this.frameProcessor.owner.activity.applyRotation(this.frameProcessor.owner.activity.getCurrentRotation());
        }
    }

    /**
     * Sends each still picture, with the stored frame and smoothedScore, either to
     * processPhotoCamera2 or to the path that resumes preview.
     */
    class ShutterCallback implements CameraController.PictureCallback {
        final FrameProcessor frameProcessor;
        ShutterCallback(FrameProcessor frameProcessor) {
            this.frameProcessor = frameProcessor;
        }

        @Override
        public void onPictureTaken(byte[] jpegData, int resultCode, CameraController cameraController) {
            this.frameProcessor.owner.deviceProfile.isIsoMode();
            // Samples are counted as three list entries each, the same as in the finishing branch.
            int totalSamples = (this.frameProcessor.owner.fingerDataList.size() / 3);

            if (!this.frameProcessor.owner.deviceProfile.isSecurityFree() &&
                    this.frameProcessor.owner.activity.lightCheckEnabled) {
                if ("enroll".equals(this.frameProcessor.owner.authMode)) {
                    // Phones keep a gap of 2 below the enroll count, and tablets and fold models
                    // keep 1. With enrollCount 5 on a phone, pictures are processed directly while
                    // fewer than 3 samples exist.
                    int reserveGap = (!AeroxFingerUtils.isTablet() && !AeroxFingerUtils.isFoldZModel()) ? 2 : 1;
                    if ((totalSamples < this.frameProcessor.owner.deviceProfile.getEnrollCount() - reserveGap)) {
                        SoundPlayer.play("shutter");
                        this.frameProcessor.owner.processPhotoCamera2(this.frameProcessor.yuvImage, jpegData, cameraController,
                                this.frameProcessor.smoothedScore, 0);
                        return;
                    }
                } else if (totalSamples < this.frameProcessor.owner.requestCount - 1) {
                    SoundPlayer.play("shutter");
                    this.frameProcessor.owner.processPhotoCamera2(this.frameProcessor.yuvImage, jpegData, cameraController,
                            this.frameProcessor.smoothedScore, 0);
                    return;
                }
                // Once enough samples exist, brightness is resampled over the whole frame with no
                // bitmap and lastValue is set to threshold + 5. Preview resumes before
                // setupCamera2Callback takes the picture.
                this.frameProcessor.owner.spareValue = this.frameProcessor.owner.sampleRegionBrightness(this.frameProcessor.yuvImage, null, "palm");
                this.frameProcessor.owner.lastValue = this.frameProcessor.owner.threshold + 5;
                cameraController.resumePreview();
                this.frameProcessor.owner.setupCamera2Callback(this.frameProcessor.yuvImage, jpegData, cameraController, this.frameProcessor.smoothedScore, 0);
            } else {
                // With the light check bypassed, every picture is processed directly.
                SoundPlayer.play("shutter");
                this.frameProcessor.owner.processPhotoCamera2(this.frameProcessor.yuvImage, jpegData, cameraController,
                        this.frameProcessor.smoothedScore, 0);
            }
        }
    }
}
