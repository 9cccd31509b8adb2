/*
 * Runs the palm-capture pipeline on preview frames from the android.hardware.Camera API. Each
 * frame first passes a series of early-return gates on flags in PalmCaptureController: busy view,
 * release, finishing, missing ndk, timeout, skip counter, and focus and pause flags. It is then
 * decoded to a Bitmap, checked for a palm and used to adapt colour thresholds and exposure. Next
 * it is tested for stability across frames and scored against the guideline and for quality. It
 * ends either in another autofocus or in takePicture. smoothedScore, stableCount, lastFrameTime
 * and yuvFrame carry state between frames, and PictureTakenCallback consumes the last yuvFrame and
 * smoothedScore once the JPEG arrives.
 */
package com.belrenix.aerox.aeroxsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;

import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

import java.io.ByteArrayOutputStream;

class PreviewFrameHandler implements Camera.PreviewCallback {
    /**
     * Holds the shared capture state. Every flag tested or set here is read and written through
     * it.
     */
    final PalmCaptureController palmController;
    /**
     * A weighted running average of frame scores. It decides between refocusing and capturing, and
     * it is passed on with the picture.
     */
    int smoothedScore;
    /**
     * Time of the last frame that got past the throttle. Frames dropped earlier do not update it.
     */
    long lastFrameTime;
    /**
     * The motion ceiling used before captureState reaches SUCCESS. Motion above it rejects the
     * frame and adds motion/750 skipped frames.
     */
    final int stabilityLimit = 750;

    /**
     * The frame decoded most recently. PictureTakenCallback hands it on, so it belongs to the
     * frame that triggered the capture.
     */
    YuvImage yuvFrame = null;
    /**
     * Kept in the range 0..maxStableCount. Failures lower it by one rather than resetting it.
     */
    int stableCount = 0;  // 안정도 카운터
    /**
     * Read by the stability threshold: the longer the gap, the lower the required difference
     * score.
     */
    long elapsedSinceFrame; // 직전 프레임 이후 경과 시간
    /**
     * Only stability-passing frames raise stableCount, and scoring starts once it reaches this
     * value.
     */
    int maxStableCount; // 최대 안정 카운트 (SDK 버전에 따라 조정)

