/*
 * Runs palm capture on an Android camera, from frame checks to the background capture task and its
 * result handling. Helper checks measure motion between frames, guide-line fit, fingerprint
 * quality, palm position, region brightness, back light and dominant edge direction on a gray
 * image. A preview callback compares ambient light or center brightness against stored values;
 * when that passes, the picture is decoded, cropped around the guide and handed to CaptureTask.
 * The task calls captureFrame once per shot, appends FingerData to the shared fingerDataList and,
 * on the UI thread, keeps or discards the batch. It then starts enrollment or verification, or
 * re-arms the camera through prepareCamera or attachDevice. The legacy Camera and CameraController
 * paths mirror each other and share the inherited counters maxAttempts, lastValue and retryCount
 * and the flags running, paused, enabled and debugEnabled.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;
import com.belrenix.aerox.aeroxsdk.view.AeroxPalmCameraActivity;
import com.belrenix.aerox.aeroxsdk.view.CameraPreview;
import com.belrenix.aerox.aeroxsdk.view.CameraSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fields used here but not declared here, such as ndk, deviceProfile, the color thresholds,
 * maxAttempts, fingerDataList, running and released, are inherited from FingerCaptureBase and
 * shared with its logic.
 */
public class PalmCaptureController extends FingerCaptureBase {
    private boolean captureStarted;
    /**
     * Reduced gray frame from the last computeFrameDifference call; null means the next call only
     * stores its frame and returns 0.
     */
    private byte[] previousFrame;
    private boolean frameReady;
    private boolean torchOn3;
    private boolean palmDetected;
    private boolean captureActive;
    /**
     * Stays false after resetFlags, so CaptureTask recycles its cropped bitmap once every shot has
     * been processed.
     */
    private boolean keepBitmap;
    private boolean lightChecked;
    private boolean cameraReleased;
    /**
     * Gray buffer for measureFingerprintQuality, allocated at the first call from that call's
     * region size and reused by later calls.
     */
    private byte[] fingerprintFrame;
    /**
     * The hosting activity, which supplies light readings, rotation, preview scale, template
     * counts and the on-screen hints and progress.
     */
    AeroxPalmCameraActivity activity;
    private boolean captureCancelled;

    /**
     * The instance argument must be an AeroxPalmCameraActivity: it is cast to Context for the base
     * class and to the activity type for the field, so any other object throws ClassCastException.
     */
    public PalmCaptureController(Object instance, CameraSurfaceView surfaceView, AeroxData imageInfo) {
        super((Context) instance, surfaceView, imageInfo);
        activity = (AeroxPalmCameraActivity) instance;
        resetFlags();
    }

    /**
     * Same setup as the other constructor, but for a CameraPreview view instead of a
     * CameraSurfaceView.
     */
    public PalmCaptureController(Object instance, CameraPreview surfaceView, AeroxData imageInfo) {
        super((Context) instance, surfaceView, imageInfo);
        activity = (AeroxPalmCameraActivity) instance;
        resetFlags();
    }

    /**
     * Puts every local flag back to false; both constructors call it after the base class is
     * built.
     */
    private void resetFlags() {
        this.captureStarted = false;
        this.frameReady = false;
        this.torchOn3 = false;
        this.palmDetected = false;
        this.captureActive = false;
        this.keepBitmap = false;
        this.lightChecked = false;
        this.cameraReleased = false;
        this.captureCancelled = false;
    }

    /**
     * Returns how similar the center of this frame is to the center of the previous one: 100 for
     * identical frames, lower for more change, 0 when there is no previous frame yet, and -1000
     * for a null image. Frames of one size are expected, because the stored frame is indexed with
     * the new frame's dimensions.
     */
    int computeFrameDifference(YuvImage image) {
        if (image == null) {
            return -1000;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        int s = w > h ? h : w;
        // Side of the square crop is 3/7 of the shorter side; for 1280x720 that is 720/7*3 = 306,
        // centered at (640,360), giving Rect(487,207,793,513).
        s = s / 7 * 3;
        int theX = w / 2;
        int theY = h / 2;
        int half = s / 2;
        int tempX = theX - half;
        int tempY = theY - half;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compressToJpeg(new Rect(tempX, tempY, tempX + s, tempY + s), 100, baos);
        Bitmap capture0 = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());

        int capWidth0 = capture0.getWidth();
        int capHeight0 = capture0.getHeight();

        // Halving the crop (306 to 153 pixels) cuts the per-pixel loop to a quarter.
        capture0 = Bitmap.createScaledBitmap(capture0, capWidth0 / 2, capHeight0 / 2, true);
        capWidth0 = capture0.getWidth();
        capHeight0 = capture0.getHeight();
        byte[] buffer0 = new byte[capWidth0 * capHeight0];

        extractPixels(capture0, null, buffer0,
                redThreshold,
                greenThreshold,
                blueThreshold,
                false,
                false);

        // With high-resolution pictures the gray buffer is smoothed in place by the native filter
        // before comparison, so sensor noise counts less as motion.
        if (highResPicture) {
            ndk.GaussianFilter(capWidth0, capHeight0, 8, buffer0, buffer0, 3);
        }

        // The first frame only seeds the reference; the clone keeps later writes to buffer0 from
        // touching it.
        if (previousFrame == null) {
            previousFrame = buffer0.clone();
            return 0;
        }

        int totalDiff = 0;
        for (int j = 0; j < capHeight0; j++) {
            int y = j * capWidth0;

            for (int i = 0; i < capWidth0; i++) {
                int value0 = ((int) previousFrame[y + i]) & 0x000000ff;
                int value1 = ((int) buffer0[y + i]) & 0x000000ff;
                // Each pixel's difference is reduced by 2 for noise, floored at 0 and capped at
                // 16, so one pixel contributes 0 to 16.
                int subVal = -2;
                int newVal = 0;

                if (value0 > value1)
                    subVal = subVal + (value0 - value1);
                else
                    subVal = subVal + (value1 - value0);

                if (subVal >= 0)
                    newVal = subVal;

                if (newVal > 16)
                    newVal = 16;

                totalDiff += newVal;
            }
        }

        // With every pixel capped at 16, totalDiff*3/N is at most 48, so the result spans 52 to
        // 100; for example an average contribution of 4 gives 100 - 12 = 88.
        int percentDiff = 100 - totalDiff * 3 / (capWidth0 * capHeight0);

        // The new frame becomes the reference for the next call, so the score always compares
        // consecutive calls.
        previousFrame = buffer0.clone();

        capture0.recycle();

        return percentDiff;
    }

    /**
     * Crops a full-height band around the frame center, reduces it to a quarter size gray buffer
     * and returns the native GuideLinePalmCheck result unchanged, or -1000 for a null image. When
     * capture is given, it is cropped instead of re-encoding the YUV frame, so it must share the
     * frame's coordinates.
     */
    int checkGuideLine(YuvImage image, Bitmap capture, int fingerIndex) {
        if (image == null) {
            return -1000;
        }

        int retValue;

        int width = image.getWidth();
        int height = image.getHeight();

        // Half-width of the band is 65% of the height: for 1920x1080 it is 702, so the band runs
        // from x 258 to 1661.
        int baseSize = height * 65 / 100;

        int posX = 0;

        // 4K images shrink the band to 70% (702 to 491) and shift it right by height/18 (60 for
        // 1080 rows).
        if (deviceProfile.use4kImage()) {
            posX = height / 18;

            baseSize = baseSize * 7 / 10;
        }

        int centerX = width / 2;

        Rect rect = new Rect(
                centerX - baseSize + posX, 0, centerX + baseSize + posX - 1, height - 1);

        // Clamping keeps the rectangle inside the frame so that the crop or JPEG compression does
        // not fail at the borders.
        rect.left = Math.max(0, rect.left);
        rect.right = Math.min(width - 1, rect.right);
        rect.top = Math.max(0, rect.top);
        rect.bottom = Math.min(height - 1, rect.bottom);

        Bitmap tempBitmap = null;

        if (capture != null) {
            tempBitmap = Bitmap.createBitmap(capture,
                    rect.left, rect.top, rect.width(), rect.height());
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compressToJpeg(rect, 100, baos);
            tempBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
        }

        int tempWidth = tempBitmap.getWidth();
        int tempHeight = tempBitmap.getHeight();

        // Dividing both sides by 4 cuts the work for the native check by 16.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(tempBitmap, tempWidth / 4, tempHeight / 4, true);
        tempBitmap.recycle();

        int tmpWidth = scaledBitmap.getWidth();
        int tmpHeight = scaledBitmap.getHeight();

        byte[] capBuffer = new byte[tmpWidth * tmpHeight];

        extractPixels(scaledBitmap, null, capBuffer,
                redThreshold,
                greenThreshold,
                blueThreshold,
                false,
                false);

        retValue = ndk.GuideLinePalmCheck(tmpWidth, tmpHeight, capBuffer,
                null, fingerIndex, 10);

        scaledBitmap.recycle();

        return retValue;
    }

