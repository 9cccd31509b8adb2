/*
 * Processes each camera preview frame of a finger capture session and decides when to take a full
 * picture. onPreviewFrame reads and changes most of its state on the shared FingerCapture object.
 * It first handles finishing and error exits, then throttles, refocuses and checks motion. It
 * converts the YUV frame to a bitmap, checks finger placement and texture, and measures quality
 * for one or two fingers. Once the smoothed scores reach minScore it detaches itself and requests
 * a picture through ShutterCallback, which then reads this handler's yuvImage, score and prevScore
 * from that frame.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;

import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

import java.io.ByteArrayOutputStream;

class FrameHandler implements CameraController.PreviewCallback
{
    /**
     * Shared session state; almost every decision below reads or writes fields on it, so this
     * handler and ShutterCallback see the same flags.
     */
    final FingerCapture capture;
    /**
     * Last frame converted in onPreviewFrame, kept so ShutterCallback can pass the frame that
     * triggered the picture on to the capture.
     */
    YuvImage yuvImage;
    final float threshold;
    /**
     * Smallest smoothed quality score that can trigger a picture; derived once in the constructor.
     */
    final int minScore;
    final boolean useFastPath;
    /**
     * Quality threshold from the device profile: the enroll value in "enroll" mode, the verify
     * value otherwise.
     */
    final int enrollCount;
    /**
     * Smoothed quality of the first finger; overwritten with the raw frame score when a picture is
     * requested.
     */
    int score;
    /**
     * Smoothed quality of the second finger on two-finger devices, handled like score.
     */
    int prevScore;
    /**
     * Count of recent frames that passed placement checks, kept within 0..maxStableCount.
     */
    int stableCount;
    int maxStableCount;
    long lastTime;
    private byte[] buffer;

    FrameHandler(FingerCapture capture)
    {
        this.capture = capture;
        yuvImage = null;
        stableCount = 0;
        // API above 32 needs 3 stable frames, API 29 and below needs 1, and API 30 to 32 needs 2.
        maxStableCount = (Build.VERSION.SDK_INT > 32) ? 3 : ( Build.VERSION.SDK_INT <=29 ? 1 : 2 );
        enrollCount = "enroll".equals(capture.authMode) ? capture.deviceProfile.getEnrollQualityThreshold() : capture.deviceProfile.getVerifyQualityThreshold();
        threshold = 0.8f;
        // Integer division truncates toward zero, so the threshold moves the base only in steps of
        // 5; for example deviceType 1 with enrollCount 70 gives 65 + 4 = 69.
        int base = (1 == capture.deviceType ? 65 : 55) + (enrollCount - 50) / 5;
        // Cameras with at most 5,000,000 pixels get 80% of the base, so 69 becomes (int) 55.2 =
        // 55.
        minScore = (int)(base * (capture.maxPixels > 5000000 ? 1.0f : 0.8f));
        score = 0;
        prevScore = 0;
        lastTime = System.currentTimeMillis();
        useFastPath = capture.deviceProfile.isFastPathEnabled();
    }

    @Override
    public void onPreviewFrame(byte[] bArr, int format, CameraController camera)
    {
        // Drops frames once the preview is closed, the session is released or no camera is given.
        if (capture.previewView.isClosed() || capture.released || camera == null)
            return;

        // Set when the time budget runs out; the frame after that delivers the final result
        // instead of measuring.
        if (capture.debugEnabled)
        {
            if ("enroll".equals(capture.authMode))
            {
                // Type 1 stores one entry per capture and other types two, so 5 entries on a
                // two-entry device count as 2 captures.
                int requiredSamples = (1 == capture.deviceType) ? 1 : 2;
                int samples = capture.fingerDataList.size() / requiredSamples;
                // Enough captures start the enrollment task; otherwise the callback gets a result
                // with no data.
                if (samples >= capture.deviceProfile.getEnrollTryCount())
                {
                    // Handle enrollment result
                    FingerEnrollTask task = capture.deviceProfile.isIsoMode() ?
                            new FingerEnrollTask(capture.context, capture, capture.index, capture.serverPublicKey, capture.cipherIv, capture.wrapKey, capture.fingerDataList) :
                            new FingerEnrollTask(capture.context, capture, capture.index, capture.handles, capture.fingerDataList);
                    task.startEnroll();
                }
                else
                    capture.callback.onCapture(null, 0, false, true, false, false, false, false);
            }
            else
            {
                // Verification runs the matching task only with more than one requested capture
                // and at least one stored template; otherwise the controller gets an empty result.
                if (capture.requestCount > 1 && capture.activity.getTemplateCount() > 0)
                {
                    // Handle verification result
                    FingerprintTask task = capture.deviceProfile.isIsoMode() ?
                            new FingerprintTask(capture.context, capture, capture.index, capture.isoData, capture.serverPublicKey, capture.cipherIv, capture.fingerDataList) :
                            new FingerprintTask(capture.context, capture, capture.index, capture.handles, capture.fingerDataList);
                    task.start();
                }
                else
                    capture.controller.onData(null, 0, false, false, true, false, false);
            }
        }

        // Stops here after the final result above, since running stays set.
        if (capture.running || capture.released)
            return;

        // native engine not available
        if (capture.ndk == null)
        {
            // Reports code -1012 on every frame while the native engine is missing, to the
            // callback when enrolling and to the controller otherwise.
            if ("enroll".equals(capture.authMode))
                capture.callback.onCapture(null, -1012,
                        false, false, false, false, false, false);
            else
                capture.controller.onData(null, -1012,
                        false, false, false, false, false);
            return;
        }

        // Once elapsed seconds pass maxAttempts, both flags are set, so this frame ends and the
        // next one runs the result branch at the top.
        if (capture.elapsedSeconds() > capture.maxAttempts)
        {
            capture.running = true;
            capture.debugEnabled = true;
            return;
        }

        // A positive flashLevel counts down and skips one frame per call; setting it to 10 skips
        // the next ten frames.
        if (capture.flashLevel > 0)
        {
            capture.flashLevel--;
            return;
        }

        if (capture.lightState > 0)
            capture.lightState--;

        // Skips frames while focusing, after a picture is requested (autoFocusEnabled), while a
        // frame is being processed (paused) or while flipped.
        if (capture.focusing || capture.autoFocusEnabled || capture.paused || capture.flipped)
            return;

        long now = System.currentTimeMillis();
        // Only sessions in SUCCESS state are throttled: 50 ms between frames above API 28,
        // otherwise 25 ms.
        int frameInterval = Build.VERSION.SDK_INT > 28 ? 50 : 25;
        if (capture.captureState == FingerCapture.CaptureState.SUCCESS && now - lastTime < frameInterval)
            return;

        lastTime = now;
        // The longer 5000 ms timeout holds only while the torch is available; clearing the flag
        // makes later timeouts 3000 ms.
        if (now - capture.startTime > (capture.torchAvailable ? 5000 : 3000))
        {
            capture.torchAvailable = false;
            // Refocuses only in SUCCESS state with no stable frames and no light hold, then skips
            // ten frames.
            if (capture.captureState == FingerCapture.CaptureState.SUCCESS && stableCount <= 0 &&
                    capture.lightState <= 0)
            {
                capture.focusLocked = false;
                capture.focusing = true;
                capture.ambientLight = -1.0f;

                camera.triggerAutoFocus(capture.previewListener);
                capture.startTime = now;
                capture.flashLevel = 10;
                SoundPlayer.play("focusing");
                capture.paused = false;
                return;
            }
        }

        if (capture.captureState != FingerCapture.CaptureState.SUCCESS)
        {
            AeroxLogManagerData.getInstance().nStabilityTryCount++;
            // A motion score above targetWidth fails the frame and skips frames in proportion,
            // capped at 10; motion 300 with targetWidth 100 adds 3.
            if (capture.activity.getMotionScore() > capture.targetWidth)
            {
                capture.captureState = FingerCapture.CaptureState.FAIL;
                capture.flashLevel += capture.activity.getMotionScore() / capture.targetWidth;
                if (capture.flashLevel > 10)
                    capture.flashLevel = 10;
                capture.stateName = capture.context.getResources().getString(R.string.aerox_message_2_debug_2);
                capture.activity.setMessageText(capture.stateName);
                AeroxLogManagerData.getInstance().nStabilityFailCount++;
                return;
            }
        }

        // Set while this frame is processed so later frames return early; each exit that keeps the
        // session going clears it again.
        capture.paused = true;
        capture.activity.setNotTouchable(false);

        int previewWidth = camera.getPreviewSize().getWidth();
        int previewHeight = camera.getPreviewSize().getHeight();

        // The preview bytes are compressed to a quality-100 JPEG and decoded so the bitmap helpers
        // can work on them.
        yuvImage = new YuvImage(bArr, format, previewWidth, previewHeight, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 100, stream);
        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());

        if (capture.rotationDegrees != 0)
            bitmap = capture.flipBitmap(bitmap, true, true);

        if (capture.captureState == FingerCapture.CaptureState.SUCCESS)
        {
            AeroxLogManagerData.getInstance().nDetectTryCount++;
            // Preview scaled by density; with 1280x720 and density 1.5 the view is 1920x1080, so
            // orientation 1 gives width offset 320/1280 = 0.25 and the other orientation 180/1280
            // = 0.140625.
            int viewWidth = (int)(previewWidth * capture.density);
            int viewHeight = (int)(previewHeight * capture.density);
            float offsetWidth = ((1 == capture.deviceProfile.getOrientation() ? (viewWidth - previewWidth) / 2.0f : (viewHeight - previewHeight) *
                    0.5f) / previewWidth);
            float offsetHeight = (viewHeight - previewHeight) / 2.0f / previewHeight;

            Bitmap scaledBitmap = capture.transformBitmapSized(bitmap, viewWidth, viewHeight, 0.0f,
                    capture.focusPoint[0], capture.focusPoint[1], offsetWidth, offsetHeight, 0.0f, 0.0f);

            int bitmapWidth = scaledBitmap.getWidth();
            int bitmapHeight = scaledBitmap.getHeight();

            // Only deviceType 2 needs a grayscale copy; other types pass null.
            byte[] grayscale = (2 == capture.deviceType) ? new byte[bitmapWidth * bitmapHeight] : null;

            byte[] rgbData = new byte[bitmapWidth * bitmapHeight * 3];

            capture.extractPixelsMirrored(scaledBitmap, rgbData, grayscale,
                    capture.redThreshold, capture.greenThreshold, capture.blueThreshold,
                    false, capture.index > 5);

            // Allocated once on the first SUCCESS frame from that frame's size and reused after
            // that.
            if (buffer == null)
            {
                buffer = new byte[bitmapWidth * bitmapHeight / 4];
            }

            boolean isValid;
            int[] qualityValues = new int[1];
            // Cleared before validation so it shows only this frame's validation result.
            capture.needsRetry = false;

            if (1 == capture.deviceType)
                isValid = capture.validateFingerSpot(bitmapWidth, bitmapHeight, rgbData, buffer, qualityValues);
            else
                isValid = capture.validateFingerImage(bitmapWidth, bitmapHeight, rgbData, grayscale, buffer, qualityValues);

            // Pixels were already copied into rgbData, so the scaled bitmap can be released.
            scaledBitmap.recycle();

            // On retry the quality value becomes the absolute current rotation angle, so the angle
            // set below keeps its magnitude.
            if (capture.needsRetry)
                qualityValues[0] = Math.abs((int)capture.activity.getRotationAngle());

            // Clamps stableCount to 0..maxStableCount, so a run of good frames can't build up more
            // credit than needed.
            if (isValid)
            {
                stableCount++;
                if (stableCount > maxStableCount)
                {
                    stableCount = maxStableCount;
                }
            }
            else
            {
                stableCount--;
                if (stableCount < 0)
                {
                    stableCount = 0;
                }
            }

            if (!isValid)
            {
                capture.stateName = capture.context.getResources().getString(R.string.aerox_message_2_debug_2_finger);
                capture.activity.setMessageText(capture.stateName);
                capture.paused = false;
                capture.activity.updateGuideline(true, false);
                AeroxLogManagerData.getInstance().nDetectFailCount++;
                return;
            }

            // The guide angle is updated before cropping, so the crop below uses this frame's
            // angle.
            capture.activity.setRotationAngle((float) qualityValues[0]);
            // UI changes are posted to the UI thread instead of run on the camera thread.
            capture.activity.runOnUiThread(new PreviewStatusUpdater(this));
        }

        // Cropped by the current guide angle; the brightness and quality checks below all use this
        // crop.
        Bitmap croppedBitmap = capture.rotateCropBitmap(bitmap, capture.activity.getRotationAngle(), capture.density);
        capture.brightnessLevel = capture.measureSensorBrightness(yuvImage, croppedBitmap, "finger");
        capture.spareValue = capture.brightnessLevel;

        boolean isLiveFinger;
        int flashValue;
        if (capture.captureState == FingerCapture.CaptureState.SUCCESS)
        {
            AeroxLogManagerData.getInstance().nDetectTryCount++;
            AeroxLogManagerData.getInstance().nStabilityTryCount++;

            if (capture.deviceType == 1)
            {
                isLiveFinger = capture.checkFingerTexture(croppedBitmap, capture.index,
                        capture.offsetsFirst[0], capture.offsetsFirst[1], capture.offsetsFirst[2]);
            }
            else
            {
                // Indexes above 5 check texture at positions 7 and 8, others at 2 and 3; both must
                // pass.
                boolean leftHand = capture.index > 5;
                boolean firstCheck = capture.checkFingerTexture(croppedBitmap, leftHand ? 7 : 2,
                        capture.offsetsFirst[0], capture.offsetsFirst[1], capture.offsetsFirst[2]);
                boolean secondCheck = capture.checkFingerTexture(croppedBitmap, leftHand ? 8 : 3,
                        capture.offsetsSecond[0], capture.offsetsSecond[1], capture.offsetsSecond[2]);
                isLiveFinger = firstCheck && secondCheck;
            }

            if (!isLiveFinger)
            {
                // Failing the texture check drops all stability, so placement must be rebuilt from
                // zero.
                stableCount = 0;
            }

            // Counts as over-exposed when capture.finalScore is above 0.1 or motion is above 500.
            boolean isOverExposed = capture.finalScore > 0.1f ||
                    capture.activity.getMotionScore() > 500;
            if (!isOverExposed && stableCount >= maxStableCount)
            {
                // Each passed frame lowers the stable-frame requirement by one, down to 2 on API
                // 33+ or 1 otherwise; 3 becomes 2 and then stays 2.
                maxStableCount = Math.max(Build.VERSION.SDK_INT >= 33 ? 2 :  1, maxStableCount - 1);
                capture.activity.updateGuideline(false, false);
            }
            else
            {
                // Skips the next two frames before trying again.
                capture.flashLevel = 2;
                capture.paused = false;
                Resources resources = capture.context.getResources();
                if (isOverExposed)
                {
                    capture.stateName = resources.getString(R.string.aerox_message_2_debug_2);
                    AeroxLogManagerData.getInstance().nStabilityFailCount++;
                }
                else
                {
                    capture.stateName = resources.getString(R.string.aerox_message_2_debug_2_finger);
                    AeroxLogManagerData.getInstance().nDetectFailCount++;
                }
                capture.activity.setMessageText(capture.stateName);
                capture.activity.updateGuideline(true, false);
                return;
            }
        }

        // With light checks on and a light value not above maxDistance, type 1 moves to SUCCESS,
        // while other types keep adjusting the flash until SUCCESS. Otherwise the session moves
        // straight to SUCCESS.
        if (!capture.deviceProfile.isSecurityFree() && capture.activity.lightCheckEnabled &&
                !(capture.activity.getLightValue() > capture.maxDistance))
        {
            if (capture.deviceType == 1)
            {
                capture.captureState = FingerCapture.CaptureState.SUCCESS;
            }
            else
            {
                if (capture.captureState != FingerCapture.CaptureState.SUCCESS)
                {
                    capture.controlDeviceFlash(camera, capture.activity.getMotionScore());
                    capture.paused = false;
                    AeroxLogManagerData.getInstance().nPADLightFailCount++;
                    return;
                }
            }
        }
        else
        {
            capture.captureState = FingerCapture.CaptureState.SUCCESS;
        }

        capture.stateName = capture.context.getResources().getString(R.string.aerox_message_2_debug_4_finger);
        capture.activity.setMessageText(capture.stateName);
        AeroxLogManagerData.getInstance().nQATryCount++;

        // Quality position 2 for indexes up to 5 and 7 above, matching the texture positions; the
        // second finger uses the next one.
        int anchorX = 2;
        if (capture.index > 5)
        {
            anchorX = 7;
        }
        boolean firstFrame = false;
        int score1 = 0;
        // On the fast path only type 1 or index % 5 == 2 measures the first finger; otherwise
        // types 1 and 2 do.
        if (useFastPath)
        {
            if (1 == capture.deviceType || capture.index % 5 == 2)
            {
                firstFrame = true;
            }
        }
        else
        {
            if (1 == capture.deviceType || 2 == capture.deviceType)
            {
                firstFrame = true;
            }
        }
        if (firstFrame)
        {
            score1 = capture.measureFingerQuality(croppedBitmap, anchorX, 1, capture.offsetsFirst[0], capture.offsetsFirst[1], capture.offsetsFirst[2]);
            // Modes 1, 0, 2 and -1 are tried in that order while below 100, keeping the best
            // score.
            if (score1 <= 0)
            {
                score1 = 0;
            }
            if (score1 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 0, capture.offsetsFirst[0], capture.offsetsFirst[1], capture.offsetsFirst[2]);
                score1 = score1 >= flashValue ? score1 : flashValue;
            }
            if (score1 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 2, capture.offsetsFirst[0], capture.offsetsFirst[1], capture.offsetsFirst[2]);
                score1 = score1 >= flashValue ? score1 : flashValue;
            }
            if (score1 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, -1, capture.offsetsFirst[0], capture.offsetsFirst[1], capture.offsetsFirst[2]);
                score1 = score1 >= flashValue ? score1 : flashValue;
            }
            // Still below 100: tries offsets halved with radius moved halfway to 1, so (0.4, 0.2,
            // 0.6) becomes (0.2, 0.1, 0.8). It counts only if it measures at least 95, and then at
            // 60%, so 150 gives 90.
            if (100 > score1)
            {
                float offsetWidth = capture.offsetsFirst[0] / 2.0f;
                float offsetHeight = capture.offsetsFirst[1] / 2.0f;
                float offsetRadius = (capture.offsetsFirst[2] + 1.0f) / 2.0f;
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 1, offsetWidth, offsetHeight, offsetRadius);
                int qaThresh1 = flashValue < 95 ? 0 : flashValue * 6 / 10;
                if (score1 < qaThresh1)
                {
                    // Keeps the better offsets in the session, so later frames start from them;
                    // repeated halving moves toward (0, 0, 1).
                    capture.offsetsFirst[0] = offsetWidth;
                    capture.offsetsFirst[1] = offsetHeight;
                    capture.offsetsFirst[2] = offsetRadius;
                    score1 = qaThresh1;
                }
                if (100 > score1)
                {
                    // Last try uses the default offsets (0, 0, 1), with a cutoff of 100 instead of
                    // 95.
                    flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 1, 0.0f, 0.0f, 1.0f);
                    qaThresh1 = flashValue < 100 ? 0 : flashValue * 6 / 10;
                    if (score1 < qaThresh1)
                    {
                        capture.offsetsFirst[0] = 0.0f;
                        capture.offsetsFirst[1] = 0.0f;
                        capture.offsetsFirst[2] = 1.0f;
                        score1 = qaThresh1;
                    }
                }
            }
        }

        int score2 = 0;
        boolean allowSecond;
        if (useFastPath)
        {
            // The second finger is measured only on type 2 devices, and on the fast path only when
            // index % 5 == 3.
            allowSecond = 2 == capture.deviceType && capture.index % 5 == 3;
        }
        else
        {
            allowSecond = 2 == capture.deviceType;
        }
        if (allowSecond)
        {
            anchorX++;
            // Same ladder as the first finger with an extra mode -2.
            score2 = capture.measureFingerQuality(croppedBitmap, anchorX, 1, capture.offsetsSecond[0], capture.offsetsSecond[1], capture.offsetsSecond[2]);
            if (score2 <= 0)
            {
                score2 = 0;
            }
            if (score2 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 0, capture.offsetsSecond[0], capture.offsetsSecond[1], capture.offsetsSecond[2]);
                score2 = score2 >= flashValue ? score2 : flashValue;
            }
            if (score2 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 2, capture.offsetsSecond[0], capture.offsetsSecond[1], capture.offsetsSecond[2]);
                score2 = score2 >= flashValue ? score2 : flashValue;
            }
            if (score2 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, -1, capture.offsetsSecond[0], capture.offsetsSecond[1], capture.offsetsSecond[2]);
                score2 = score2 >= flashValue ? score2 : flashValue;
            }
            if (score2 < 100)
            {
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, -2, capture.offsetsSecond[0], capture.offsetsSecond[1], capture.offsetsSecond[2]);
                score2 = score2 >= flashValue ? score2 : flashValue;
            }
            if (100 > score2)
            {
                float offsetWidth = capture.offsetsSecond[0] / 2.0f;
                float offsetHeight = capture.offsetsSecond[1] / 2.0f;
                float offsetRadius = (capture.offsetsSecond[2] + 1.0f) / 2.0f;
                flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 1, offsetWidth, offsetHeight, offsetRadius);
                int qaThresh2 = flashValue < 95 ? 0 : flashValue * 6 / 10;
                if (score2 < qaThresh2)
                {
                    capture.offsetsSecond[0] = offsetWidth;
                    capture.offsetsSecond[1] = offsetHeight;
                    capture.offsetsSecond[2] = offsetRadius;
                    score2 = qaThresh2;
                }
                if (100 > score2)
                {
                    flashValue = capture.measureFingerQuality(croppedBitmap, anchorX, 1, 0.0f, 0.0f, 1.0f);
                    qaThresh2 = flashValue < 100 ? 0 : flashValue * 6 / 10;
                    if (score2 < qaThresh2)
                    {
                        capture.offsetsSecond[0] = 0.0f;
                        capture.offsetsSecond[1] = 0.0f;
                        capture.offsetsSecond[2] = 1.0f;
                        score2 = qaThresh2;
                    }
                }
            }
        }

        // finalScore is the smoothed score, currentScore the score of this frame
        int finalScore;
        int currentScore;
        if (capture.deviceType != 1)
        {
            if (capture.needsRetry)
            {
                // On retry both raw scores are cut to 80%, so 90 becomes 72.
                score1 = score1 * 8 / 10;
                score2 = score2 * 8 / 10;
            }
            // Index % 5 == 2 follows the first finger, other indexes the second.
            currentScore = capture.index % 5 == 2 ? score1 : score2;
            if (currentScore >= 0)
            {
                // Smoothing gives two thirds weight to the history; score 60 with a new 90 gives
                // (120 + 90) / 3 = 70.
                score = (score * 2 + score1) / 3;
                prevScore = (prevScore * 2 + score2) / 3;
            }
            else
            {
                score /= 2;
                prevScore /= 2;
            }
            finalScore = (capture.index % 5 == 2) ? score : prevScore;
        }
        else
        {
            if (capture.needsRetry)
                score1 = score1 * 8 / 10;
            currentScore = score1;
            score = (score1 >= 0) ? (score * 2 + score1) / 3 : score / 2;
            finalScore = score;
        }

        // A frame that reaches minScore and beats the smoothed value advances the detection target
        // and plays a sound.
        if (currentScore >= minScore && currentScore > finalScore)
        {
            capture.activity.advanceDetectionTarget();
            SoundPlayer.play("detection");
        }

        if (capture.checkLightLevel() != FingerCapture.failCode)
        {
            // When the light check passes, the score is scaled by ambientLight. Every third pass
            // (aspectFactor 0, 3, 6, ...) lowers maxAttempts, which shortens the time budget
            // checked against elapsed seconds.
            finalScore = (int)(finalScore * capture.ambientLight);
            if (capture.aspectFactor++ % 3 == 0)
                capture.maxAttempts--;
        }

        // Takes the picture at minScore + 5, or at minScore when focus is locked; with minScore 55
        // that is 60 or 55.
        if (finalScore >= minScore + 5 || (capture.focusLocked && finalScore >= minScore))
        {
            capture.autoFocusEnabled = true;
            capture.activity.setNotTouchable(true);
            capture.activity.updateGuideline(false, true);
            capture.activity.setMessageText(capture.context.getResources().getString(R.string.aerox_message_2_debug_5));
            // Detaching the callback and setting autoFocusEnabled stop frame processing while the
            // picture is taken.
            camera.setPreviewCallback((CameraController.PreviewCallback) null);
            camera.requestPicture(new ShutterCallback(this));
            // ShutterCallback reads these, so they are set to this frame's raw scores.
            score = score1;
            prevScore = score2;
            // A locked-focus score of at least (minScore + 100) / 2, 77 for minScore 55, sets
            // lightState to 10, which holds off refocusing for ten frames.
            if (capture.focusLocked && finalScore >= (minScore + 100) / 2)
                capture.lightState = 10;
            else
                capture.lightState = 0;
            stableCount = 0;
            return;
        }

        if (capture.lightState <= 0)
        {
            now = System.currentTimeMillis();
            // With no light hold, refocuses after 3000 ms if the torch is available or 800 ms
            // otherwise, then skips ten frames.
            if (now - capture.startTime > (capture.torchAvailable ? 3000 : 800))
            {
                capture.torchAvailable = false;
                capture.focusLocked = false;
                capture.focusing = true;
                capture.ambientLight = -1.0f;

                camera.triggerAutoFocus(capture.previewListener);
                capture.startTime = System.currentTimeMillis();
                capture.flashLevel = 10;
                SoundPlayer.play("focusing");
            }
        }
        else
            AeroxLogManagerData.getInstance().nQAFailCount++;
        // Lets the next preview frame be processed.
        capture.paused = false;

    }

}