    PreviewFrameHandler(final PalmCaptureController controller) {
        this.palmController = controller;
        // Android S (SDK 31) and above need 3 stable frames, Q (SDK 29) and below need 1, and SDK
        // 30 needs 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            maxStableCount = 3;
        }
        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            maxStableCount = 1;
        }
        else {
            maxStableCount = 2;
        }

        // 임계치 설정
        int threshold = "enroll".equals(controller.authMode)
                ? controller.deviceProfile.getEnrollQualityThreshold()
                : controller.deviceProfile.getVerifyQualityThreshold();

        // The raw enroll or verify quality threshold, kept as returned by the device profile.
        this.targetCount = threshold;
        this.qualityThreshold = 0.80f;
        int delta = threshold - 50;
        // Integer division comes before scaling. Threshold 80 gives delta 30, then 30/5 + 45 = 51,
        // which stays 51 above 5,000,000 pixels and becomes (int) 40.8 = 40 otherwise.
        this.requiredCount = (int)((45 + (delta / 5)) * (controller.maxPixels > 5_000_000 ? 1.0f : 0.80f));
        this.smoothedScore = 0;
        // The stability gap is measured from construction for the first frame.
        this.lastFrameTime = System.currentTimeMillis();
    }

    final int targetCount;
    final float qualityThreshold; // 품질 기준

    final int requiredCount;                // 기준 카운트 (임계값 기반으로 동적 설정)

    @Override
    public void onPreviewFrame(final byte[] nv21Data, final Camera camera) {
        // 뷰 또는 상태 체크
        if(this.palmController.view.isBusy() ||
            this.palmController.released || camera == null) {
            // Frames are ignored while the view is busy, after release, or without a camera.
            return;
        }

        // 종료 요청 시 수집된 샘플로 등록/인증 처리
        if(this.palmController.debugEnabled) {
            if("enroll".equals(this.palmController.authMode)) {
                // enroll 모드일 때만 실행
                this.palmController.deviceProfile.isIsoMode();

                // Samples are counted as three list entries each and compared with the enroll try
                // count. The ISO-mode flag picks the key-based or handle-based enroll task.
                if(this.palmController.fingerDataList.size() / 3 >= this.palmController.deviceProfile.getEnrollTryCount()) {
                    if (this.palmController.deviceProfile.isIsoMode()) {
                        new FingerEnrollTask(this.palmController.context, this.palmController,
                                this.palmController.index, this.palmController.serverPublicKey, this.palmController.cipherIv,
                                this.palmController.wrapKey, this.palmController.fingerDataList).startEnroll();
                    }
                    else {
                        new FingerEnrollTask(this.palmController.context, this.palmController,
                                this.palmController.index, this.palmController.handles, this.palmController.fingerDataList).startEnroll();
                    }
                }

                else {
                    // Too few samples: reports through the capture callback with a null result,
                    // code 0 and only the fourth flag set.
                    this.palmController.callback.onCapture(null, 0,
                        false, true, false,
                            false, false, false);
                }
            }

            // verify 모드 처리
            else if(this.palmController.requestCount > 1 && this.palmController.activity.getTemplateCount() > 0) {
                // In ISO mode verification uses isoData with the key and IV; otherwise it uses the
                // handles.
                boolean isSecureMode = this.palmController.deviceProfile.isIsoMode();
                FingerprintTask fingerprintTask = null;
                if (isSecureMode) {
                    fingerprintTask = new FingerprintTask(this.palmController.context, this.palmController, this.palmController.index,
                            this.palmController.isoData, this.palmController.serverPublicKey, this.palmController.cipherIv, this.palmController.fingerDataList);

                }
                else {
                    fingerprintTask = new FingerprintTask(this.palmController.context, this.palmController, this.palmController.index,
                            this.palmController.handles, this.palmController.fingerDataList);
                }
                fingerprintTask.start();
            }

            else {
                // Nothing to verify: reports through onData with a null result, code 0 and only
                // the fifth flag set.
                this.palmController.controller.onData(
                        null,
                        0,
                        false,
                        false,
                        true,
                        false,
                        false
                );
            }
        }

        // The finishing branch above runs first on every frame. Scoring happens only while the
        // session is neither running nor released.
        if(!this.palmController.running && !this.palmController.released) {
            // Without an ndk object nothing can be scored. Error -1012 goes to the enroll or
            // verify listener and the frame is dropped.
            if (this.palmController.ndk == null) {
                if("enroll".equals(this.palmController.authMode)) {
                    this.palmController.callback.onCapture(
                            null,
                            -1012,
                        false,
                        false, false,
                        false, false,
                            false
                    );
                }

                else {
                    this.palmController.controller.onData(
                            null,
                            -1012,
                            false,
                            false,
                            false,
                            false,
                            false
                    );
                }
                return;
            }

            // 타임아웃 체크
            if (this.palmController.elapsedSeconds() > this.palmController.maxAttempts) {
                // Setting running stops scoring on later frames. debugEnabled routes the next
                // frame into the finishing branch.
                this.palmController.running = true;

                this.palmController.debugEnabled = true;

                return;
            }

            // 대기 프레임 건너뛰기
            if (this.palmController.flashLevel > 0) {
                // A positive flashLevel skips one frame per call. Focus and exposure changes set
                // it so the camera can settle.
                this.palmController.flashLevel--;
                return;
            }

            // 자동 초점 대기 카운터 감소
            if (this.palmController.lightState > 0) {
                // lightState is a hold that counts down once per frame past the skip counter.
                // Autofocus waits until it reaches 0.
                this.palmController.lightState--;
            }

            // 포커스/제어 체크
            if (this.palmController.focusing ||
                    this.palmController.autoFocusEnabled ||
                    this.palmController.paused || this.palmController.flipped) {
                // Any of these flags drops the frame. The code that clears focusing and
                // autoFocusEnabled is outside this class.
                return;
            }

            // 프레임 주기 및 안정성 체크
            long currentTime = System.currentTimeMillis();
            // Throttles to one frame per 50 ms on SDK above 28 and per 25 ms otherwise, but only
            // after captureState is SUCCESS.
            long frameInterval = Build.VERSION.SDK_INT > 28 ? 50 : 25;
            this.elapsedSinceFrame = currentTime - this.lastFrameTime;

            if (this.palmController.captureState == PalmCaptureController.CaptureState.SUCCESS &&
                    elapsedSinceFrame < frameInterval) {
                return;
            }

            // Updated only for accepted frames, so elapsedSinceFrame always spans two accepted
            // frames.
            this.lastFrameTime = currentTime;
            long elapsedTime = currentTime - this.palmController.startTime;

            // 주기적 자동 초점
            if (elapsedTime > 3000 &&
                    this.palmController.captureState == PalmCaptureController.CaptureState.SUCCESS &&
                    this.stableCount <= 0 &&
                    this.palmController.lightState <= 0) {

                // After 3 s in SUCCESS with no stable frames and the hold expired, focus is
                // restarted. focusing keeps the guard closed, flashLevel 10 skips ten frames after
                // that, and resetting startTime delays the next timed attempt by 3 s.
                this.palmController.focusLocked = false;

                this.palmController.focusing = true;
                camera.autoFocus(this.palmController.autoFocusListener);


                this.palmController.startTime = currentTime;
                this.palmController.flashLevel = 10;
                SoundPlayer.play("focusing");
                this.palmController.paused = false;
                return;
            }

            // 안정화 실패 처리
            if (this.palmController.captureState != PalmCaptureController.CaptureState.SUCCESS) {
                AeroxLogManagerData.getInstance().nStabilityTryCount++;

                // Motion of 2000 marks the state FAIL and adds 2000/750 = 2 skipped frames. The
                // total is capped at 10.
                if (this.palmController.activity.getMotionScore() > stabilityLimit) {
                    this.palmController.captureState = PalmCaptureController.CaptureState.FAIL;
                    this.palmController.flashLevel += this.palmController.activity.getMotionScore() / stabilityLimit;

                    if (this.palmController.flashLevel > 10) {
                        this.palmController.flashLevel = 10;
                    }

                    this.palmController.stateName = this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_2);

                    this.palmController.activity.setMessageText(this.palmController.stateName);

                    AeroxLogManagerData.getInstance().nStabilityFailCount++;

                    return;
                }
            }

            // Closes the guard for frames arriving meanwhile. Each early return below clears it
            // again; the capture path leaves it set.
            this.palmController.paused = true;
            this.palmController.activity.setNotTouchable(false);

            Camera.Parameters parameters = null;
            try {
                // A failing getParameters is logged and treated like a null result, and the frame
                // is dropped with the guard reopened.
                parameters = camera.getParameters();
            }

            catch (Exception e) {
                e.printStackTrace();
            }
            if(parameters == null) {
                this.palmController.paused = false;
                return;
            }

            int width = parameters.getPreviewSize().width;
            int height = parameters.getPreviewSize().height;

            // The preview size and format come from the current parameters, so the byte layout
            // matches what the camera delivers.
            YuvImage yuv = new YuvImage(nv21Data, parameters.getPreviewFormat(), width,
                    height, null);
            
            // Stored before decoding so later checks and PictureTakenCallback work on this exact
            // frame.
            this.yuvFrame = yuv;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Compressing to JPEG at quality 100 and decoding back turns the preview bytes into a
            // Bitmap.
            yuv.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
            Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());

            AeroxLogManagerData.getInstance().nDetectTryCount++;

            // One byte per pixel. It is filled using the colour thresholds computed on the
            // previous frame.
            byte[] brightness = new byte[bitmap.getWidth() * bitmap.getHeight()];
            // The last flag is true when index is above 500.
            this.palmController.extractPixelsMirrored(bitmap, null, brightness, this.palmController.redThreshold,
                    this.palmController.greenThreshold, this.palmController.blueThreshold, false, this.palmController.index > 500);

            int[] ret = new int[1];

            int width1 = bitmap.getWidth(), height1 = bitmap.getHeight();
            // On success, ret[0] holds the palm angle shown on the guide.
            boolean result = this.palmController.detectPalmRegion(width1, height1, brightness, ret);
            if(!result) {
                this.palmController.stateName = this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_2_palm);
                this.palmController.activity.setMessageText(this.palmController.stateName);
                this.palmController.paused = false;
                this.palmController.activity.updateGuideline(true, false);
                AeroxLogManagerData.getInstance().nDetectFailCount++;
                return;
            }

            // The activity stores the angle now. RotationUpdateTask reads it again when it runs on
            // the UI thread.
            this.palmController.activity.setCurrentRotation((float)ret[0]);
            this.palmController.activity.runOnUiThread(new RotationUpdateTask(this));

            // Row samples are taken from the unrotated bitmap, before it is replaced below.
            this.palmController.pixelSamples = this.palmController.sampleRow(bitmap);

            float rotation = this.palmController.activity.getCurrentRotation();
            // The angle is negated when index is 500 or below, then divided by 180 for
            // transformBitmapSized.
            if(this.palmController.index <= 500) {
                rotation = -rotation;
            }

            rotation = (float)(rotation / 180.0f);

            // A density of 2 gives -0.5 and a density of 1 gives 0. Both axes get the same scale
            // about the centre.
            float scaleCompensate = (float)((1.0f / this.palmController.density) - 1.0f);

            // From here on, bitmap is the rotated and scaled view that the guideline, position and
            // quality checks use.
            bitmap = this.palmController.transformBitmapSized(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                    rotation, 0.5f, 0.5f, 0f, 0f, scaleCompensate, scaleCompensate);

            this.palmController.brightnessLevel = this.palmController.sampleRegionBrightness(yuvFrame, bitmap, "palm");

            this.palmController.spareValue = this.palmController.brightnessLevel;
            // The midpoint of brightness and 140. Brightness 100 gives 120 for all three channels
            // on the next frame.
            int channelThreshold = (this.palmController.brightnessLevel + 140) / 2;

            this.palmController.redThreshold = channelThreshold;
            this.palmController.greenThreshold = channelThreshold;
            this.palmController.blueThreshold = channelThreshold;

            // Auto exposure runs only in SUCCESS when manual exposure is off. For example,
            // brightness 210 steps exposure down and, being outside 80..200, skips two frames
            // instead of one.
            if(!this.palmController.manualExposure && this.palmController.captureState == PalmCaptureController.CaptureState.SUCCESS) {
                // 고정 임계(180/100) 기준으로 노출 조정
                if(this.palmController.brightnessLevel > 180) {
                    this.palmController.adjustExposure(camera, -1);
                    this.palmController.flashLevel = 1;
                } else if(this.palmController.brightnessLevel < 100) {
                    this.palmController.adjustExposure(camera, 1);
                    this.palmController.flashLevel = 1;
                }

                if(this.palmController.brightnessLevel < 80 || this.palmController.brightnessLevel > 200) {
                    this.palmController.flashLevel = 2;
                }
            }


            if(this.palmController.captureState == PalmCaptureController.CaptureState.SUCCESS) {
                int stability = 0;

                AeroxLogManagerData.getInstance().nStabilityTryCount++;

                stability = this.palmController.computeFrameDifference(this.yuvFrame);

                // 프레임 간격에 따라 임계치 완화 (하한 70)
                int stabilityBase = 80;
                // Elapsed 300 ms needs 80 - 6 = 74, 50 ms needs 79, and 500 ms or more hits the
                // floor of 70.
                int dynamicThreshold = Math.max(70, stabilityBase - (int)elapsedSinceFrame / 50);
                if(stability >= dynamicThreshold) {
                    // A stable frame raises the count, clamped to maxStableCount.
                    this.stableCount++;

                    if(this.stableCount > this.maxStableCount) {
                        this.stableCount = this.maxStableCount;
                    }
                }

                else {
                    // An unstable frame lowers the count by one, floored at 0.
                    this.stableCount--;

                    if(this.stableCount < 0) {
                        this.stableCount = 0;
                    }

                    AeroxLogManagerData.getInstance().nStabilityFailCount++;
                }

                // Scoring waits until the count reaches maxStableCount and motion is 500 or less.
                // flashLevel 1 skips the next frame.
                if (this.stableCount < this.maxStableCount || this.palmController.activity.getMotionScore() > 500) {
                    this.palmController.flashLevel = 1;
                    this.palmController.paused = false;
                    this.palmController.stateName = this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_2);
                    this.palmController.activity.setMessageText(this.palmController.stateName);
                    this.palmController.activity.updateGuideline(false, false);

                    return;
                }
            }

            // Bypassing the light check, or a light value above maxDistance, sets SUCCESS.
            // Otherwise, a state not yet in SUCCESS only adjusts the flash and retries; a state
            // already in SUCCESS carries on.
            if((this.palmController.deviceProfile.isSecurityFree() || !this.palmController.activity.lightCheckEnabled) ||
                    this.palmController.activity.getLightValue() > this.palmController.maxDistance) {
                this.palmController.captureState = PalmCaptureController.CaptureState.SUCCESS;
            }
            else if(this.palmController.captureState != PalmCaptureController.CaptureState.SUCCESS) {
                this.palmController.controlFlash(camera, this.palmController.activity.getMotionScore());
                this.palmController.paused = false;
                return;
            }

            AeroxLogManagerData.getInstance().nDetectTryCount++;

            // The guideline score uses level 2 when index is above 500 and level 1 otherwise. The
            // same level choice applies to the position and quality calls.
            int score = this.palmController.checkGuideLine(this.yuvFrame, bitmap, this.palmController.index > 500 ? 2 : 1);

            // 등록은 기준 카운트, 인증은 그 절반을 최소 점수로 사용
            int minScore;
            if("enroll".equals(this.palmController.authMode)) {
                minScore = this.requiredCount;
            } else {
                // requiredCount 40 gives 20, since integer division rounds down.
                minScore = this.requiredCount /2;
            }

            // A low score does not end the frame unless it is -10 or lower. The position check
            // still runs, but finalScore stays 0 and smoothedScore is not updated on this frame.
            if(score < minScore) {
                this.stableCount--;
                if(this.stableCount < 0) {
                    this.stableCount = 0;
                }
                this.palmController.stateName = this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_2_palm);
                this.palmController.activity.setMessageText(this.palmController.stateName);
                AeroxLogManagerData.getInstance().nDetectFailCount++;

                this.palmController.activity.updateGuideline(true, false);

                if (score <= -10) {
                    this.palmController.paused = false;
                    return;
                }
            }

            // 손바닥 위치 검사
            if(!this.palmController.isPalmPositionOk(this.yuvFrame, bitmap, this.palmController.index > 500 ? 2 : 1)) {
                this.stableCount--;
                if(this.stableCount < 0) {
                    this.stableCount = 0;
                }
                this.palmController.stateName = this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_3);
                this.palmController.activity.setMessageText(this.palmController.stateName);
                this.palmController.paused = false;

                this.palmController.activity.updateGuideline(true, false);

                AeroxLogManagerData.getInstance().nDetectFailCount++;

                return;
            }

            // The message switches before the quality measurement so the user sees this phase.
            this.palmController.stateName = this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_4_palm);
            this.palmController.activity.setMessageText(this.palmController.stateName);
            
            AeroxLogManagerData.getInstance().nQATryCount++;

            int finalScore = 0;

            // Quality is measured only when the guideline score met minScore, with the third
            // argument 0 and then 1.
            if(score >= minScore) {
                int edgeScore = this.palmController.measureFingerprintQuality(this.yuvFrame, bitmap, 0, this.palmController.index > 500 ? 2 : 1);
                int contourScore = this.palmController.measureFingerprintQuality(this.yuvFrame, bitmap, 1, this.palmController.index > 500 ? 2 : 1);

                // 두 점수가 모두 양수면 평균, 아니면 작은 쪽 사용
                int validScore = 0;
                // Scores of 60 and 50 average to 55. Scores of 60 and 0 fall back to the lower
                // one, 0.
                if (edgeScore > 0 && contourScore > 0) {
                    validScore = (edgeScore + contourScore) / 2;  // 두 점수 평균
                } else {
                    validScore = Math.min(edgeScore, contourScore);  // 작은 쪽 사용
                }

                // 양수 품질 점수는 1.2배 보정
                int adjustedQuality = validScore > 0 ? validScore * 12 / 10 : validScore;
                // 품질 점수 3, 검출 점수 2의 가중 평균
                finalScore = (adjustedQuality * 3 + score * 2) / 5;
                // A non-negative score is weighted one third against two thirds history, so
                // smoothed 30 and final 54 give 38. A negative score halves the average.
                this.smoothedScore = finalScore >= 0 ? (this.smoothedScore * 2 + finalScore) / 3 : this.smoothedScore / 2;

                // The sound plays only when the score passes requiredCount and is rising above the
                // average.
                if(finalScore >= this.requiredCount && finalScore > this.smoothedScore) {
                    SoundPlayer.play("detection");
                }
            }

            // 자동 초점 로직
            if(this.smoothedScore < this.requiredCount + 5 && (!this.palmController.focusLocked || this.smoothedScore < this.requiredCount)) {
                // Reached when smoothedScore is below requiredCount + 5 and focus is unlocked, or
                // below requiredCount outright. With requiredCount 40, a locked focus lets 42
                // through to capture. Refocus starts only once the hold has expired and more than
                // 800 ms have passed since startTime.
                if(this.palmController.lightState <= 0) {
                    long now = System.currentTimeMillis();
                    if(now - this.palmController.startTime > 800) {
                        this.palmController.focusLocked = false;
                        this.palmController.focusing = true;
                        camera.autoFocus(this.palmController.autoFocusListener);

                        this.palmController.startTime = System.currentTimeMillis();
                        this.palmController.flashLevel = 10;

                        SoundPlayer.play("focusing");

                    }
                }

                else {
                    // While the hold is still counting down, the frame is logged as a QA failure
                    // with no refocus.
                    AeroxLogManagerData.getInstance().nQAFailCount++;
                }

                // The guard reopens so the next frame is scored after refocusing or waiting.
                this.palmController.paused = false;
                return;
            }

            // Setting both flags makes the guard drop every preview frame while the picture is
            // pending.
            this.palmController.autoFocusEnabled = true;
            this.palmController.focusing = true;

            this.palmController.activity.setNotTouchable(true);

            this.palmController.activity.updateGuideline(false, true);

            this.palmController.activity.setMessageText(this.palmController.context.getResources().getString(R.string.aerox_message_2_debug_5));

            // The preview callback is removed before takePicture is called.
            camera.setPreviewCallback(null);

            // 촬영 결과 처리는 PictureTakenCallback에서 수행
            camera.takePicture(null, null, new PictureTakenCallback(this));
            
            // A focus-locked capture at or above (requiredCount + 100) / 2, which is 70 for 40,
            // holds off timed refocus for ten frames.
            if(this.palmController.focusLocked && finalScore >= (this.requiredCount + 100) / 2) {
                this.palmController.lightState = 10;
            }

            else {
                this.palmController.lightState = 0;
            }

            // stableCount resets for the next sample. smoothedScore is replaced by this frame's
            // finalScore, the value PictureTakenCallback passes on.
            this.stableCount = 0;
            this.smoothedScore = finalScore;
        }
    }

    /**
     * Applies the rotation stored on the activity. It is posted with runOnUiThread so the view is
     * changed on the UI thread.
     */
    class RotationUpdateTask implements Runnable {
        final PreviewFrameHandler frameHandler;
        RotationUpdateTask(PreviewFrameHandler frameProcessor) {
            this.frameHandler = frameProcessor;
        }

        @Override
        public void run() {
            this.frameHandler.palmController.activity.applyRotation(this.frameHandler.palmController.activity.getCurrentRotation());
        }
    }

    /**
     * Sends each JPEG, together with the stored frame and score, either to processPhotoCamera or
     * to the path that restarts preview.
     */
    class PictureTakenCallback implements Camera.PictureCallback {
        final PreviewFrameHandler frameHandler;
        PictureTakenCallback(PreviewFrameHandler frameProcessor) {
            this.frameHandler = frameProcessor;
        }

        @Override
        public void onPictureTaken(byte[] jpegData, Camera camera) {
            this.frameHandler.palmController.deviceProfile.isIsoMode();
            // Samples are counted as three list entries each.
            int totalSamples = (this.frameHandler.palmController.fingerDataList.size() / 3);

            if (!this.frameHandler.palmController.deviceProfile.isSecurityFree() &&
                    this.frameHandler.palmController.activity.lightCheckEnabled) {
                if ("enroll".equals(this.frameHandler.palmController.authMode)) {
                    // Phones keep a gap of 2 below the enroll count, and tablets and fold models
                    // keep 1. With enrollCount 5 on a phone, pictures go straight to processing
                    // while fewer than 3 samples exist.
                    int reserveGap = (!AeroxFingerUtils.isTablet() && !AeroxFingerUtils.isFoldZModel()) ? 2 : 1;
                    if ((totalSamples < this.frameHandler.palmController.deviceProfile.getEnrollCount() - reserveGap)) {
                        this.frameHandler.palmController.processPhotoCamera(this.frameHandler.yuvFrame, jpegData, camera, this.frameHandler.smoothedScore, 0);
                        return;
                    }
                } else if (totalSamples < this.frameHandler.palmController.requestCount - 1) {
                    this.frameHandler.palmController.processPhotoCamera(this.frameHandler.yuvFrame, jpegData, camera, this.frameHandler.smoothedScore, 0);
                    return;
                }
                // Once enough samples exist, lastValue takes the current threshold. The preview is
                // restarted because Camera.takePicture stops it, and then setupPreviewCallback
                // takes the picture.
                this.frameHandler.palmController.lastValue = this.frameHandler.palmController.threshold;
                camera.startPreview();
                this.frameHandler.palmController.setupPreviewCallback(this.frameHandler.yuvFrame, jpegData, camera, this.frameHandler.smoothedScore, 0);
            } else {
                // With the light check bypassed, every picture is processed directly.
                this.frameHandler.palmController.processPhotoCamera(this.frameHandler.yuvFrame, jpegData, camera, this.frameHandler.smoothedScore, 0);
            }

        }
    }

}