    /**
     * Crops a square around the expected finger position, converts it to gray and scores it with
     * the native ContactlessFingerprintQA; returns -1000 for a null image or while a capture is
     * running or the camera is released. fingerIndex 0 places the square left of center and any
     * other value right of it; handType 1 moves it down and other values up.
     */
    int measureFingerprintQuality(YuvImage image, Bitmap capture, int fingerIndex, int handType) {
        if (image == null) {
            return -1000;
        }

        int width = image.getWidth();
        int height = image.getHeight();
        int imageWH = width > height ? height : width;

        int originX = 0;

        if (deviceProfile.use4kImage()) {
            // 4K frames use 60% of the shorter side and add an offset of a quarter of that,
            // negative for handType 2, which is applied to the vertical position below.
            imageWH = imageWH * 6 / 10;

            if (handType == 2) {
                originX = -imageWH / 4;
            } else {
                originX = imageWH / 4;
            }
        }

        int adjusterX = imageWH / 7;
        // Region size grows with the square of the shorter side and is floored at 120: for 1080
        // pixels it is 120*1080/720 = 180, while a 720-pixel side gives 80*720/720 = 80, raised to
        // 120.
        int regionWH = imageWH / 9 * imageWH / 720;

        if (regionWH < 120) {
            regionWH = 120;
        }

        int theX = width / 2;
        int theY = height / 2;
        int tempX = theX;
        int tempY = theY;
        int finalX = 0;
        int finalY = 0;
        int half = regionWH / 2;

        if (fingerIndex == 0) {
            // Example for 1920x1080, fingerIndex 0, handType 1: adjusterX 154 and half 90 give
            // finalX 960-90-261 = 609 and finalY 450+77 = 527.
            finalX = tempX - half - adjusterX * 17 / 10;
            finalY = tempY - half;

            if (handType == 1) {
                finalY += adjusterX / 2;
            } else {
                finalY -= adjusterX / 2;
            }
        } else {
            // The right-hand square starts 1.2 adjusterX right of center less half its size:
            // 960-90+184 = 1054 in the same example.
            finalX = tempX - half + adjusterX * 12 / 10;
            finalY = tempY - half;

            if (handType == 1) {
                finalY += adjusterX / 2;
            } else {
                finalY -= adjusterX / 2;
            }
        }

        finalY = finalY + originX;

        Rect rect = new Rect(
                finalX,
                finalY,
                finalX + regionWH,
                finalY + regionWH);

        Bitmap tempBitmap = null;

        if (capture != null) {
            tempBitmap = Bitmap.createBitmap(capture,
                    rect.left, rect.top, rect.width(), rect.height());
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compressToJpeg(rect, 100, baos);
            tempBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
        }

        int tempWidth = tempBitmap.getWidth();
        int tempHeight = tempBitmap.getHeight();
        int bufferNum = tempWidth * tempHeight;

        // The buffer keeps the first region size, which stays fixed for one frame size and profile
        // since the size derives only from them.
        if (fingerprintFrame == null) {
            fingerprintFrame = new byte[bufferNum];
        }

        extractPixels(tempBitmap, null, fingerprintFrame,
                redThreshold,
                greenThreshold,
                blueThreshold,
                true,
                handType == 2);

        tempBitmap.recycle();

        int error0 = -1000;

        int qa;
        int[] qaTemplate = new int[2];

        // Native scoring is skipped while running or released so that no score is produced once
        // capture has stopped; the caller then sees -1000.
        if (!running && !released) {
            qa = ndk.ContactlessFingerprintQA(tempWidth, tempHeight, fingerprintFrame, 1, 100, qaTemplate);

            error0 = qa;

            // On LG models the score is raised by 20% with integer math, so 70 becomes 84.
            if (Build.MODEL.matches("(?i).*LG.*")) {
                error0 = error0 * 12 / 10;
            }
        }

        return error0;
    }

    /**
     * Returns the mean color of a rectangle as 0xRRGGBB, sampling a grid with step partSize that
     * skips a partSize margin on each side; with no samples the result is 0.
     */
    private int averageRegionColor(YuvImage image, Bitmap capture, Rect rect, int partSize) {
        // The step is kept at least 1 and at most a tenth of the rectangle's width and height, so
        // a 270-pixel-wide tile with step 4 gives samples at x 4, 8 … 264.
        if (partSize < 1) {
            partSize = 1;
        }

        if (partSize > rect.width() / 10) {
            partSize = rect.width() / 10;
        }

        if (partSize > rect.height() / 10) {
            partSize = rect.height() / 10;
        }

        int sumR = 0;
        int sumG = 0;
        int sumB = 0;
        int sumCount = 0;
        Bitmap tempBitmap = null;

        if (capture != null) {
            tempBitmap = Bitmap.createBitmap(capture,
                    rect.left, rect.top, rect.width(), rect.height());
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compressToJpeg(rect, 100, baos);
            tempBitmap =
                    BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
        }

        // The decoded crop is copied to a mutable ARGB_8888 bitmap and the source recycled, so
        // getPixel reads a known 32-bit layout.
        Bitmap copyBitmap = tempBitmap.copy(Bitmap.Config.ARGB_8888, true);
        tempBitmap.recycle();

        for (int i = partSize; i < copyBitmap.getWidth() - partSize; i += partSize) {
            for (int j = partSize; j < copyBitmap.getHeight() - partSize; j += partSize) {
                int pixel = copyBitmap.getPixel(i, j);
                int r = (pixel & 0x00ff0000) >> 16;
                int g = (pixel & 0x0000ff00) >> 8;
                int b = (pixel & 0x000000ff);

                sumB += b;
                sumG += g;
                sumR += r;

                sumCount++;
            }
        }

        if (sumCount > 0) {
            sumB /= sumCount;
            sumG /= sumCount;
            sumR /= sumCount;
        }

        // Channels are masked back into their bytes; each average is already within 0 to 255 since
        // it is a mean of byte values.
        int averageColor = ((sumR << 16) & 0x00ff0000) +
                ((sumG << 8) & 0x0000ff00) + (sumB & 0x000000ff);

        return averageColor;
    }

    /**
     * Returns the mean gray level of a square sample region, averaging (R+G+B)/3 over a grid with
     * step 4, or -1000 for a null image. The square's side is a fifth of the height scaled by
     * density; "top" and "bottom" shift it left and right of center by 3/5 of half its side, and
     * "finger" or any other value centers it.
     */
    int sampleRegionBrightness(YuvImage image, Bitmap capture, String pos) {
        if (image == null) {
            return -1000;
        }

        final int partSize = 4;

        int sumR = 0;
        int sumG = 0;
        int sumB = 0;
        int sumCount = 0;

        int width = image.getWidth();
        int height = image.getHeight();
        // For height 720 and density 1 the side is 144, so the centered square is Rect(w/2-72,
        // 288, w/2+72, 432); "top" moves its center left by 72*3/5 = 43.
        int sample = height / 5;
        sample *= density;
        Rect rect = null;

        if ("top".equals(pos)) {
            int ratioX = sample / 2;
            int ratioY = sample / 2;
            int a = width / 2 - ratioX * 3 / 5;
            int b = height / 2;

            rect = new Rect(
                    a - ratioX,
                    b - ratioY,
                    a + ratioX,
                    b + ratioY);
        } else if ("bottom".equals(pos)) {
            int ratioX = sample / 2;
            int ratioY = sample / 2;
            int a = width / 2 + ratioX * 3 / 5;
            int b = height / 2;

            rect = new Rect(
                    a - ratioX,
                    b - ratioY,
                    a + ratioX,
                    b + ratioY);
        } else if ("finger".equals(pos)) {
            int ratioX = sample / 2;
            int ratioY = sample / 2;
            int a = width / 2;
            int b = height / 2;

            rect = new Rect(
                    a - ratioX,
                    b - ratioY,
                    a + ratioX,
                    b + ratioY);
        } else {
            int ratioX = sample / 2;
            int ratioY = sample / 2;
            int a = width / 2;
            int b = height / 2;

            rect = new Rect(
                    a - ratioX,
                    b - ratioY,
                    a + ratioX,
                    b + ratioY);
        }

        Bitmap tempBitmap = null;

        if (capture != null) {
            tempBitmap = Bitmap.createBitmap(capture,
                    rect.left, rect.top, rect.width(), rect.height());
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compressToJpeg(rect, 100, baos);
            tempBitmap =
                    BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
        }

        for (int i = partSize; i < tempBitmap.getWidth() - partSize; i += partSize) {
            for (int j = partSize; j < tempBitmap.getWidth() - partSize; j += partSize) {
                int pixel = tempBitmap.getPixel(i, j);
                int r = (pixel & 0x00ff0000) >> 16;
                int g = (pixel & 0x0000ff00) >> 8;
                int b = (pixel & 0x000000ff);

                sumB += b;
                sumG += g;
                sumR += r;

                sumCount++;
            }
        }

        // Dividing the channel sum by the sample count and then by 3 gives the mean gray level.
        int average = ((sumR + sumG + sumB) / sumCount / 3);
        tempBitmap.recycle();
        return average;
    }

    /**
     * Builds one FingerData for 4K profiles: the bitmap is rotated if the device is tilted and
     * passed to the native IIIIlllI call with a fixed size factor and no position offset. The pad
     * score is fixed at 100, or -100 when the native code fails; any exception yields null.
     */
    private FingerData captureFrameLegacy(Bitmap image,
                                          int rawWidth,
                                          int rawHeight,
                                          int error,
                                          int sampleRate,
                                          int capNum) {
        FingerData imageData = null;

        if (image == null) {
            return imageData;
        }

        int retCode = 0;

        try {
            float adj = sizeFactorB;
            // The size factor is 60% of sizeFactorB, for example 1.0 becomes 0.6.
            adj *= 0.6f;

            float rotation =
                    activity.getCurrentRotation();

            // Shots numbered up to 5 rotate against the device angle, higher numbers with it; the
            // angle is passed as a fraction of 180 degrees together with a scale that is 0.4 for
            // higher shots and 0.6 otherwise.
            if (rotation != 0f) {
                boolean reverse =
                        capNum > 5;

                if (!reverse) {
                    rotation = -rotation;
                }

                image =
                        transformBitmapSized(image,
                                image.getWidth(),
                                image.getHeight(),
                                rotation / 180, 0.57f, reverse
                                        ? 0.4f :
                                        0.6f, 0, 0, 0, 0);
            }

            // Shot numbers above 5 are treated as hand type 2, 1 to 5 as hand type 1.
            int handType = capNum > 5 ? 2 : 1;
            byte processIso = 1;

            imageData = new FingerData();
            // In ISO mode finger ids are zero-based, so shot 3 gets id 2; otherwise the shot
            // number is used as is.
            imageData.setFingerId(deviceProfile.isIsoMode() ? capNum - 1 : capNum);
            imageData.setQuality(error);
            imageData.setPad(100);

            long[] templateBuffer = new long[1];

            retCode =
                    ndk.IIIIlllI(context,
                            image,
                            0,
                            0,
                            adj,
                            rawWidth,
                            rawHeight,
                            handType,
                            templateBuffer,
                            capNum - 1,
                            100,
                            (byte) 0,
                            processIso);

            // A recognized result code is stored as the sample index and returned without handles;
            // CaptureTask treats any nonzero sample index as an error for the whole batch.
            if (AeroxFingerUtils.isKnownResultCode(retCode)) {
                imageData.setSampleIndex(retCode);
                return imageData;
            }

            // A negative native result marks the whole capture as failed and sets pad -100, which
            // keeps the shot below the 80 needed to pass.
            if (retCode < 0) {
                captureState =
                        CaptureState.FAIL;

                imageData.setPad(-100);
            }

            // The native template handle is stored with a timestamp and the activity's template
            // count as position, so CaptureTask can free or submit it later.
            imageData.setHandles(templateBuffer);
            imageData.setSecureHandle(Calendar.getInstance().getTimeInMillis());
            imageData.setPosition(activity.getTemplateCount());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return imageData;
    }

    /**
     * Decides whether the palm fills the guide evenly: a 4x2 grid of tiles around the center and
     * two 16-row strips at the top and bottom edges are averaged to gray levels. Returns false for
     * a null image or when the edges are too bright relative to the center, the tiles differ too
     * much overall, or the upper and lower tiles of a column differ too much on average.
     */
    final boolean isPalmPositionOk(YuvImage image, Bitmap capture, int handType) {
        if (image == null) {
            return false;
        }

        int width = image.getWidth();
        int height = image.getHeight();

        // Tile span is 43% of the height (1080 rows give 360+108 = 468), halved for 4K images.
        int fifteenPercent = height / 3 + height / 10;

        if (deviceProfile.use4kImage()) {
            fifteenPercent /= 2;
        }

        int centerX = width / 2;
        int centerY = height / 2;
        int caputreCount = 0;
        int sumDiff = 0;
        int currentDiff = 0;
        int previousDiff = 0;
        int minDarkness = 255;
        int maxLightness = 0;
        int rgb = 0;

        // Column i spans from center+(i-2)*f/2 to center+(i-1)*f/2, so the four columns cover 2f
        // around the center; row 1 is the half above center and row 2 the half below.
        for (int i = 0; i < 4; i++) {
            for (int j = 1; j < 3; j++) {
                Rect regionRect =
                        new Rect(centerX + (i - 2) * fifteenPercent / 2,
                                centerY + (j - 2) * fifteenPercent / 2,
                                centerX + (i - 1) * fifteenPercent / 2,
                                centerY + (j - 1) * fifteenPercent / 2);

                rgb =
                        averageRegionColor(image, capture, regionRect, 4);

                currentDiff =
                        (((rgb & 0x00ff0000) >> 16) + ((rgb & 0x0000ff00) >> 8) + (rgb & 0x000000ff)) / 3;

                if (minDarkness > currentDiff) {
                    minDarkness = currentDiff;
                }

                if (maxLightness < currentDiff) {
                    maxLightness = currentDiff;
                }

                // Only the lower tile of each column adds to sumDiff, so sumDiff collects four
                // upper-lower differences and is divided by 4 afterwards.
                if (j != 1) {
                    sumDiff += Math.abs(previousDiff - currentDiff);
                    caputreCount++;
                }

                previousDiff = currentDiff;
            }
        }

        sumDiff /= caputreCount;
        Rect regionRect =
                new Rect(centerX - fifteenPercent,
                        0,
                        centerX + fifteenPercent,
                        16);

        rgb = averageRegionColor(image, capture, regionRect, 4);

        int topBrightness =
                (((rgb & 0x00ff0000) >> 16) + ((rgb & 0x0000ff00) >> 8) + (rgb & 0x000000ff)) / 3;

        regionRect =
                new Rect(centerX - fifteenPercent,
                        height - 17,
                        centerX + fifteenPercent,
                        height - 1);

        rgb = averageRegionColor(image, capture, regionRect, 4);

        int bottomBrightness = (((rgb & 0x00ff0000) >> 16) + ((rgb & 0x0000ff00) >> 8) + (rgb & 0x000000ff)) / 3;

        // Tolerance starts at 80 minus the pad level, at least 25, and grows by 1 per 50 lux above
        // 300: pad level 60 at 800 lux gives 25+10 = 35, so darkness 2, lightness 49 and
        // difference 17.
        int diffLevel = (int) (Math.max(25, 80 - deviceProfile.getPadLevel())
                + Math.max(0, activity.getLightValue() - 300f) / 50f);

        int darknessLevel = diffLevel / 5 - 5;
        int lightnessLevel = diffLevel * 14 / 10;
        int differenceLevel = diffLevel / 2;

        // Hand type 2 widens the spread and column tolerances by a third, 49 to 65 and 17 to 22 in
        // that example.
        if (handType == 2) {
            lightnessLevel = lightnessLevel * 4 / 3;
            differenceLevel = differenceLevel * 4 / 3;
        }

        boolean result = false;

        // First rule: the average of the edge strips may exceed the mid-point of the darkest and
        // brightest tile by at most the darkness level.
        if ((topBrightness + bottomBrightness) / 2 - (minDarkness + maxLightness) / 2 > darknessLevel) {
            result = false;
        } else if (maxLightness - minDarkness > lightnessLevel) {
            result = false;
        } else if (sumDiff > differenceLevel) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Builds one FingerData from the cropped bitmap; 4K profiles go to captureFrameLegacy.
     * Otherwise it computes a finger offset from the shot number, rotates it by the device angle,
     * runs securePadCapture unless skipped and then the native IIIIlllI call. Each failure to be
     * known raises retryCount or marks the capture failed; exceptions yield null.
     */
    protected FingerData captureFrame(Bitmap image,
                                      int rawWidth,
                                      int rawHeight,
                                      int error,
                                      int sampleRate,
                                      int capNum) {
        FingerData imageData = null;

        if (image == null) {
            return imageData;
        }

        try {
            if (deviceProfile.use4kImage()) {
                return captureFrameLegacy(image, rawWidth, rawHeight, error, sampleRate, capNum);
            }

            // Base offset is a seventh of the shorter side, scaled by the aspect against 16:9 and
            // by density: 1920x1080 at density 1 gives 154, since the aspect factor is exactly 1.
            int adj = (rawWidth > rawHeight
                    ? rawHeight / 7 : rawWidth / 7);

            adj = (int) (adj * (rawWidth * 9f) / (rawHeight * 16f));
            adj = (int) (adj * density * 100f / 100f);

            float adjB = sizeFactorB;
            float adjA = sizeFactorA;
            // The digits of 234 make these constants 2, 3 and 4, compared with the shot number
            // modulo 5.
            final int middleFinger = String.valueOf(234).charAt(0) - '0';
            final int ringFinger = String.valueOf(234).charAt(1) - '0';
            final int littleFinger = String.valueOf(234).charAt(2) - '0';
            int posX = 0;
            int posY = 0;
            final int handType = capNum > 5 ? 2 : 1;
            byte fastMode = 1;
            byte secureVerify = 0;

            // For shot 2 and adj 154 the offset is (308,-77), becoming (231,-26) after the common
            // shift below; shots whose remainder is 0 or 1 keep only the common shift (-77,51).
            if ((capNum % 5) == middleFinger) {
                posX = adj * 20 / 10;
                posY = -adj / 2;
            } else if ((capNum % 5) == ringFinger) {
                posX = adj / 4;
                posY = -adj / 2;
            } else if ((capNum % 5) == littleFinger) {
                posX = -adj * 12 / 10;
                posY = -adj / 2;
            }

            posX -= adj / 2;
            posY += adj / 3;

            // Hand type 2 mirrors the offset vertically.
            if (capNum > 5) {
                posY = -posY;
            }

            float rotation =
                    activity.getCurrentRotation();

            if (rotation != 0f) {

                if (capNum > 5) {
                    rotation = -rotation;
                }

                // rotate the finger offset around the image center
                double radians = (float) Math.toRadians(rotation);
                // Standard 2D rotation; both new values are computed from the saved originals, so
                // the order of the two assignments does not matter.
                double cos = Math.cos(radians);
                double sin = Math.sin(radians);
                double offsetX = posX;
                double offsetY = posY;
                posY = (int) (offsetX * sin + offsetY * cos);
                posX = (int) (offsetX * cos - offsetY * sin);
            }

            // Size factors are divided by the preview scale so the native code works in picture
            // pixels rather than preview pixels.
            adjA /= activity.getPreviewScale();
            adjB /= activity.getPreviewScale();
            int errorCode = 100;
            boolean skip = false;

            // The pad check is skipped for the little finger in ISO mode, for pad level 0, when
            // the activity disables it, or for a profile version with 'a' at index 7; the pad
            // score then stays 100.
            if ((deviceProfile.isIsoMode() && capNum % 5 == littleFinger)
                    || deviceProfile.getPadLevel() == 0
                    || !activity.padCheckEnabled
                    || deviceProfile.getVersion().charAt(7) == 'a') {
                skip = true;
            }

            if (!skip) {
                float ambientLight = activity.getLightValue();
                errorCode = securePadCapture(image,
                        rawWidth,
                        rawHeight,
                        ambientLight,
                        posX,
                        posY,
                        adjA,
                        handType);

                // Each negative pad result raises retryCount; from the third failure on, the
                // capture state is set to FAIL.
                if (errorCode < 0) {
                    retryCount++;
                }

                if (retryCount > 2) {
                    captureState =
                            CaptureState.FAIL;
                }
            }

            imageData = new FingerData();
            imageData.setFingerId(deviceProfile.isIsoMode() ? capNum - 1 : capNum);
            imageData.setQuality(error);
            imageData.setPad(errorCode);

            // A negative pad code that is a known result ends the shot early with that code as
            // sample index, before any native template is made.
            if (errorCode < 0) {
                if (AeroxFingerUtils.isKnownResultCode(errorCode)) {
                    imageData.setSampleIndex(errorCode);
                    return imageData;
                }
            }

            long[] templateBuffer = new long[1];
            int retCode =
                    ndk.IIIIlllI(
                            context,
                            image,
                            posX,
                            posY,
                            adjB,
                            rawWidth,
                            rawHeight,
                            handType,
                            templateBuffer,
                            capNum - 1,
                            100,
                            secureVerify,
                            fastMode);

            if (AeroxFingerUtils.isKnownResultCode(retCode)) {
                imageData.setSampleIndex(retCode);
                return imageData;
            }

            // A negative native result fails the capture and forces pad -100, overriding the pad
            // score from securePadCapture.
            if (retCode < 0) {
                captureState =
                        CaptureState.FAIL;

                imageData.setPad(-100);
            }

            imageData.setHandles(templateBuffer);
            imageData.setSecureHandle(Calendar.getInstance().getTimeInMillis());
            imageData.setPosition(activity.getTemplateCount());

            return imageData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used when no picture data is available: compresses the whole preview frame to JPEG, decodes
     * it, crops the guide area and starts a CaptureTask with the full frame size, then restarts
     * the preview. Exceptions are only printed.
     */
    public void processPreviewFrame(YuvImage image, Camera camera, int rotation, int targetSize) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, baos);
            Bitmap capture0 = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());

            int capWidth0 = capture0.getWidth();
            int capHeight0 = capture0.getHeight();

            final int damper = 0;

            // The crop is 7:6 wide and as tall as the shorter side: for 1920x1080 it is 1260x1080
            // starting at (330,0).
            int guideW = capWidth0 > capHeight0 ? capHeight0 : capWidth0;
            final int headGap = guideW * 35 / 30 / 2;
            int finalX = capWidth0 / 2 - headGap;
            int finalY = capHeight0 / 2 - guideW / 2;
            // damper is 0, so this shift has no effect and finalX is only clamped at 0 for very
            // narrow frames.
            finalX -= guideW * damper;

            if (finalX < 0) {
                finalX = 0;
            }

            Bitmap bitmapResized = Bitmap.createBitmap(capture0,
                    finalX,
                    finalY,
                    guideW * 35 / 30,
                    guideW);

            // The decoded frame is recycled once the crop exists; only the crop travels to the
            // background task, which recycles it.
            capture0.recycle();

            new CaptureTask(context,
                    camera,
                    bitmapResized,
                    capWidth0,
                    capHeight0,
                    rotation).execute((Void) null);

            camera.startPreview();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles a still picture on the legacy camera: null data falls back to the preview frame, an
     * undecodable picture turns the torch off and re-arms the camera, and otherwise the guide area
     * is cropped and passed to a CaptureTask with a width and height chosen from the picture's
     * aspect.
     */
    protected void processPhotoCamera(YuvImage image, byte[] data, Camera camera, int rotation, int targetSize) {
        Bitmap capture0 = null;

        if (data == null) {
            processPreviewFrame(image, camera, rotation, targetSize);
            return;
        }

        capture0 = decodeImage(data);

        if (capture0 == null) {
            setFlashMode(camera, "flash_off");

            paused = false;
            camera.startPreview();
            prepareCamera(camera);
            return;
        }

        // Samples a row for motion detection and runs the sharpness check before cropping, while
        // the full picture is still available.
        lastPixels = sampleRow(capture0);
        checkSharpness(capture0);

        int capWidth = capture0.getWidth();
        int capHeight = capture0.getHeight();

        int guideW = capWidth > capHeight
                ? capHeight : capWidth;

        float widthF = capWidth;
        float heightF = capHeight;
        float ratio = widthF / heightF;
        int taskWidth;
        int taskHeight;

        // Galaxy models or detected motion take the other branch, where the task width becomes
        // 16/9 of the shorter side and the height stays full.
        if (!AeroxFingerUtils.isGalaxyModel() && !hasMotion(pixelSamples, lastPixels)) {
            // crop a 16:9 area when the picture is closer to 4:3
            if (Math.abs(1.7777778f - ratio) > Math.abs(1.3333334f - ratio)) {
                // For 4000x3000 the ratio 1.333 is closer to 4:3, so guideW becomes
                // 3000*36000/48000 = 2250 and the task gets 4000x2250.
                guideW = (int) (guideW * (widthF * 9f) / (heightF * 16f));
                taskWidth = capWidth;
                taskHeight = guideW;
            } else {
                taskWidth = capWidth;
                taskHeight = capHeight;
            }
        } else {
            // For 4000x3000 this gives a task size of 5333x3000.
            taskWidth = guideW * 16 / 9;
            taskHeight = capHeight;
        }

        final int headGap = guideW * 35 / 30 / 2;
        final int damper = 0;
        int finalX =
                capWidth / 2 - headGap;
        int finalY =
                capHeight / 2 - guideW / 2;

        finalX -= guideW * damper;

        if (finalX < 0) {
            finalX = 0;
        }

        // With guideW 2250 on 4000x3000 the crop is 2625x2250 starting at (688,375).
        Bitmap bitmapResized = Bitmap.createBitmap(capture0,
                finalX,
                finalY,
                guideW * 35 / 30,
                guideW);
        capture0.recycle();

        new CaptureTask(context, camera, bitmapResized, taskWidth, taskHeight, rotation).execute(
                (Void) null);
        camera.startPreview();
    }

    /**
     * CameraController version of processPhotoCamera: an undecodable picture turns the torch off
     * and re-attaches the device; otherwise it checks sharpness, crops the guide area and starts a
     * CaptureTask. Unlike the legacy path it has no motion or model check and no preview-frame
     * fallback, so data is always decoded.
     */
    protected void processPhotoCamera2(YuvImage image, byte[] data, CameraController camera2, int rotation, int targetSize) {
        Bitmap capture0 = null;
        capture0 = decodeImage(data);

        if (capture0 == null) {
            setDeviceFlashMode(camera2, "flash_off");

            paused = false;
            camera2.resumePreview();
            attachDevice(camera2);

            return;
        }

        checkSharpness(capture0);

        int capWidth0 = capture0.getWidth();
        int capHeight0 = capture0.getHeight();

        int guideW0 = capWidth0 > capHeight0 ? capHeight0 : capWidth0;

        float widthF = capWidth0;
        float heightF = capHeight0;
        float ratio = widthF / heightF;
        int taskHeight;

        // crop a 16:9 area when the picture is closer to 4:3
        if (Math.abs(1.7777778f - ratio) > Math.abs(1.3333334f - ratio)) {
            // A 4:3 picture gets its guide height reduced to the 16:9 equivalent, as in the legacy
            // path; the task width stays the full picture width.
            guideW0 = (int) (guideW0 * (widthF * 9f) / (heightF * 16f));
            taskHeight = guideW0;
        } else {
            taskHeight = capHeight0;
        }

        final int headGap0 = guideW0 * 35 / 30 / 2;
        final int damper0 = 0;
        int finalX0 =
                capWidth0 / 2 - headGap0;
        int finalY0 =
                capHeight0 / 2 - guideW0 / 2;

        finalX0 -= guideW0 * damper0;

        if (finalX0 < 0) {
            finalX0 = 0;
        }

        Bitmap bitmapResized = Bitmap.createBitmap(capture0,
                finalX0,
                finalY0,
                guideW0 * 35 / 30,
                guideW0);

        capture0.recycle();

        new CaptureTask(context, camera2, bitmapResized, capWidth0, taskHeight,
                rotation).execute((Void) null);

        camera2.resumePreview();
    }

    /**
     * Looks for the palm's direction on an 8-bit gray frame of width*height bytes and writes an
     * angle into offsets[0]. Returns false on strong back light, or when no clear direction is
     * found (offsets[0] is then the middle of the allowed range), and true with an angle clamped
     * to the activity's target rotation plus 28 degrees and rounded to a multiple of 4.
     */
    boolean detectPalmRegion(int width, int height, byte[] buffer, int[] offsets) {
        int offset0 = (int) activity.getTargetRotation();
        int offset1 = offset0 + 28;

        int halfWidth = width / 2;
        int halfHeight = height / 2;

        // reject frames with a strong back light around the brightest spot
        if (!deviceProfile.isBacklightCheckSkipped()) {
            // The brightest pixel is searched every third row and column within the central area,
            // from 1/6 to 4/5 of the width and 1/6 to 5/6 of the height.
            int rectX0 = width / 6;
            int rectX1 = width * 4 / 5;
            int rectY0 = height / 6;
            int rectY1 = height * 5 / 6;
            int tempX = width >> 1;
            int tempY = height >> 1;
            int theDepth = 0;

            for (int j = rectY0; j < rectY1; j += 3) {
                int y = j * width;

                for (int i = rectX0; i < rectX1; i += 3) {
                    int value = ((int) buffer[y + i]) & 0x000000ff;

                    if (theDepth < value) {
                        tempX = i;
                        theDepth = value;
                        tempY = j;
                    }
                }
            }

            int offset = height / 20;
            final int depthThreshold = 250;
            int count = 0;

            // Around that spot, within height/20 pixels, every second pixel above 250 counts once,
            // and counts again for each following right and lower neighbor above 250, so one
            // sample adds up to 3.
            for (int j = tempY - offset; j < tempY + offset; j += 2) {
                int y = j * width;

                for (int i = tempX - offset; i < tempX + offset; i += 2) {
                    if ((((int) buffer[y + i]) & 0x000000ff) > depthThreshold) {
                        count++;

                        if ((((int) buffer[y + i + 1]) & 0x000000ff) > depthThreshold) {
                            count++;

                            if ((((int) buffer[y + width + i]) & 0x000000ff) > depthThreshold) {
                                count++;
                            }
                        }
                    }
                }
            }

            // More than 180 saturated samples rejects the frame; counts between 230 and 629 also
            // lower maxAttempts by one while it is above a floor of 4 to 7, for example count 450
            // with maxAttempts 8 drops it to 7.
            if (count > 180) {
                if (count < 630) {
                    if (count > 530 && maxAttempts > 4) {
                        maxAttempts--;
                    } else if (count > 430 && maxAttempts > 5) {
                        maxAttempts--;
                    } else if (count > 330 && maxAttempts > 6) {
                        maxAttempts--;
                    } else if (count > 230 && maxAttempts > 7) {
                        maxAttempts--;
                    }
                }

                // The back-light hint and its log counter only fire once maxAttempts has fallen
                // below 10.
                if (maxAttempts < 10) {
                    String adjText = context.getResources().getString(
                            R.string.aerox_toast_message_15);

                    activity.showHint(adjText, 1000L, 0);

                    AeroxLogManagerData.getInstance().nBackLightCount++;
                }

                return false;
            }
        }

        // half-resolution gray image of the lower part of the frame, flipped vertically
        int size = halfWidth * halfHeight;
        byte[] grayBuffer = new byte[size];
        // Only the lower 60% of the half-size rows are filled; row j reads source rows height-1-2j
        // and the one above, so height 480 makes j 96 read rows 287 and 286.
        int rowStart = halfHeight * 2 / 5;
        int accu = 0;
        int accuCount = 0;

        for (int j = rowStart; j < halfHeight; j++) {
            int y = (height - 1 - j * 2) * width;
            int y1 = j * halfWidth;

            for (int i = 0; i < halfWidth; i++) {
                int x = i * 2;
                int value0 = ((int) buffer[y + x]) & 0x000000ff;
                int value1 = ((int) buffer[y + x + 1]) & 0x000000ff;
                int value2 = ((int) buffer[y - width + x]) & 0x000000ff;
                int value3 = ((int) buffer[y - width + x + 1]) & 0x000000ff;
                int value4 = (value0 + value1 + value2 + value3) >> 2;
                accu += value4;
                accuCount++;

                grayBuffer[y1 + i] = (byte) value4;
            }
        }

        int average = accu / accuCount;
        // Pixels between a third and 8/9 of the mean gray level count as mid-gray; for mean 90
        // that is 30 to 80.
        int threshold = average * 8 / 9;
        int thresholdLower = average / 3;

        byte[] binaryBackup = new byte[size];

        for (int i = 0; i < size; i++) {
            binaryBackup[i] = 0;
        }

        final int radius = 3;
        final int boundThickness = 3;
        int middleX = halfWidth / 2;
        // Columns are limited to 0.7 of the half height left of center and 0.5 right of it,
        // keeping 3 pixels from each edge: halfWidth 320 and halfHeight 240 give columns 3 to 279.
        int nXLimit = middleX - halfHeight * 7 / 10;

        if (nXLimit < boundThickness) {
            nXLimit = boundThickness;
        }

        int nXLimitRight = middleX + halfHeight / 2;

        if (nXLimitRight > halfWidth - boundThickness) {
            nXLimitRight = halfWidth - boundThickness;
        }

        // local contrast of the pixels in the mid-gray range
        for (int j = rowStart + radius; j < halfHeight - radius; j++) {
            int y = j * halfWidth;

            for (int i = nXLimit; i < nXLimitRight; i++) {
                int selfDiff = ((int) grayBuffer[y + i]) & 0x000000ff;

                if (selfDiff > threshold || selfDiff < thresholdLower) {
                    continue;
                }

                int maxVal = 0;
                int minVal = 255;

                for (int j0 = -radius; j0 <= radius; j0++) {
                    int y0 = y + j0 * halfWidth;

                    for (int i0 = -radius; i0 <= radius; i0++) {
                        int testDiff = ((int) grayBuffer[y0 + i + i0]) & 0x000000ff;

                        if (minVal >= testDiff) {
                            minVal = testDiff;
                        }

                        if (maxVal <= testDiff) {
                            maxVal = testDiff;
                        }
                    }
                }

                int preDiff;
                int theDiff;
                int nextDiff;

                if (selfDiff > minVal) {
                    preDiff = selfDiff - minVal;
                } else {
                    preDiff = minVal - selfDiff;
                }

                if (selfDiff > maxVal) {
                    theDiff = selfDiff - maxVal;
                } else {
                    theDiff = maxVal - selfDiff;
                }

                if (preDiff > theDiff) {
                    nextDiff = preDiff;
                } else {
                    nextDiff = theDiff;
                }

                // The larger gap to the window's minimum or maximum is reduced by 10, squared and
                // capped at 255: a gap of 14 gives 16, a gap of 26 or more gives 255.
                nextDiff -= 10;

                if (nextDiff < 0) {
                    nextDiff = 0;
                }

                int nSquare = nextDiff * nextDiff;

                if (255 < nSquare) {
                    nSquare = 255;
                }

                binaryBackup[y + i] = (byte) nSquare;
            }
        }

        // count the dominant edge direction of every contrast pixel
        int[] checked = new int[4];

        for (int j = rowStart + 1; j < halfHeight - 1; j++) {
            int y = j * halfWidth;

            for (int i = 0; i < halfWidth - 1; i++) {
                if ((((int) binaryBackup[y + i]) & 0x000000ff) < 3) {
                    continue;
                }

                int value1[] = new int[9];
                value1[0] = (((int) binaryBackup[y + i - halfWidth - 1]) & 0x000000ff);
                value1[1] = (((int) binaryBackup[y + i - halfWidth]) & 0x000000ff);
                value1[2] = (((int) binaryBackup[y + i - halfWidth + 1]) & 0x000000ff);
                value1[3] = (((int) binaryBackup[y + i - 1]) & 0x000000ff);
                value1[4] = (((int) binaryBackup[y + i]) & 0x000000ff);
                value1[5] = (((int) binaryBackup[y + i + 1]) & 0x000000ff);
                value1[6] =
                        (((int) binaryBackup[y + i + halfWidth - 1]) & 0x000000ff);
                value1[7] = (((int) binaryBackup[y + i + halfWidth]) & 0x000000ff);
                value1[8] =
                        (((int) binaryBackup[y + i + halfWidth + 1]) & 0x000000ff);

                // dir1f compares the top row with the bottom row, dirb the left column with the
                // right, and dirf and dir1b combine the two diagonal pairs of the 3x3 window.
                int dir1f =
                        (value1[0] - value1[6] + (value1[1] - value1[7]) + (value1[2] - value1[8]));
                int dirf =
                        (value1[0] - value1[8] + (value1[3] - value1[7]) + (value1[1] - value1[5]));
                int dirb =
                        (value1[0] - value1[2] + (value1[3] - value1[5]) + (value1[6] - value1[8]));
                int dir1b =
                        (value1[2] - value1[6] + (value1[1] - value1[3]) + (value1[5] - value1[7]));

                if (dir1f < 0) {
                    dir1f = -dir1f;
                }

                if (dirf < 0) {
                    dirf = -dirf;
                }

                if (dirb < 0) {
                    dirb = -dirb;
                }

                if (dir1b < 0) {
                    dir1b = -dir1b;
                }

                int contrast = dir1f;
                int min = dir1f;

                if (contrast < dirf) {
                    contrast = dirf;
                }

                if (min > dirf) {
                    min = dirf;
                }

                if (contrast < dirb) {
                    contrast = dirb;
                }

                if (min > dirb) {
                    min = dirb;
                }

                if (contrast < dir1b) {
                    contrast = dir1b;
                }

                if (min > dir1b) {
                    min = dir1b;
                }

                // A pixel votes only when its strongest direction reaches 3 and beats the weakest
                // by 3; ties with the strongest add a vote to each tied direction.
                if (contrast < 3) {
                    continue;
                }

                int directionTH = 3;

                if (contrast - min < directionTH) {
                    continue;
                }

                if (dir1f >= contrast) {
                    checked[0]++;
                }

                if (dirf >= contrast) {
                    checked[1]++;
                }

                if (dirb >= contrast) {
                    checked[2]++;
                }

                if (dir1b >= contrast) {
                    checked[3]++;
                }
            }
        }

        // The direction with most votes wins, earlier ones on ties; -1 means no votes at all.
        int max = checked[0];
        int pos;

        if (max > 0) {
            pos = 0;
        } else {
            pos = -1;
            max = 0;
        }

        if (checked[1] > max) {
            max = checked[1];
            pos = 1;
        }

        if (checked[2] > max) {
            max = checked[2];
            pos = 2;
        }

        if (checked[3] > max) {
            pos = 3;
        }

        // A win by the first or fourth direction or no votes gives no usable angle, so the
        // midpoint of the range is reported instead: target rotation 0 gives 14.
        final boolean ambiguous =
                pos == 0 || pos == 3 || pos == -1;

        if (ambiguous) {
            offsets[0] = (offset0 + offset1) / 2;

            return false;
        }

        // The winning direction gains the gap between the two middle counts, widening its lead
        // before the angle is weighed.
        final int minusRoll = Math.abs(checked[2] - checked[1]);

        checked[pos] += minusRoll;

        final int frontBack = checked[1];
        final int upDown = checked[2];

        int angleFactor =
                frontBack + upDown;
        // The angle moves from 45 toward 0 as upDown dominates; it cannot divide by zero because
        // the winner has at least one vote. Example: votes 300 and 100 with direction 1 winning
        // give 500 and 100, so 90-31500/600 = 38, clamped to 28 for range 0 to 28.
        int deltaAngle =
                90 - (45 * frontBack + 90 * upDown)
                        / angleFactor;

        deltaAngle = Math.min(offset1, Math.max(offset0, deltaAngle));
        // Adding 2 and truncating to a multiple of 4 rounds to the nearest multiple, for example 9
        // becomes 8 and 10 becomes 12.
        deltaAngle = (deltaAngle + 2) / 4 * 4;
        offsets[0] = deltaAngle;

        return true;
    }

    /**
     * Starts the legacy camera preview on the given surface; returns false for a missing camera or
     * holder. Sizes are configured before parameters, focus is centered, the preview and guides
     * are positioned once per controller, and prepareCamera is posted so that it runs after this
     * method returns.
     */
    @Override
    public boolean startPreview(final Camera camera, SurfaceHolder holder) {
        if (camera == null || holder == null) {
            return false;
        }

        // A failure to attach the surface is only printed; the preview still starts.
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        configureSizes(camera);
        configureParameters(camera);

        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        float previewWidth2 = previewWidth;
        float previewHeight2 = previewHeight;
        float factX = previewWidth2 / previewHeight2;

        setFocusAreas(camera, rect, rect.width() / 2, rect.height() / 2, 1);

        if (!previewPositioned) {
            activity.positionPreview(view, rect, factX);
            activity.layoutGuides(view, rect, index);
            previewPositioned = true;
        }

        setAutoFocusMode(camera);

        camera.startPreview();

        // The Handler binds to the calling thread's looper, so this method must be called from a
        // thread that has one, such as the UI thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepareCamera(camera);
            }
        });

        return true;
    }

    /**
     * Opens the front camera through CameraController: returns false for missing inputs, a
     * finishing activity, or a failed configure. The focus point sits at 45% of the width when
     * index is above 500 and 55% otherwise, and the camera is opened through a Runnable posted to
     * the preview view after the layout setup.
     */
    @Override
    public boolean startDevice(final CameraController camera2, Context context0) {
        if (camera2 == null || context0 == null || ((Activity) context0).isFinishing()) {
            return false;
        }

        final CameraManager manager = (CameraManager) context0.getSystemService(Context.CAMERA_SERVICE);
        String deviceId = camera2.findFrontCameraId(manager);

        // An unsupported camera only shows a toast; setup continues with the same device id.
        if (!selectCamera(manager, deviceId)) {
            Toast toast = new AeroxToast(context0.getApplicationContext(), "Unsupported camera spec.");
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }

        if (!camera2.configure(manager, deviceId,
                new Size(previewWidth, previewHeight),
                new Size(pictureWidth, pictureHeight))) {
            return false;
        }

        float previewWidth2 = previewWidth;
        float previewHeight2 = previewHeight;
        float factX = previewWidth2 / previewHeight2;

        previewView.setPreviewSize(previewWidth,
                previewHeight);
        Rect rect = new Rect();
        previewView.getWindowVisibleDisplayFrame(rect);

        final float widthRatio = index > 500 ? 0.45f : 0.55f;

        setDeviceFocusPoint(camera2, rect, (int) (rect.width() * widthRatio),
                (int) (rect.height() * 0.5f), rect.width() / 10, rect.height() / 10);

        if (!previewPositioned) {
            activity.positionPreview(previewView, rect, factX);
            activity.layoutGuides(previewView, rect, index);

            previewPositioned = true;
        }

        previewView.post(new Runnable() {
            @Override
            public void run() {
                camera2.open(manager);
            }
        });

        return true;
    }

    /**
     * Installs a preview callback that decides, before each capture, whether the scene passes a
     * light test. While lastValue is positive, each frame either accepts (ambient light above
     * maxDistance, or center brightness dropped below spareValue by more than darkLevel), waits
     * for the next frame, or fails once lastValue reaches 1. Acceptance stops the callback and
     * processes the image and data passed in here.
     */
    public void setupPreviewCallback(final YuvImage image, final byte[] data, Camera camera, final int rotation, final int targetSize) {
        if (camera == null) {
            return;
        }
        // The torch is turned off before the callback starts, so frames measure brightness without
        // it.
        setFlashMode(camera, "flash_off");

        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] frame, Camera camera0) {
                if (debugEnabled) {
                    return;
                }

                if (lastValue > 0) {
                    deviceProfile.isIsoMode();
                    "enroll".equals(authMode);

                    float ambientLightValue = activity.getLightValue();

                    if (ambientLightValue > maxDistance) {
                        lastValue = 0;
                        camera0.setPreviewCallback(null);
                        enabled = true;

                        processPhotoCamera(image, data, camera0, rotation, targetSize);
                        return;
                    }

                    Camera.Parameters parameters = camera0.getParameters();
                    int previewWidth = parameters.getPreviewSize().width;
                    int previewHeight = parameters.getPreviewSize().height;
                    YuvImage imageTemp = new YuvImage(frame, parameters.getPreviewFormat(), previewWidth, previewHeight, null);
                    int nValue = sampleRegionBrightness(imageTemp, null, "finger");
                    // Allowed drop shrinks with ambient light: 500 lux gives 25, halved to 12 for
                    // 4K and then quartered to 3 on legacy models.
                    int darkLevel = 30 - (int) activity.getLightValue() / 100;

                    if (deviceProfile.use4kImage()) {
                        darkLevel /= 2;
                    }

                    if (AeroxFingerUtils.isLegacyModel()) {
                        darkLevel /= 4;
                    }

                    if (spareValue - nValue > darkLevel) {
                        lastValue = 0;
                        camera0.setPreviewCallback(null);
                        enabled = true;

                        processPhotoCamera(image, data, camera0, rotation, targetSize);
                    } else if (lastValue > 1) {
                        lastValue--;

                        return;
                    } else {
                        // Failure costs 5 attempts; below 0 the count is clamped and running plus
                        // debugEnabled stop every later frame in this callback, otherwise
                        // prepareCamera re-arms the torch and frame handler. Because enabled is
                        // now false, that restart does not start the timer.
                        AeroxLogManagerData.getInstance().nPADLightFailCount++;
                        lastValue = 0;
                        camera0.setPreviewCallback(null);
                        enabled = false;
                        maxAttempts -= 5;

                        if (maxAttempts < 0) {
                            maxAttempts = 0;
                            running = true;
                            debugEnabled = true;
                            return;
                        }

                        prepareCamera(camera0);
                    }
                }
            }
        });
    }

    /**
     * CameraController version of setupPreviewCallback with the same light test and attempt
     * accounting; it also re-attaches the focus callback, plays the shutter sound on acceptance,
     * and on failure resumes the preview and calls attachDevice.
     */
    public void setupCamera2Callback(final YuvImage image, final byte[] data, CameraController camera2, final int rotation, final int targetSize) {
        if (camera2 == null) {
            return;
        }
        camera2.setFocusCallback(previewListener);
        setDeviceFlashMode(camera2, "flash_off");

        camera2.setPreviewCallback(new CameraController.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] frame, int format, CameraController camera0) {
                if (debugEnabled) {
                    return;
                }
                if (lastValue > 0) {
                    deviceProfile.isIsoMode();
                    "enroll".equals(authMode);

                    if (activity.getLightValue() > maxDistance) {
                        SoundPlayer.play("shutter");

                        lastValue = 0;
                        camera0.setPreviewCallback((CameraController.PreviewCallback) null);
                        enabled = true;

                        processPhotoCamera2(image, data, camera0, rotation, targetSize);
                        return;
                    }

                    Size size =
                            camera0.getPreviewSize();
                    int previewWidth = size.getWidth();
                    int previewHeight = size.getHeight();
                    YuvImage imageTemp = new YuvImage(frame, format, previewWidth, previewHeight, null);
                    int nValue = sampleRegionBrightness(imageTemp, null, "finger");
                    int darkLevel = 30 - (int) activity.getLightValue() / 100;

                    if (deviceProfile.use4kImage()) {
                        darkLevel /= 2;
                    }

                    if (AeroxFingerUtils.isLegacyModel()) {
                        darkLevel /= 4;
                    }

                    if (spareValue - nValue > darkLevel) {
                        SoundPlayer.play("shutter");

                        lastValue = 0;
                        camera0.setPreviewCallback((CameraController.PreviewCallback) null);
                        enabled = true;

                        processPhotoCamera2(image, data, camera0, rotation, targetSize);
                    } else if (lastValue > 1) {
                        lastValue--;
                        return;
                    } else {
                        AeroxLogManagerData.getInstance().nPADLightFailCount++;
                        lastValue = 0;
                        camera0.setPreviewCallback((CameraController.PreviewCallback) null);
                        enabled = false;
                        maxAttempts -= 5;

                        if (maxAttempts < 0) {
                            maxAttempts = 0;
                            running = true;
                            debugEnabled = true;
                            return;
                        }

                        camera0.resumePreview();
                        attachDevice(camera0);
                    }
                }
            }
        });
    }

    /**
     * Re-arms the legacy camera for the next capture: reports a final result when displayMode has
     * reached the verify try count, otherwise turns the torch on, clears the capture flags and
     * installs PreviewFrameHandler. The timer is started only when enabled, which the light test
     * clears after a failure.
     */
    @Override
    public void prepareCamera(Camera camera) {
        if (camera == null) {
            return;
        }

        if (displayMode >= deviceProfile.getVerifyTryCount()) {
            controller.onData(null, 0, false, false, false, false, true);
            return;
        }

        if (fingerDataList == null) {
            fingerDataList = new ArrayList<FingerData>();
        }
        setFlashMode(camera, "flash_torch");

        released = false;
        paused = false;
        focusLocked = false;
        focusing = false;
        startTime = System.currentTimeMillis();
        // Autofocus follows flashBlocked, which onPostExecute sets while the fast tutorial waits.
        autoFocusEnabled = flashBlocked;
        running = false;
        debugEnabled = false;

        if (enabled) {
            startTimer();
        }

        camera.setPreviewCallback(new PreviewFrameHandler(this));
    }

    /**
     * CameraController version of prepareCamera; it also resets ambientLight to -1 and
     * aspectFactor to 0, re-attaches the focus callback, shows the palm message and installs
     * FrameProcessor.
     */
    @Override
    public void attachDevice(CameraController camera2) {
        if (camera2 == null) {
            return;
        }

        if (displayMode >= deviceProfile.getVerifyTryCount()) {
            controller.onData(null, 0, false, false, false, false, true);
            return;
        }

        if (fingerDataList == null) {
            fingerDataList = new ArrayList<FingerData>();
        }
        camera2.setFocusCallback(previewListener);
        setDeviceFlashMode(camera2, "flash_torch");

        released = false;
        paused = false;
        focusLocked = false;
        focusing = false;
        ambientLight = -1f;
        aspectFactor = 0;
        startTime = System.currentTimeMillis();
        autoFocusEnabled = flashBlocked;
        running = false;
        debugEnabled = false;

        if (enabled) {
            startTimer();
        }

        stateName =
                context.getResources().getString(R.string.aerox_message_2_debug_2_palm);

        activity.setMessageText(stateName);
        camera2.setPreviewCallback(new FrameProcessor(this));
    }

    /**
     * Runs the shots for one cropped picture off the UI thread, then judges them on the UI thread.
     * One constructor stores a Camera and the other a CameraController; onPostExecute uses
     * whichever is non-null to restart or stop the camera.
     */
    private class CaptureTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        private Camera camera;
        private CameraController camera2;
        private Bitmap bitmap;
        private int width;
        private int height;
        private int rotation;
        private int shotCount;
        private int addedCount;

        private CaptureTask(Context context1, Camera camera, Bitmap bitmap, int width, int height,
                            int rotation) {
            super();
            this.context = context1;
            this.camera = camera;
            this.bitmap = bitmap;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            // Three shots per picture, one on 4K profiles; the pass rule and the sample count both
            // divide by this number.
            shotCount = 3;

            if (deviceProfile.isIsoMode()) {
                shotCount = 3;
            }
            if (deviceProfile.use4kImage()) {
                shotCount = 1;
            }
        }

        private CaptureTask(Context context1, CameraController camera2, Bitmap bitmap, int width, int height,
                            int rotation) {
            super();
            this.context = context1;
            this.camera2 = camera2;
            this.bitmap = bitmap;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            shotCount = 3;

            if (deviceProfile.isIsoMode()) {
                shotCount = 3;
            }
            if (deviceProfile.use4kImage()) {
                shotCount = 1;
            }
        }

        @Override
        protected Void doInBackground(Void... args) {
            int imageIndex = 0;

            for (int j = 0; j < shotCount; j++) {
                // Without an index the shots are numbered 2, 3 and 4; otherwise the digits of
                // index are used in order, so index 789 gives 7, 8 and 9, and index needs at least
                // shotCount digits.
                imageIndex = j + 2;

                if (index != 0) {
                    imageIndex = String.valueOf(index).charAt(j) - '0';
                }
                try {
                    FingerData imageData;
                    int sampleRate = 0;
                    // The rotation is passed in captureFrame's error position, so it is what each
                    // result stores as quality.
                    imageData = captureFrame(bitmap, width, height, rotation, sampleRate,
                            imageIndex);

                    if (imageData != null) {
                        fingerDataList.add(imageData);
                        addedCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    System.err.println("getCaptureData OutOfMemory : " + e.getMessage());
                    while (addedCount > 0) {
                        long[] templateBuffer = fingerDataList.remove(fingerDataList.size() - 1).getHandles();

                        if (templateBuffer != null && 0 != templateBuffer[0]) {
                            ndk.FreeHandle(templateBuffer);
                            templateBuffer[0] = 0;
                        }

                        addedCount--;
                    }
                    paused = false;
                }
            }

            if (!keepBitmap) {
                bitmap.recycle();
            }

            // Handles are fetched from the activity here, on the background thread, for the enroll
            // and verify tasks started later.
            handles = activity.getHandles();

            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            super.onPostExecute(args);

            try {
                boolean retry = true;
                boolean restoreView;

                if (fingerDataList != null && !fingerDataList.isEmpty()) {
                    int errorCode0 = 0;
                    boolean error = false;
                    final int padMinLimit = 80;
                    int padNum = 0;
                    int padMax = 0;
                    int resultSampleCount = 0;
                    int resultCount = fingerDataList.size();

                    // Any nonzero sample index in the list makes the whole batch an error,
                    // reported with the first such code.
                    for (int j = 0; j < resultCount; j++) {
                        errorCode0 = fingerDataList.get(j).getSampleIndex();

                        if (errorCode0 != 0) {
                            error = true;
                            break;
                        }
                    }

                    // On error every handle in the list is freed and zeroed, the code goes to the
                    // enroll callback or the controller, and the camera is not restarted.
                    if (error) {
                        for (int i = 0; i < resultCount; i++) {
                            long[] templateBuffer = fingerDataList.get(i).getHandles();

                            if (templateBuffer != null && 0 != templateBuffer[0]) {
                                ndk.FreeHandle(templateBuffer);

                                templateBuffer[0] = 0;
                            }
                        }

                        if ("enroll".equals(authMode)) {
                            callback.onCapture(null,
                                    errorCode0,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false);
                        } else {
                            controller.onData(null, errorCode0, false, false, false, false, false);
                        }

                        restoreView = true;
                        retry = false;
                    } else {
                        // Only the results this task added are judged.
                        for (int j = 1; j < addedCount + 1; j++) {
                            int resultIndex = resultCount - j;

                            padMax = Math.max(padMax, fingerDataList.get(resultIndex).getPad());

                            if (fingerDataList.get(resultIndex).getPad() > 0) {
                                padNum++;
                            }
                        }

                        // The batch passes only if every shot was added, at least one pad reaches
                        // 80 and at most one pad is 0 or negative: pads 100, -5 and 90 pass with
                        // three shots, while a single 4K shot needs pad 80.
                        boolean passed = padMax >= padMinLimit
                                && padNum >= shotCount - 1
                                && addedCount == shotCount;

                        if ("enroll".equals(authMode)) {
                            resetTimer();

                            if (!passed) {
                                String temp1 = activity.getResources().getString(
                                        R.string.aerox_toast_message_2);

                                activity.showHint(temp1,
                                        4000L,
                                        3);

                                // A rejected batch removes exactly the results this task added
                                // from the end of the list, freeing each native handle first.
                                for (int j = 0; j < addedCount; j++) {
                                    int lastIndex = fingerDataList.size() - 1;
                                    long[] templateBuffer = fingerDataList.get(lastIndex).getHandles();

                                    if (templateBuffer != null && 0 != templateBuffer[0]) {
                                        ndk.FreeHandle(templateBuffer);
                                        templateBuffer[0] = 0;
                                    }

                                    fingerDataList.remove(lastIndex);
                                }

                                // Each rejected batch costs 5 attempts; when the count falls below
                                // 0 the enroll callback is told with its fourth flag set and no
                                // retry follows.
                                maxAttempts -= 5;

                                if (maxAttempts >= 0) {
                                    restoreView = true;
                                } else {
                                    maxAttempts = 0;

                                    callback.onCapture(null,
                                            0,
                                            false,
                                            true,
                                            false,
                                            false,
                                            false,
                                            false);

                                    restoreView = false;
                                    retry = false;
                                }
                            } else {
                                // A passed enroll batch restores twice the capture timeout as
                                // attempts; the round number is the list size divided by the shot
                                // count.
                                maxAttempts = deviceProfile.getCaptureTimeout() * 2;
                                resultSampleCount = fingerDataList.size() / shotCount;

                                if (activity.isSdkMode()) {
                                    final int myWeight = SdkSettings.getInstance(context).getEnrollTryCount();

                                    activity.showProgressStep("",
                                            6000L,
                                            2,
                                            2,
                                            resultSampleCount,
                                            myWeight);
                                } else {
                                    activity.drawStepProgress(deviceProfile.getEnrollCount(), resultSampleCount);
                                }

                                if (resultSampleCount == 0) {
                                    AeroxLogManagerData.getInstance().startTimeOfRegCap1 = System.currentTimeMillis();
                                } else if (resultSampleCount == 1) {
                                    AeroxLogManagerData.getInstance().totalTimeOfRegCap1 += System.currentTimeMillis() - AeroxLogManagerData.getInstance().startTimeOfRegCap1;
                                    AeroxLogManagerData.getInstance().startTimeOfRegCap2 = System.currentTimeMillis();
                                } else if (resultSampleCount == 2) {
                                    AeroxLogManagerData.getInstance().totalTimeOfRegCap2 += System.currentTimeMillis() - AeroxLogManagerData.getInstance().startTimeOfRegCap2;
                                    AeroxLogManagerData.getInstance().startTimeOfRegCap3 = System.currentTimeMillis();
                                } else if (resultSampleCount == 3) {
                                    AeroxLogManagerData.getInstance().totalTimeOfRegCap3 += System.currentTimeMillis() - AeroxLogManagerData.getInstance().startTimeOfRegCap3;
                                }

                                // More rounds are needed until enough per-shot groups exist for
                                // the enroll count; then enrollment starts with the whole list,
                                // using the key material in ISO mode and the handles otherwise.
                                if (fingerDataList.size() / shotCount < deviceProfile.getEnrollCount()) {
                                    paused = false;
                                    restoreView = true;
                                } else {
                                    if (deviceProfile.isIsoMode()) {
                                        new FingerEnrollTask(context,
                                                PalmCaptureController.this,
                                                index,
                                                serverPublicKey,
                                                cipherIv,
                                                wrapKey,
                                                fingerDataList).startEnroll();
                                    } else {
                                        new FingerEnrollTask(context,
                                                PalmCaptureController.this,
                                                index,
                                                handles,
                                                fingerDataList).startEnroll();
                                    }

                                    restoreView = false;
                                    retry = false;
                                }
                            }
                        } else {
                            resetTimer();

                            if (!passed) {
                                String temp1 = activity.getResources().getString(
                                        R.string.aerox_toast_message_2);

                                activity.showHint(temp1,
                                        4000L,
                                        3);

                                for (int j = 0; j < addedCount; j++) {
                                    int lastIndex = fingerDataList.size() - 1;
                                    long[] templateBuffer = fingerDataList.get(lastIndex).getHandles();

                                    if (templateBuffer != null && 0 != templateBuffer[0]) {
                                        ndk.FreeHandle(templateBuffer);
                                        templateBuffer[0] = 0;
                                    }

                                    fingerDataList.remove(lastIndex);
                                }

                                maxAttempts -= 5;

                                if (maxAttempts >= 0) {
                                    restoreView = true;
                                } else {
                                    maxAttempts = 0;

                                    controller.onData(null,
                                            0,
                                            false,
                                            false,
                                            true,
                                            false,
                                            false);

                                    restoreView = false;
                                    retry = false;
                                }
                            } else {
                                // A passed verify batch restores the capture timeout as attempts;
                                // progress is shown only when more than one request is expected.
                                maxAttempts = deviceProfile.getCaptureTimeout();

                                if (requestCount > 1) {
                                    resultSampleCount = fingerDataList.size() / shotCount;

                                    if (activity.isSdkMode()) {
                                        activity.showProgressStep("",
                                                6000L,
                                                2,
                                                2,
                                                resultSampleCount,
                                                requestCount);
                                    } else {
                                        activity.drawStepProgress(requestCount, resultSampleCount);
                                    }
                                }

                                AeroxLogManagerData.getInstance().totalTimeOfAuthCap += System.currentTimeMillis()
                                        - AeroxLogManagerData.getInstance().startTimeOfAuthCap;

                                activity.setTemplateCount(activity.getTemplateCount() + 1);

                                // With several requests, capture continues until the template
                                // count, raised just above, reaches requestCount; then
                                // verification runs.
                                if (requestCount > 1 && activity.getTemplateCount() < requestCount) {
                                    restoreView = true;
                                } else {
                                    final Runnable verifyTask = new Runnable() {
                                        @Override
                                        public void run() {
                                            if (deviceProfile.isIsoMode()) {
                                                new FingerprintTask(context,
                                                        PalmCaptureController.this,
                                                        index,
                                                        isoData, serverPublicKey, cipherIv,
                                                        fingerDataList).start();
                                            } else {
                                                new FingerprintTask(context,
                                                        PalmCaptureController.this,
                                                        index,
                                                        handles,
                                                        fingerDataList).start();
                                            }
                                        }
                                    };

                                    // In the fast tutorial before any capture, verification waits
                                    // while the torch and autofocus are blocked and a pulse
                                    // animation runs.
                                    if (deviceProfile.isFastTutorial() && activity.getCapturedCount() < 1) {
                                        if (!AeroxFingerUtils.isCameraUsable(activity)) {
                                            activity.startCamera();
                                        }
                                        flashBlocked = true;
                                        activity.setPulseAnimation(true);

                                        final Handler mainHandler = new Handler(Looper.getMainLooper());

                                        String theText = activity.getResources().getString(
                                                R.string.aerox_toast_message_21);

                                        activity.showHint(theText, 6000L, 2);

                                        final ScheduledExecutorService scheduler =
                                                Executors.newScheduledThreadPool(1);
                                        final long time0 = System.currentTimeMillis() + 10000L;

                                        // wait for credits or the timeout before starting verification
                                        scheduler.scheduleAtFixedRate(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (debugEnabled) {
                                                    scheduler.shutdown();
                                                    flashBlocked = false;
                                                } else if (activity.getCapturedCount() > 0
                                                        || System.currentTimeMillis() > time0) {
                                                    scheduler.shutdown();
                                                    activity.setPulseAnimation(false);
                                                    flashBlocked = false;
                                                    mainHandler.post(verifyTask);
                                                }
                                            }
                                        }, 200L, 300L, TimeUnit.MILLISECONDS);
                                    } else {
                                        verifyTask.run();
                                    }

                                    restoreView = false;
                                    retry = false;
                                }
                            }
                        }
                    }
                } else {
                    restoreView = true;
                }

                // Retry re-arms the camera for another batch; otherwise the torch is switched off
                // because capture for this round is over.
                if (retry) {
                    if (camera != null) {
                        prepareCamera(camera);
                    } else if (camera2 != null) {
                        camera2.resumePreview();
                        attachDevice(camera2);
                    }
                } else {
                    if (camera != null) {
                        setFlashMode(camera, "flash_off");
                    } else if (camera2 != null) {
                        setDeviceFlashMode(camera2, "flash_off");
                    }
                }

                // Restoring undoes the blackout from onPreExecute; when enrollment or verification
                // starts, the view stays dark.
                if (restoreView) {
                    if (view != null) {
                        view.setBackgroundColor(Color.TRANSPARENT);
                    } else if (previewView != null) {
                        previewView.setAlpha(1f);
                    }
                }
            } catch (Exception e) {
                resetTimer();
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.setBackgroundColor(Color.BLACK);
                    } else if (previewView != null) {
                        previewView.setAlpha(0f);
                    }
                }
            });

            AeroxLogManagerData.getInstance().arraysOfDeviceRotationX.add(activity.getPrevAccelX() / 10.0f);
            AeroxLogManagerData.getInstance().arraysOfDeviceRotationY.add(activity.getPrevAccelY() / 10.0f);
            AeroxLogManagerData.getInstance().arraysOfDeviceRotationZ.add(activity.getPrevAccelZ() / 10.0f);
        }
    }
}
