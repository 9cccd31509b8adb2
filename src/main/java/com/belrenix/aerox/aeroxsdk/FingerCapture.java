/*
 * Checks preview frames of a contactless finger capture, guides the user through the activity's
 * hints and overlays, and turns an accepted still image into FingerData records through native
 * calls. prepareCamera or attachDevice reset state, light the torch and install a preview
 * callback. The validation methods test brightness stability, backlight, skin color, ridge
 * direction and finger placement, and they store per-finger offsets in offsetsFirst and
 * offsetsSecond. scheduleCameraCapture or scheduleDeviceCapture then wait, with the torch off, for
 * the finger box to darken. The frame is then cropped, rotated and passed to CaptureTask, whose
 * onPostExecute re-arms the camera, reports failure or starts enrollment or verification, spending
 * maxAttempts as the retry budget.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;
import com.belrenix.aerox.aeroxsdk.view.AeroxFingerCameraActivity;
import com.belrenix.aerox.aeroxsdk.view.CameraPreview;
import com.belrenix.aerox.aeroxsdk.view.CameraSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FingerCapture extends FingerCaptureBase {

    /**
     * Sliding window of the last 15 brightness averages fed to isStableSample. A zero slot counts
     * as empty, so a real brightness of exactly 0 never enters its statistics.
     */
    private int[] recentValues = new int[15];

    /**
     * Number of filled slots in recentValues, from 0 to 15. isStableSample resets it to 0,
     * together with the window, whenever brightness varies too much.
     */
    private int recentCount = 0;

    /**
     * Counts bursts of unstable brightness seen by isStableSample. Once it is above 2, each
     * further burst that comes more than one second after the previous recorded one takes attempts
     * away from maxAttempts.
     */
    private int retryCount2 = 0;

    /**
     * Time in milliseconds at which isStableSample last recorded a burst, used for the one-second
     * spacing between counted bursts.
     */
    private long retryStartMillis = 0L;

    /**
     * The capture screen. It receives hints, overlay feedback and the rotation angle, and it
     * supplies the light value, the default rotation, template counts and the full-screen flag
     * read by the validation steps.
     */
    AeroxFingerCameraActivity activity;

    private boolean frameReady;
    private boolean previewPaused;
    private boolean torchOn2;
    private boolean lightChecked;
    /**
     * When true, CaptureTask leaves its cropped bitmap unrecycled after building the records.
     * initState sets it to false.
     */
    private boolean keepBitmap;
    private boolean autoFocusLocked;
    private boolean captureStarted;
    private boolean resultPosted;
    private boolean cancelRequested;
    private boolean fingerLocked;

    /**
     * Both constructors cast the same object to Context and to the activity type of the activity
     * field, so it must be that activity or a ClassCastException is thrown. initState then gives
     * both offset arrays their neutral value before any frame is checked.
     */
    public FingerCapture(Object _activity, CameraSurfaceView _preview, AeroxData _data)
    {
        super((Context) _activity, _preview, _data);
        activity = (AeroxFingerCameraActivity)_activity;
        initState();
    }

    /**
     * Same setup as the CameraSurfaceView constructor, differing only in the preview type handed
     * to the base class.
     */
    public FingerCapture(Object _activity, CameraPreview _preview, AeroxData _data)
    {
        super((Context) _activity, _preview, _data);
        activity = (AeroxFingerCameraActivity)_activity;
        initState();
    }

    /**
     * Returns a 0-to-1 measure of the overall brightness shift between curFrame and prevFrame
     * inside a central window. It then copies curFrame into prevFrame, so the next call compares
     * against this frame. Each sampled difference is clamped to ±32 and summed with its sign, so
     * opposite changes cancel: if every sample rose by 10 the result is 10/32, about 0.31, while
     * half rising by 40 and half falling by 40 gives 0. Both arrays need at least width*height
     * bytes.
     */
    private float measureFrameDifference(int width, int height, byte[] curFrame, byte[] prevFrame)
    {
        int x0, x1;
        int y0, y1;
        // deviceType 1 uses a square of side 2·height/7 around the center. For width 320 and
        // height 240 that is radius 34, x from 126 to 194 and y from 86 to 154. Other types use
        // the middle half in each direction.
        if (1 == deviceType) {
            int centerX = width / 2;
            int radius = height / 7;
            x0 = centerX - radius;
            x1 = centerX + radius;
            int centerY = height / 2;
            y0 = centerY - radius;
            y1 = centerY + radius;
        } else {
            x0 = width / 4;
            x1 = width * 3 / 4;
            y0 = height / 4;
            y1 = height * 3 / 4;
        }
        float sum = 0.0F;
        int count = 0;
        // Every second row and column is sampled, and y0 itself serves as the row cursor.
        for (; y0 < y1; y0 += 2) {
            int offsetRow = y0 * width;
            for (int x = x0; x < x1; x += 2) {
                int offset = offsetRow + x;
                int difPx = (curFrame[offset] & 0xFF) - (prevFrame[offset] & 0xFF);
                if (difPx < -32) difPx = -32;
                if (difPx > 32) difPx = 32;
                sum += (float) difPx;
                count++;
            }
        }
        // count·32 is the largest possible absolute sum, so the result stays between 0 and 1.
        float result = (sum < 0.0F ? -sum : sum) / (count * 32.0F);
        System.arraycopy(curFrame, 0, prevFrame, 0, width * height);
        return result;
    }

    /**
     * Crops the box where the finger is expected, shifted by the given offsets and by step, and
     * converts it to a mask with the current color thresholds. It returns the native quality score
     * of that mask. Returns -1000 for a null bitmap or when running or released is set.
     * fingerIndex above 5 is treated as the left hand, whose vertical shifts are mirrored by
     * flipping the sign of size.
     */
    int measureFingerQuality(Bitmap bmp, int fingerIndex, int step, float offX, float offY, float sizeFactor)
    {
        if (null == bmp) return -1000;
        boolean isLeft = fingerIndex > 5;
        int width = bmp.getWidth(), height = bmp.getHeight();
        // The box side is a seventh of the shorter side, scaled in size mode 1 by the finger's
        // percentage from scoreThresholds. A 1080 by 1920 bitmap gives size 154.28, cropSize 154
        // and a top-left corner at 463, 883.
        float size = Math.min(width, height) / 7.0F;
        if (1 == deviceProfile.getSizeMode()) {
            size = size * AeroxConstants.scoreThresholds[(fingerIndex - 1) % 5] / 100.0F;
        }
        int cropSize = (int) size;
        int halfSize = cropSize / 2;
        int x = width / 2 - halfSize;
        int y = height / 2 - halfSize;
        // On device types other than 1, finger positions 3 and 8 sit beside the main finger: the
        // box moves right by 1.64·size and down, or up for the left hand, by 1.64·0.912·size.
        if (1 != deviceType && (fingerIndex - 1) % 5 + 1 == 3) {
            x += (int)(size * 1.64F);
            y += (int)((isLeft ? -size : size) * 1.64F * 0.912F);
        }
        // top moves the box by 2·size per unit of offY and by a quarter size per step, scaled by
        // sizeFactor. The sign of size flips both terms for the left hand.
        int top = (int)(y + (int)((isLeft ? -size : size) * 2.0F * offY) - (isLeft ? -size : size) / 4.0F * step * sizeFactor);
        float zoom = 1.0F / (0.92F * sizeFactor);
        float translateX = (float) -(x + (int)(size * 2.0F * offX)) / bmp.getWidth();
        float translateY = (float) -top / bmp.getHeight();
        float scaleDelta = zoom - 1.0F;
        // Translations are passed as negative fractions of the bitmap size. The zoom
        // 1/(0.92·sizeFactor) is passed as a delta from 1 on both axes, so sizeFactor 1 gives a
        // delta of about 0.087.
        Bitmap calBmp = transformBitmapSized(bmp, cropSize, cropSize, 0.0F, 0.5F, 0.5F, translateX, translateY, scaleDelta, scaleDelta);
        int calWidth = calBmp.getWidth();
        int calHeight = calBmp.getHeight();
        byte[] pixels = new byte[calWidth * calHeight];
        extractPixels(calBmp, null, pixels, redThreshold, greenThreshold, blueThreshold, true, isLeft);
        // The crop is recycled as soon as its pixels are copied, so calBmp must not be used after
        // this line.
        calBmp.recycle();
        if (!running && !released) {
            int[] result = new int[2];
            // fingerIndex - 1 gives the zero-based finger number passed to the native quality
            // check, and the fixed 100 goes alongside it.
            return ndk.ContactlessFingerprintQA(calWidth, calHeight, pixels, fingerIndex - 1, 100, result);
        }
        return -1000;
    }

    /**
     * Returns a brightness score for the finger box in a preview frame: the mean gray of a grid
     * sampled every 4 pixels, combined with the darkest sample as (2·mean + min)/3. With mean 120
     * and min 60 the score is 100. The capture scheduling compares this score with spareValue to
     * see whether the finger box darkened after the torch went off. The box follows the current
     * index and the offsets stored by the rotation checks.
     */
    int measureSensorBrightness(YuvImage img, Bitmap bmp, String mode)
    {
        if (null == img) return -1000;
        int sum = 0;
        boolean left = index > 5;
        int width = img.getWidth(), height = img.getHeight();
        float size = (width > height ? (float) height : width) / 7.0F;
        Bitmap frame;
        // Without a ready bitmap, the YUV frame is compressed to JPEG at quality 100 and decoded.
        // It is flipped when flipped is set, then rotated and scaled by rotateCropBitmap with
        // density as its zoom factor.
        if (bmp == null) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            img.compressToJpeg(new Rect(0, 0, width, height), 100, outputStream);
            Bitmap decoded = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size());
            frame = rotateCropBitmap(flipped ? flipBitmap(decoded, true, true) : decoded, activity.getRotationAngle(), density);
        } else {
            frame = bmp;
        }
        // deviceType 1 scales the box by the finger's percentage from scoreThresholds. Other types
        // keep the plain seventh of the shorter side.
        if (1 == deviceType) {
            size = size * AeroxConstants.scoreThresholds[(index - 1) % 5] / 100.0F;
        }
        float offX, offY, offZ, posOffX, posOffY;
        // deviceType 1 uses offsetsFirst for every finger. Otherwise finger number 2 uses
        // offsetsFirst, number 3 uses offsetsSecond plus the side-by-side shift, and other numbers
        // use offsets 0, 0 and scale 1. The box starts 0.4·size above center, or below for the
        // left hand, multiplied by the stored scale on deviceType 1.
        if (1 == deviceType) {
            offX = offsetsFirst[0];
            offY = offsetsFirst[1];
            offZ = offsetsFirst[2];
            float halfSize = size / 2.0F;
            posOffX = width / 2.0F - halfSize;
            posOffY = height / 2.0F - halfSize - (left ? -size : size) * 0.4F * offZ;
        } else {
            float halfSize = size / 2.0F;
            posOffX = width / 2.0F - halfSize;
            posOffY = height / 2.0F - halfSize - (left ? -size : size) * 0.4F * 1.0F;
            int fingerNo = (index - 1) % 5 + 1;
            if (2 == fingerNo) {
                offX = offsetsFirst[0];
                offY = offsetsFirst[1];
                offZ = offsetsFirst[2];
            } else if (3 == fingerNo) {
                offX = offsetsSecond[0];
                offY = offsetsSecond[1];
                offZ = offsetsSecond[2];
                posOffX += (float) (int)(size * 1.64F);
                posOffY += (float) (int)((left ? -size : size) * 1.64F * 0.912F);
            } else {
                offX = 0.0F;
                offY = 0.0F;
                offZ = 1.0F;
            }
        }
        // Each unit of stored horizontal or vertical offset moves the box by 2·size, and the
        // stored scale resizes it. Both far edges are kept 4 pixels inside the frame.
        float x0 = posOffX + (int)(size * 2.0F * offX);
        float y0 = posOffY + (int)((left ? -size : size) * 2.0F * offY);
        float scaledSize = size * offZ;
        int x1 = Math.min((int)(x0 + scaledSize - 4.0F), frame.getWidth() - 4);
        int y1 = Math.min((int)(scaledSize + y0 - 4.0F), frame.getHeight() - 4);
        int min = 255;
        int count = 0;
        // j starts at y0 and is advanced before the first read, so rows begin at y0 + 4, just as
        // columns begin at x0 + 4.
        for (int i = (int) x0 + 4; i < x1; i += 4) {
            int j = (int) y0;
            while (true) {
                j += 4;
                if (j >= y1) break;
                int rgb = frame.getPixel(i, j);
                // Gray is the plain average of the three channels.
                int gray = (((0xFF0000 & rgb) >> 16) + ((0xFF00 & rgb) >> 8) + (rgb & 0xFF)) / 3;
                if (min > gray) min = gray;
                sum += gray;
                count++;
            }
        }
        // sum/count is truncated before doubling, so the mean enters as an integer.
        return (sum / count * 2 + min) / 3;
    }

    /**
     * Rotates and scales a frame, keeping its size, into the orientation the finger boxes assume.
     * The angle is negated for index 5 or below and divided by 180, as in every transform call in
     * this class. sensorLight acts as the zoom: scaleDelta = 1/sensorLight - 1, so 1 leaves the
     * scale unchanged and 0.5 gives a delta of 1.
     */
    Bitmap rotateCropBitmap(Bitmap bmp, float rotation, float sensorLight)
    {
        int width = bmp.getWidth(), height = bmp.getHeight();
        float angle = (index <= 5 ? -rotation : rotation) / 180.0F;
        float cropCenterX, translateX;
        // deviceType 2 pivots around a point half the height in from the left edge and shifts the
        // image by the remaining distance to the center. For 1920 by 1080 that gives pivot x
        // 0.28125 and shift 0.21875. Other types pivot at the center.
        if (2 == deviceType) {
            float halfHeight = height * 0.5F;
            float fWidth = width;
            cropCenterX = halfHeight / fWidth;
            translateX = (fWidth / 2.0F - halfHeight) / fWidth;
        } else {
            translateX = 0.0F;
            cropCenterX = 0.5F;
        }
        float scaleDelta = 1.0F / sensorLight - 1.0F;
        // pivot is the focusPoint array itself, not a copy, so these writes update the shared
        // focus point.
        float[] pivot = focusPoint;
        pivot[0] = cropCenterX;
        pivot[1] = 0.5F;
        return transformBitmapSized(bmp, width, height, angle, cropCenterX, 0.5F, translateX, 0.0F, scaleDelta, scaleDelta);
    }

    /**
     * Checks the bottom 15 rows of a finger mask, between 30% and 75% of the width, for enough
     * filled pixels. Every nonzero pixel counts as white, and zero pixels before the first nonzero
     * one in each row count as black. The score (white - black)/total must exceed -0.3, or -1.0 on
     * legacy models, where only an all-zero band fails. For width 100 the band spans columns 30 to
     * 74, so total is 45·15 = 675. height must be at least 15.
     */
    private boolean checkFingerContact(int width, int height, byte[] pixels)
    {
        float fWidth = width;
        int x0 = (int)(0.3F * fWidth);
        int x1 = (int)(fWidth * 0.75F);
        int total = 0, white = 0, black = 0;
        for (int y = height - 15; y < height; y++) {
            int offset0 = y * width;
            boolean leadingBlack = true;
            for (int x = x0; x < x1; x++) {
                int gray = pixels[offset0 + x] & 0xFF;
                if (leadingBlack) {
                    if (0 == gray) black++;
                    else leadingBlack = false;
                }
                white += gray > 0 ? 1 : 0;
                total++;
            }
        }
        return (float)(white - black) / total > (AeroxFingerUtils.isLegacyModel() ? -1.0F : -0.3F);
    }

    /**
     * Measures where the two fingers of a pair lie in the rotated ridge map. Column sums locate
     * the finger borders and row sums locate the fingertip rows. Each finger gets a horizontal
     * offset, a combined vertical/scale value and a scale, which are stored in offsetsFirst and
     * offsetsSecond and shown through showFingerFeedback. Returns true when the finger selected by
     * index (number 2 or 3, with 7 and 8 counted alike) lies within tolerance, or is found but out
     * of tolerance, in which case needsRetry is set.
     */
    private boolean validateRotation(int width, int height, byte[] pixels, int rotation, float pad)
    {
        // vr0 and vr1 are the overlay ids of the two fingers: 2 and 3 for the right hand, 7 and 8
        // for the left.
        int vr0 = index > 5 ? 7 : 2, vr1 = index > 5 ? 8 : 3;
        float fHeight = height;
        int dataWidth = (int)(fHeight * 0.75F), dataHeight = (int)(fHeight * 0.65F);

        // pixels is rendered to a bitmap, rotated by rotation/180 about a point 28% across and
        // half way down, shifted by -0.14 and -0.1, and cut to 0.75 by 0.65 of the height. For
        // height 240 that is 180 by 156.
        Bitmap bmp = transformBitmapSized(rawToBitmap(null, pixels, width, height, -1), dataWidth, dataHeight, rotation / 180.0F, 0.28F, 0.5F, -0.14F, -0.1F, 0.0F, 0.0F);
        byte[] rotatedPixels = new byte[dataWidth * dataHeight];
        extractPixelsMirrored(bmp, null, rotatedPixels, 0, 0, 0, false, false);

        float fDataWidth = dataWidth;
        int[] edges0 = new int[2];
        // Default borders sit at 25% and 75% of the width and remain in place when detection does
        // not replace them.
        edges0[0] = edges0[1] = (int)(fDataWidth * 0.25F);
        int[] edges1 = new int[2];
        edges1[0] = edges1[1] = (int)(fDataWidth * 0.75F);
        int validLengthX = (int)(0.3F * fDataWidth);
        int[] validCol = new int[dataWidth];
        int y1 = dataHeight * 3 / 4;
        int max = 0;
        int sum = 0;
        // The left 30% of the columns are summed over the top three quarters of the rows. Their
        // threshold is 0.2·max + 0.8·mean, so max 10000 and mean 5000 give 6000.
        for (int i = 0; i < validLengthX; i++) {
            validCol[i] = 0;
            for (int j = 1; j < y1; j++) validCol[i] += rotatedPixels[j * dataWidth + i] & 0xFF;
            if (max < validCol[i]) max = validCol[i];
            sum += validCol[i];
        }
        int validColMax = (max * 2 + sum / validLengthX * 8) / 10;

        y1 = dataHeight * 9 / 10;
        int sum2 = 0;
        // The remaining columns are summed over nine tenths of the rows. max keeps growing across
        // both bands, and this band's threshold is capped at twice its own mean.
        for (int i = validLengthX; i < dataWidth; i++) {
            validCol[i] = 0;
            for (int j = 1; j < y1; j++) validCol[i] += rotatedPixels[j * dataWidth + i] & 0xFF;
            if (max < validCol[i]) max = validCol[i];
            sum2 += validCol[i];
        }
        int avg = sum2 / (dataWidth - validLengthX);
        int validColMax2 = (max * 2 + avg * 8) / 10;
        if (validColMax2 > avg * 2) validColMax2 = avg * 2;

        // A largest column sum under 2000 means almost no ridge pixels. The hint is shown only
        // when the caller's mask ratio pad is above 0.45.
        if (max < 2000) {
            if (pad > 0.45F) activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
            return false;
        }

        int lastCol = dataWidth - 1;
        // A weak column is replaced by the average of its neighbours and zeroed if it is still
        // below the threshold, so a one-column gap does not split a border run. The loop works in
        // place, so the left neighbour has already been updated.
        for (int i = 1; i < lastCol; i++) {
            int threshold = i < validLengthX ? validColMax : validColMax2;
            if (validCol[i] < threshold && (validCol[i] = validCol[i - 1] + validCol[i + 1] >> 1) < threshold) validCol[i] = 0;
        }
        // Each run of columns at or above the threshold becomes one extreme at its center. The
        // slot accumulates the column indices and is divided by the run length when the run ends,
        // so columns 10, 11 and 12 give 33/3 = 11. At most five runs are kept, and any open run is
        // closed before the last two columns.
        int[] extremes = {0, 0, 0, 0, 0};
        int extremesCount = 0;
        int validColCount = 0;
        for (int i = 1; i < lastCol; i++) {
            int extreme = extremes[extremesCount];
            if (extreme == 0) validColCount = 0;
            if (i < dataWidth - 2 && validCol[i] >= (i < validLengthX ? validColMax : validColMax2)) {
                extremes[extremesCount] = extreme + i;
                validColCount++;
            } else if (extreme > 0) {
                extremes[extremesCount] = extreme / validColCount;
                extremesCount++;
            }
            if (extremesCount >= 5) break;
        }
        boolean validEdge, validEdge2;
        // At least two runs are needed for any border. A first run within 35% of the width is the
        // first finger's left border, and a second run closer than 10% of the width is taken as
        // part of the same border and skipped.
        if (extremesCount >= 2) {
            int ex0 = extremes[0];
            boolean edge0Valid;
            int startIndex;
            if (ex0 <= (int)(0.35F * fDataWidth)) {
                edges0[0] = ex0;
                if (extremes[1] - extremes[0] < 0.1F * fDataWidth) startIndex = 2;
                else startIndex = 1;
                edge0Valid = true;
            } else {
                startIndex = 0;
                edge0Valid = false;
            }
            int ex1;
            boolean edge1Valid;
            // The next run, when within 85% of the width, becomes the first finger's right border.
            // Both borders are required for validEdge.
            if (startIndex < extremesCount && (ex1 = extremes[startIndex]) <= (int)(0.85F * fDataWidth)) {
                if (extremesCount >= startIndex + 3) {
                    int left = edges0[0];
                    int nextIndex = startIndex + 1;
                    int nextWidth = extremes[nextIndex] - left;
                    if (Math.abs(ex1 - left - 0.13020833F) > Math.abs(nextWidth - 0.13020833F)) startIndex = nextIndex;
                }
                edges0[1] = extremes[startIndex];
                edge1Valid = true;
            } else {
                edge1Valid = false;
            }
            validEdge = edge0Valid && edge1Valid;
            // The first finger's right border and the run after it form the second finger's
            // borders. When the following pair is wider, that pair is used instead.
            int nextIndex = startIndex + 1;
            int width0;
            if (nextIndex < extremesCount) {
                int left = edges1[0] = extremes[startIndex];
                width0 = (edges1[1] = extremes[nextIndex]) - left;
                startIndex = nextIndex;
            } else {
                width0 = 0;
            }
            int followIndex = startIndex + 1;
            if (followIndex < extremesCount) {
                int follow = extremes[followIndex];
                int current = extremes[startIndex];
                if (width0 < follow - current) {
                    edges1[0] = current;
                    edges1[1] = extremes[followIndex];
                }
            }
            // The second finger counts only if its left border is at least 15% and its right
            // border at least 65% of the width.
            boolean left1Valid = edges1[0] >= (int)(fDataWidth * 0.15F);
            boolean right1Valid = edges1[1] >= (int)(fDataWidth * 0.65F);
            validEdge2 = left1Valid && right1Valid;
        } else {
            validEdge2 = false;
            validEdge = false;
        }

        float fDataHeight = dataHeight;
        int tipY0 = (int)(0.25F * fDataHeight);
        int tipY1 = (int)(0.7F * fDataHeight);
        boolean fingertipFound = false, fingertipFound2 = false;
        // The second pass, for the second finger, runs only on deviceType 2. The first finger's
        // tip is searched between 30% and 75% of the height, the second finger's from 65% down to
        // the bottom.
        for (int i = 0; i < (2 == deviceType ? 2 : 1); i++) {
            int x0, x1, y0, yEnd;
            if (i == 0) {
                if (!validEdge) continue;
                x0 = edges0[0];
                x1 = edges0[1];
                y0 = (int)(fDataHeight * 0.3F);
                yEnd = (int)(fDataHeight * 0.75F);
            } else {
                if (!validEdge2) continue;
                x0 = edges1[0];
                x1 = edges1[1];
                y0 = (int)(fDataHeight * 0.65F);
                yEnd = dataHeight;
            }
            // Rows are summed over the middle half of the finger, with a quarter of its width
            // trimmed at each side, so the borders do not dominate the row profile.
            int cropLength = x1 - x0;
            int quarter = cropLength / 4;
            int cropX0 = x0 + quarter;
            int cropX1 = x1 - quarter;
            int[] rowSums = new int[dataHeight];
            int rowMax = 0, count2 = 0, rowTotal = 0;
            for (int j = y0; j < yEnd; j++) {
                rowSums[j] = 0;
                int offset0 = j * dataWidth;
                for (int k = cropX0; k < cropX1; k++) rowSums[j] += rotatedPixels[offset0 + k] & 0xFF;
                if (rowMax < rowSums[j]) rowMax = rowSums[j];
                rowTotal += rowSums[j];
                count2++;
            }
            if (count2 > 0 && rowTotal > 0 && rowMax > 0) {
                // The row threshold is 0.3·max + 0.7·mean. Rows are gap-filled like the columns
                // and grouped into up to three runs. A run center beyond the current tip row,
                // which starts at 25% or 70% of the height, moves the tip there, so the lowest
                // qualifying run wins.
                int rowSumMax = (rowMax * 3 + rowTotal / count2 * 7) / 10;
                for (int j = 1; j < dataHeight - 1; j++) {
                    if (rowSums[j] < rowSumMax && (rowSums[j] = rowSums[j - 1] + rowSums[j + 1] >> 1) < rowSumMax) rowSums[j] = 0;
                }
                int[] extremes2 = {0, 0, 0};
                int extremesCount2 = 0;
                for (int j = y0; j < yEnd; j++) {
                    int extreme = extremes2[extremesCount2];
                    if (extreme == 0) count2 = 0;
                    if (j < yEnd - 1 && rowSums[j] >= rowSumMax) {
                        extremes2[extremesCount2] = extreme + j;
                        count2++;
                    } else if (extreme > 0) {
                        extremes2[extremesCount2] = extreme / count2;
                        extremesCount2++;
                    }
                    if (extremesCount2 >= 3) break;
                }
                if (extremesCount2 >= 1) {
                    if (i == 0) {
                        for (int j = 0; j < extremesCount2; j++) {
                            if (extremes2[j] > tipY0) {
                                tipY0 = extremes2[j];
                                fingertipFound = true;
                            }
                        }
                    } else {
                        for (int j = 0; j < extremesCount2; j++) {
                            if (extremes2[j] > tipY1) {
                                tipY1 = extremes2[j];
                                fingertipFound2 = true;
                            }
                        }
                    }
                }
            }
            // fall back to the first row whose finger borders turn dark
            if (i == 0 && !fingertipFound) {
                // A row whose 21-pixel bands at both borders sum to less than the finger width in
                // pixels is taken as the tip. For a finger 60 pixels wide, the bands must sum to
                // below 60.
                for (int j = y0; j < yEnd; j++) {
                    int offset0 = j * dataWidth;
                    int borderSum = 0;
                    for (int k = x0; k < x1; k++) {
                        if (k <= x0 + 20 || k >= x1 - 20) borderSum += rotatedPixels[offset0 + k] & 0xFF;
                    }
                    if (borderSum < cropLength) {
                        tipY0 = j;
                        fingertipFound = true;
                        break;
                    }
                }
            }
            // Same border fallback for the second finger, this time with y0 itself as the row
            // cursor.
            if (i == 1 && !fingertipFound2) {
                for (; y0 < yEnd; y0++) {
                    int offset0 = y0 * dataWidth;
                    int borderSum = 0;
                    for (int k = x0; k < x1; k++) {
                        if (k <= x0 + 20 || k >= x1 - 20) borderSum += rotatedPixels[offset0 + k] & 0xFF;
                    }
                    if (borderSum < cropLength) {
                        tipY1 = y0;
                        fingertipFound2 = true;
                        break;
                    }
                }
            }
        }
        int fingerLeft0 = edges0[0];
        int fingerRight0 = edges0[1];
        int fingerCenter0 = (fingerLeft0 + fingerRight0) / 2;
        int fingerLeft1 = edges1[0];
        int fingerRight1 = edges1[1];
        int fingerCenter1 = (fingerLeft1 + fingerRight1) / 2;
        int fingerWidth0 = fingerRight0 - fingerLeft0;
        int fingerWidth1 = fingerRight1 - fingerLeft1;
        // Both tips must be found, and the first must lie at least 10 rows above the second.
        // Otherwise both are dropped and the fingers get neutral offsets. The second tip is only
        // searched on deviceType 2.
        if (!fingertipFound || !fingertipFound2 || tipY0 + 10 >= tipY1) {
            fingertipFound = false;
            fingertipFound2 = false;
        }
        // In debug state the method returns before storing offsets or showing feedback.
        if (debugEnabled) return false;

        // Offsets are measured in units of a third of the rotated width. With width 320 and height
        // 240 the rotated width is 180, so dis is 60. A center at 50 gives offX = (50 - 42.67)/60
        // ≈ 0.12. A tip at row 110 gives offY = (110 - 95.1)/60 ≈ 0.25. A finger 40 pixels wide
        // gives scale 40/0.13020833/320 = 0.96.
        float dis = fDataWidth / 3.0F;
        float offY2 = 0.0F;
        float offX, offY, sensorLight;
        boolean tooClose;
        boolean validFinger0;
        int status;
        if (fingertipFound) {
            float fWidth = width;
            offX = (fingerCenter0 - 0.13333334F * fWidth) / dis;
            offY = (tipY0 - 0.3962963F * fHeight) / dis;
            sensorLight = fingerWidth0 / 0.13020833F / fWidth;
            if (index % 5 == 2) {
                // The guide grid follows the first finger's measured scale only while that finger,
                // number 2 or 7, is the one being captured.
                activity.updateGridForDistance(sensorLight);
            }
            // tooClose needs a mask ratio over 0.18, a scale over 1.3 and a finger within half a
            // unit of the reference position on both axes.
            tooClose = pad > 0.18F && sensorLight > 1.3F && Math.abs(offX) < 0.5F && Math.abs(offY) < 0.5F;
            if (pad < 0.15F && sensorLight < 0.75F && Math.abs(offX) < 0.5F) {
                Math.abs(offY);
            }
            // There are two tolerance bands. Scale 0.8 to 1.2 with offsets within ±0.5 and ±0.55
            // gives status 0. Scale 0.75 to 1.3 with offsets within ±0.6 and ±0.65 gives status 1.
            // Anything else resets to neutral values with status -1 and marks the finger invalid.
            if (sensorLight <= 1.2F && sensorLight >= 0.8F && offX <= 0.5F && offX >= -0.5F && offY <= 0.55F && offY >= -0.55F) {
                validFinger0 = true;
                status = 0;
            } else if (sensorLight <= 1.3F && sensorLight >= 0.75F && offX <= 0.6F && offX >= -0.6F && offY <= 0.65F && offY >= -0.65F) {
                validFinger0 = true;
                status = 1;
            } else {
                sensorLight = 1.0F;
                offY = 0.0F;
                offX = 0.0F;
                status = -1;
                validFinger0 = false;
            }
        } else {
            validFinger0 = false;
            sensorLight = 1.0F;
            offY = 0.0F;
            offX = 0.0F;
            status = -1;
            tooClose = false;
        }
        // offZ folds the scale error into the vertical offset, so offY 0.25 with scale 0.96 gives
        // 0.29. The stored triple is read by measureSensorBrightness, buildCaptureResult and
        // buildNativeHandles.
        float offZ = offY + (1.0F - sensorLight);
        offsetsFirst[0] = offX;
        offsetsFirst[1] = offZ;
        offsetsFirst[2] = sensorLight;
        activity.showFingerFeedback(vr0, offX, offZ, sensorLight, status);
        // Hints apply only to the finger being captured. The too-close hint appears only when
        // checkLightLevel does not return okCode. A finger whose tip was found but lies outside
        // both bands is accepted, with needsRetry set.
        if (index % 5 == 2) {
            if (tooClose && checkLightLevel() != FingerCaptureBase.okCode) {
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_9), 1000L, 2);
                AeroxLogManagerData.getInstance().nTooCloseCount++;
            } else if (!fingertipFound) {
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
            } else if (!validFinger0) {
                needsRetry = true;
                validFinger0 = true;
            }
        }

        boolean tooClose2;
        boolean validFinger1;
        float offX2, sensorLight2;
        // The second finger repeats the measurement against its own reference position. offY2
        // stays 0 unless a band matches, so an out-of-band second finger stores zero for its
        // combined value.
        if (fingertipFound2) {
            float fWidth = width;
            // Its center is compared with 0.26041666 of the width and its tip with 0.5962963 of
            // the height, using the same unit dis.
            offX2 = (fingerCenter1 - 0.26041666F * fWidth) / dis;
            float tipOffY = (tipY1 - fHeight * 0.5962963F) / dis;
            sensorLight2 = fingerWidth1 / 0.13020833F / fWidth;
            if ((index - 1) % 5 + 1 == 3) {
                activity.updateGridForDistance(sensorLight2);
            }
            tooClose2 = pad > 0.18F && sensorLight2 > 1.3F && Math.abs(offX2) < 0.5F && Math.abs(tipOffY) < 0.5F;
            if (pad < 0.15F && sensorLight2 < 0.75F && Math.abs(offX2) < 0.5F) {
                Math.abs(tipOffY);
            }
            if (sensorLight2 <= 1.2F && sensorLight2 >= 0.8F && offX2 <= 0.5F && offX2 >= -0.5F && tipOffY <= 0.55F && tipOffY >= -0.55F) {
                offY2 = tipOffY;
                validFinger1 = true;
                status = 0;
            } else if (sensorLight2 <= 1.3F && sensorLight2 >= 0.75F && offX2 <= 0.6F && offX2 >= -0.6F && tipOffY <= 0.65F && tipOffY >= -0.65F) {
                offY2 = tipOffY;
                validFinger1 = true;
                status = 1;
            } else {
                offX2 = 0.0F;
                sensorLight2 = 1.0F;
                status = -1;
                validFinger1 = false;
            }
        } else {
            validFinger1 = false;
            offX2 = 0.0F;
            sensorLight2 = 1.0F;
            tooClose2 = false;
        }
        float offZ2 = offY2 + (1.0F - sensorLight2);
        offsetsSecond[0] = offX2;
        offsetsSecond[1] = offZ2;
        offsetsSecond[2] = sensorLight2;
        activity.showFingerFeedback(vr1, offX2, offZ2, sensorLight2, status);
        if (index % 5 == 3) {
            if (tooClose2 && checkLightLevel() != FingerCaptureBase.okCode) {
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_9), 1000L, 2);
                AeroxLogManagerData.getInstance().nTooCloseCount++;
            } else if (!fingertipFound2) {
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
            } else if (!validFinger1) {
                needsRetry = true;
                validFinger1 = true;
            }
        }
        // index % 5 selects the finger. Indexes 2 and 7 need the first finger to be valid, 3 and 8
        // the second; any other index returns false with the hint.
        int fingerNo = index % 5;
        boolean valid = fingerNo == 2 && validFinger0 || fingerNo == 3 && validFinger1;
        if (!valid) {
            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
        }
        return valid;
    }

    /**
     * Decides whether a preview frame shows a usable finger pair. imgPixels holds three bytes per
     * pixel, read as red, green and blue, over width·height pixels, and grayPixels holds one byte
     * per pixel. The steps are: brightness stability and backlight tests unless the profile is
     * security free, a skin color estimate, a half-resolution finger mask, ridge direction voting
     * that sets the rotation, the pair placement check in full-screen mode, finalScore and a
     * contact test. Every failure resets the overlays.
     */
    boolean validateFingerImage(int width, int height, byte[] imgPixels, byte[] grayPixels, byte[] prevPixels, int[] rotationResult)
    {
        int rgbWidth = width * 3;
        // Accepted rotations lie between the activity's default angle and 28 degrees more.
        int rotation = (int)activity.getDefaultRotation();
        int rotation2 = rotation + 28;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int validFinger0 = index > 5 ? 7 : 2;
        int validFinger1 = index > 5 ? 8 : 3;

        // The brightness of every third pixel in the central region is averaged for the stability
        // test. The position of the brightest pixel is kept for the backlight test.
        if (!deviceProfile.isSecurityFree()) {
            int x0 = width / 6;
            int x1 = width * 4 / 5;
            int y0 = height / 6;
            int y1 = height * 5 / 6;

            int centerX = width >> 1, centerY = height >> 1;
            int rgbCenterBrightness = 0, count = 0, maxBrightness = 0;
            for (int y = y0; y < y1; y += 3) {
                int offsetRow = y * rgbWidth;
                for (int x = x0; x < x1; x += 3) {
                    int offset = offsetRow + x * 3;
                    int brightness = (imgPixels[offset] & 0xFF) + (imgPixels[offset + 1] & 0xFF) + (imgPixels[offset + 2] & 0xFF);
                    if (maxBrightness < brightness) {
                        maxBrightness = brightness;
                        centerX = x;
                        centerY = y;
                    }
                    rgbCenterBrightness += brightness / 3;
                    count++;
                }
            }
            // Unstable brightness rejects the frame without feedback. isStableSample also needs
            // two samples in its window, so the first frame after each reset fails here.
            if (!isStableSample(rgbCenterBrightness / count)) {
                return false;
            }
            // Around the brightest point, a square with half-side height/20 is sampled every 2
            // pixels. A pixel whose channel sum exceeds 750 scores 1, or 2 if its right neighbour
            // is also that bright, or 3 if the pixel below is bright too. More than 180 points
            // means strong light behind the finger.
            int r0 = height / 20;
            int x00 = centerX - r0, x01 = centerX + r0;
            int y01 = centerY + r0;
            int skinCount1 = 0;
            for (int y = centerY - r0; y < y01; y += 2) {
                int offsetRow1 = y * rgbWidth;
                for (int x = x00; x < x01; x += 2) {
                    int offset = offsetRow1 + x * 3;
                    if ((imgPixels[offset] & 0xFF) + (imgPixels[offset + 1] & 0xFF) + (imgPixels[offset + 2] & 0xFF) > 750) {
                        int next = skinCount1 + 1;
                        if ((imgPixels[offset + 3] & 0xFF) + (imgPixels[offset + 4] & 0xFF) + (imgPixels[offset + 5] & 0xFF) > 750) {
                            int below = offset + rgbWidth;
                            next = skinCount1 + 2;
                            if ((imgPixels[below] & 0xFF) + (imgPixels[below + 1] & 0xFF) + (imgPixels[below + 2] & 0xFF) > 750) {
                                skinCount1 += 3;
                                // The continue skips the assignment below, so a three-point pixel
                                // is added only once.
                                continue;
                            }
                        }
                        skinCount1 = next;
                    }
                }
            }
            // Between 181 and 629 points, maxAttempts drops by one at most, and only while it is
            // above a floor that falls as the count rises. 450 points with maxAttempts 6 drops it
            // to 5, but with maxAttempts 5 no branch applies.
            if (skinCount1 > 180) {
                if (skinCount1 < 630) {
                    if (skinCount1 > 530 && maxAttempts > 4) maxAttempts--;
                    else if (skinCount1 > 430 && maxAttempts > 5) maxAttempts--;
                    else if (skinCount1 > 330 && maxAttempts > 6) maxAttempts--;
                    else if (skinCount1 > 230 && maxAttempts > 7) maxAttempts--;
                }
                activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_15), 1000L, 0);
                AeroxLogManagerData.getInstance().nBackLightCount++;
                return false;
            }
        }

        // The first skin estimate averages every third pixel in the lower two fifths whose red is
        // not far below green and blue (red + 16 ≥ green and red + 12 ≥ blue). For a 640 by 480
        // frame, columns run from 104 to 343 and rows from 288 to the bottom.
        int[] rgbCenterBrightnessArr = {0, 0, 0};
        int height3 = height * 3;
        int quarterHeight = height / 4;
        int fifthHeight = height / 5;
        int x0 = halfWidth - quarterHeight - fifthHeight;
        int x1 = halfWidth + quarterHeight - fifthHeight;
        int brightnessCount = 0, fBlue = 0, fGreen = 0, fRed = 0;
        for (int i = height3 / 5; i < height; i += 3) {
            int offsetRow = i * rgbWidth;
            for (int j = x0; j < x1; j += 3) {
                int offset = offsetRow + j * 3;
                int r1 = imgPixels[offset] & 0xFF;
                int g1 = imgPixels[offset + 1] & 0xFF;
                int b1 = imgPixels[offset + 2] & 0xFF;
                if (r1 + 16 >= g1 && r1 + 12 >= b1) {
                    fRed += r1;
                    fGreen += g1;
                    fBlue += b1;
                    brightnessCount++;
                }
            }
        }
        // No skin-colored pixel at all means no finger.
        if (brightnessCount < 1) {
            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
            activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
            return false;
        }
        rgbCenterBrightnessArr[0] = fRed / brightnessCount;
        rgbCenterBrightnessArr[1] = fGreen / brightnessCount;
        rgbCenterBrightnessArr[2] = fBlue / brightnessCount;

        // The estimate is refined over the middle half of the rows, keeping only pixels within 16
        // per channel of the first average.
        int centerCount = 0, centerRed = 0, centerBlue = 0, centerGreen = 0;
        for (int i = quarterHeight; i < height3 / 4; i += 3) {
            int offsetRow = i * rgbWidth;
            for (int j = x0; j < x1; j += 3) {
                int offset = offsetRow + j * 3;
                int r1 = imgPixels[offset] & 0xFF;
                int g1 = imgPixels[offset + 1] & 0xFF;
                int b1 = imgPixels[offset + 2] & 0xFF;
                if (r1 + 16 >= g1 && r1 + 12 >= b1 && (Math.abs(r1 - rgbCenterBrightnessArr[0]) <= 16 && Math.abs(g1 - rgbCenterBrightnessArr[1]) <= 16
                        && Math.abs(b1 - rgbCenterBrightnessArr[2]) <= 16)) {
                    centerRed += r1;
                    centerGreen += g1;
                    centerBlue += b1;
                    centerCount++;
                }
            }
        }
        if (centerCount < 1) {
            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
            activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
            return false;
        }
        int skinRed = centerRed / centerCount;
        int skinGreen = centerGreen / centerCount;
        int skinBlue = centerBlue / centerCount;
        rgbCenterBrightnessArr[0] = skinRed;
        rgbCenterBrightnessArr[1] = skinGreen;
        rgbCenterBrightnessArr[2] = skinBlue;
        // The lower half is then split. Pixels within 24 per channel of the skin color count as
        // finger, pixels more than 24 off in every channel count as background, and the rest are
        // ignored.
        if (skinRed + 16 >= skinGreen && skinRed + 12 >= skinBlue) {
            int[] fingerColor = {skinRed, skinGreen, skinBlue};
            int[] backgroundColor = {0, 0, 0};
            int backgroundCount = 0;
            int fingerCount = 0;
            int fingerRed = 0, fingerBlue = 0, fingerGreen = 0;
            for (int i = halfHeight; i < height; i += 3) {
                int offsetRow = i * rgbWidth;
                for (int j = x0; j < x1; j += 3) {
                    int offset = offsetRow + j * 3;
                    int r2 = imgPixels[offset] & 0xFF;
                    int g2 = imgPixels[offset + 1] & 0xFF;
                    int b2 = imgPixels[offset + 2] & 0xFF;
                    if (r2 + 16 >= g2 && r2 + 12 >= b2 && Math.abs(r2 - fingerColor[0]) <= 24
                            && Math.abs(g2 - fingerColor[1]) <= 24 && Math.abs(b2 - fingerColor[2]) <= 24) {
                        fingerRed += r2;
                        fingerGreen += g2;
                        fingerBlue += b2;
                        fingerCount++;
                    } else if (Math.abs(r2 - fingerColor[0]) > 24 && Math.abs(g2 - fingerColor[1]) > 24 && Math.abs(b2 - fingerColor[2]) > 24) {
                        backgroundColor[0] += r2;
                        backgroundColor[1] += g2;
                        backgroundColor[2] += b2;
                        backgroundCount++;
                    }
                }
            }
            if (backgroundCount > 0) {
                backgroundColor[0] /= backgroundCount;
                backgroundColor[1] /= backgroundCount;
                backgroundColor[2] /= backgroundCount;
            }
            if (fingerCount < 1) {
                activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
            } else {
                int fRed2 = fingerRed / fingerCount;
                int fGreen2 = fingerGreen / fingerCount;
                int fBlue2 = fingerBlue / fingerCount;
                fingerColor[0] = fRed2;
                fingerColor[1] = fGreen2;
                fingerColor[2] = fBlue2;
                // The finger's mean gray becomes all three color thresholds that extractPixels
                // later uses in the quality and texture checks.
                if (fRed2 + 16 >= fGreen2 && fRed2 + 12 >= fBlue2) {
                    int grayRGB = (fRed2 + fGreen2 + fBlue2) / 3;
                    redThreshold = grayRGB;
                    greenThreshold = grayRGB;
                    blueThreshold = grayRGB;
                    int dataLength = halfWidth * halfHeight;
                    byte[] pixels = new byte[dataLength];
                    float bestRatio = 0.0F;
                    int maxStep = 64;
                    int minStep = 4;
                    int bestStep = 32;
                    float bestCount = 0.0F;
                    // Up to 10 passes build a half-resolution mask. Each source pixel at twice the
                    // mask coordinates that is closer to the skin color than to the background, by
                    // squared distance plus the margin 16 - bestStep, stamps a 13-pixel diamond.
                    // bestStep shrinks by 15% per pass (32, 27, 22, 18), so the margin grows and
                    // the test tightens. Passes stop once the marked share drops under 0.2.
                    for (int t = 0; t < 10; t++) {
                        if (t >= 1) {
                            Arrays.fill(pixels, (byte) 0);
                        }
                        int count2 = 0;
                        fingerCount = 0;
                        for (int y = 2; y < halfHeight - 2; y++) {
                            int offset = y * 2 * rgbWidth;
                            int maskRow = y * halfWidth;
                            for (int x = 2; x < halfWidth - 2; x++) {
                                int curP = x * 6 + offset;
                                int r1 = imgPixels[curP] & 0xFF;
                                int g1 = imgPixels[curP + 1] & 0xFF;
                                int b1 = imgPixels[curP + 2] & 0xFF;
                                if (r1 + 16 >= g1 && r1 + 12 >= b1) {
                                    int r2 = r1 - rgbCenterBrightnessArr[0];
                                    int g2 = g1 - rgbCenterBrightnessArr[1];
                                    int b2 = b1 - rgbCenterBrightnessArr[2];
                                    // count2 counts pixels from minStep darker to maxStep brighter
                                    // than the skin color. After a pass these limits become
                                    // bestStep/8 and 2·bestStep, which gives 3 and 54 for the
                                    // second pass.
                                    if (r2 < maxStep && g2 < maxStep && b2 < maxStep && (-r2 < minStep && -g2 < minStep && -b2 < minStep)) {
                                        count2++;
                                    }
                                    int dis2 = r2 * r2 + g2 * g2 + b2 * b2;
                                    int r3 = r1 - backgroundColor[0];
                                    int g3 = g1 - backgroundColor[1];
                                    int b3 = b1 - backgroundColor[2];
                                    if (r3 * r3 + g3 * g3 + b3 * b3 > dis2 + (16 - bestStep)) {
                                        int prevRow = maskRow - halfWidth;
                                        pixels[prevRow - halfWidth + x] = -1;
                                        int center = maskRow + x;
                                        pixels[center - 2] = -1;
                                        pixels[center + 2] = -1;
                                        int nextRow = maskRow + halfWidth;
                                        pixels[nextRow + halfWidth + x] = -1;
                                        int above = prevRow + x;
                                        pixels[above - 1] = -1;
                                        pixels[above] = -1;
                                        pixels[above + 1] = -1;
                                        pixels[center - 1] = -1;
                                        pixels[center] = -1;
                                        pixels[center + 1] = -1;
                                        int below = nextRow + x;
                                        pixels[below - 1] = -1;
                                        pixels[below] = -1;
                                        pixels[below + 1] = -1;
                                        fingerCount++;
                                    }
                                }
                            }
                        }
                        // bestRatio is the share of pixels marked and bestCount the share near the
                        // skin color, both taken over the mask size.
                        float total = dataLength;
                        bestRatio = fingerCount / total;
                        bestCount = count2 / total;
                        if (bestRatio < 0.2F) break;
                        bestStep = bestStep * 85 / 100;
                        minStep = bestStep / 8;
                        maxStep = bestStep * 2;
                    }
                    if (fingerCount >= 1) {
                        boolean checkFlag = bestRatio > 0.45F && bestCount > 0.45F;
                        boolean checkFlag2 = bestRatio < 0.1F && bestCount < 0.11F;
                        // Three cases reject. Under 2% marked means no finger. Both shares above
                        // 45% means too close, hinted only when checkLightLevel does not return
                        // okCode. Marked under 10% with near-skin under 11% means too far.
                        if (bestRatio < 0.02F || checkFlag || checkFlag2) {
                            if (bestRatio < 0.02F) {
                                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                            } else if (checkFlag && checkLightLevel() != FingerCaptureBase.okCode) {
                                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_9), 1000L, 2);
                                AeroxLogManagerData.getInstance().nTooCloseCount++;
                            } else if (checkFlag2) {
                                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_10), 1000L, 2);
                                AeroxLogManagerData.getInstance().nTooFarCount++;
                            }
                            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                            activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
                            return false;
                        }
                        // vertically flipped and widened copy of the finger mask
                        byte[] pixels2 = new byte[dataLength];
                        // The copy writes row y to row halfHeight-1-y, matching grayHalf below,
                        // which reads source rows from the bottom up. The diamond stamp widens the
                        // copied mask once more.
                        int lastRow = halfHeight - 2;
                        for (int y = 2; y < lastRow; y++) {
                            int offset0 = (halfHeight - 1 - y) * halfWidth;
                            int offset = y * halfWidth;
                            for (int x = 2; x < halfWidth - 2; x++) {
                                if ((pixels[offset + x] & 0xFF) > 0) {
                                    int prevRow = offset0 - halfWidth;
                                    pixels2[prevRow - halfWidth + x] = -1;
                                    int center = offset0 + x;
                                    pixels2[center - 2] = -1;
                                    pixels2[center + 2] = -1;
                                    int nextRow = offset0 + halfWidth;
                                    pixels2[nextRow + halfWidth + x] = -1;
                                    int above = prevRow + x;
                                    pixels2[above - 1] = -1;
                                    pixels2[above] = -1;
                                    pixels2[above + 1] = -1;
                                    pixels2[center - 1] = -1;
                                    pixels2[center] = -1;
                                    pixels2[center + 1] = -1;
                                    int below = nextRow + x;
                                    pixels2[below - 1] = -1;
                                    pixels2[below] = -1;
                                    pixels2[below + 1] = -1;
                                }
                            }
                        }
                        // Four dilations each add the same 13-pixel diamond, widening the mask by
                        // about 8 pixels so ridge pixels near the finger edge stay inside it.
                        for (int t = 0; t < 4; t++) pixels2 = dilateMask(halfWidth, halfHeight, pixels2);

                        // grayHalf averages 2 by 2 gray blocks, flipped vertically. Rows above
                        // halfHeight/7 stay zero, and for a 480-pixel frame that means the first
                        // 34 rows.
                        byte[] grayHalf = new byte[dataLength];
                        int topRow = halfHeight / 7;
                        for (int y = topRow; y < halfHeight; y++) {
                            int srcRow = (height - 1 - y * 2) * width;
                            int dstRow = y * halfWidth;
                            for (int x = 0; x < halfWidth; x++) {
                                int srcX = x * 2;
                                int offset = srcRow + srcX;
                                int pair = (grayPixels[offset] & 0xFF) + (grayPixels[offset + 1] & 0xFF);
                                int above = srcRow - width + srcX;
                                grayHalf[dstRow + x] = (byte) (pair + (grayPixels[above] & 0xFF) + (grayPixels[above + 1] & 0xFF) >> 2);
                            }
                        }
                        // smoothed holds a 13-pixel diamond average. Pixels under the widened mask
                        // contribute to the mean used for darkLimit.
                        byte[] smoothed = grayHalf.clone();
                        int twoRows = halfWidth * 2;
                        int maskedSum = 0;
                        int maskedCount = 0;
                        for (int y = 2; y < lastRow; y++) {
                            int row = y * halfWidth;
                            for (int x = 2; x < halfWidth - 2; x++) {
                                int center = row + x;
                                int cross = (grayHalf[row - twoRows + x] & 0xFF) + (grayHalf[center - 2] & 0xFF) + (grayHalf[center + 2] & 0xFF)
                                        + (grayHalf[row + twoRows + x] & 0xFF);
                                int above = row - halfWidth + x;
                                int block = cross + (grayHalf[above - 1] & 0xFF) + (grayHalf[above] & 0xFF) + (grayHalf[above + 1] & 0xFF)
                                        + (grayHalf[center - 1] & 0xFF) + (grayHalf[center + 1] & 0xFF) + (grayHalf[center] & 0xFF);
                                int below = row + halfWidth + x;
                                int average = (block + (grayHalf[below - 1] & 0xFF) + (grayHalf[below] & 0xFF) + (grayHalf[below + 1] & 0xFF)) / 13;
                                smoothed[center] = (byte) average;
                                if ((pixels2[center] & 0xFF) == 255) {
                                    maskedSum += average;
                                    maskedCount++;
                                }
                            }
                        }
                        // darkLimit is (3·mean + 255)/4, because + binds before the shift. Mean
                        // 100 gives 138, so only pixels no brighter than that take part in the
                        // contrast map.
                        int darkLimit = maskedSum / maskedCount * 3 + 255 >> 2;
                        byte[] gradient = new byte[dataLength];
                        // The contrast window runs from 0.58·halfHeight left of the middle to
                        // halfHeight/2 right of it, 4 pixels from the edges. It skips the corner
                        // left of halfWidth/4 and below three quarters of the height.
                        int thumbX = halfWidth / 4;
                        int thumbY = halfHeight * 6 / 8;
                        int middleX = halfWidth / 2;
                        int startX = middleX - (int)(halfHeight * 0.58F);
                        if (startX < 4) startX = 4;
                        int endX = middleX + halfHeight / 2;
                        int maxX = halfWidth - 4;
                        if (endX > maxX) endX = maxX;
                        for (int y = topRow + 4; y < halfHeight - 4; y++) {
                            int row = y * halfWidth;
                            for (int x = startX; x < endX; x++) {
                                if (y <= thumbY || x >= thumbX) {
                                    int center = row + x;
                                    // For each dark masked pixel, the larger distance to the 9 by
                                    // 9 minimum or maximum, less 12, is squared and capped at 255.
                                    // A pixel of 100 among values from 80 to 130 gives 30 - 12 =
                                    // 18, squared 324, stored as 255; a distance of 15 gives 9.
                                    if ((pixels2[center] & 0xFF) == 255 && (smoothed[center] & 0xFF) <= darkLimit) {
                                        int localMax = 0;
                                        int localMin = 255;
                                        for (int ny = y - 4; ny <= y + 4; ny++) {
                                            int nRow = ny * halfWidth;
                                            for (int nx = x - 4; nx <= x + 4; nx++) {
                                                int gray = smoothed[nRow + nx] & 0xFF;
                                                if (localMin > gray) localMin = gray;
                                                if (localMax < gray) localMax = gray;
                                            }
                                        }
                                        int col = smoothed[center] & 0xFF;
                                        int dis = col > localMin ? col - localMin : localMin - col;
                                        int dis2 = col > localMax ? col - localMax : localMax - col;
                                        if (dis <= dis2) dis = dis2;
                                        int contrast = dis - 12;
                                        if (contrast < 0) contrast = 0;
                                        int squared = contrast * contrast;
                                        if (255 < squared) squared = 255;
                                        gradient[center] = (byte) squared;
                                    }
                                }
                            }
                        }
                        // smoothMask thins the contrast map at threshold 128 before direction
                        // voting.
                        byte[] ridges = smoothMask(halfWidth, halfHeight, gradient, 128);
                        // count dominant ridge directions: vertical, diagonal, horizontal, anti-diagonal
                        int[] directions = new int[4];
                        int ridgeX0 = halfWidth / 5;
                        int ridgeX1 = halfWidth * 4 / 5;
                        for (int y = topRow + 1; y < thumbY - 1; y++) {
                            int row = y * halfWidth;
                            for (int x = ridgeX0; x < ridgeX1 - 1; x++) {
                                int center = row + x;
                                // For each ridge pixel of 3 or more, four directional differences
                                // over its 3 by 3 neighbourhood are computed. A pixel votes only
                                // when the strongest is at least 3 and exceeds the weakest by 3,
                                // and every direction tied with the strongest gets a vote.
                                if ((ridges[center] & 0xFF) >= 3) {
                                    int above = row - halfWidth + x;
                                    int topLeft = ridges[above - 1] & 0xFF;
                                    int top = ridges[above] & 0xFF;
                                    int topRight = ridges[above + 1] & 0xFF;
                                    int left = ridges[center - 1] & 0xFF;
                                    int right = ridges[center + 1] & 0xFF;
                                    int below = row + halfWidth + x;
                                    int bottomLeft = ridges[below - 1] & 0xFF;
                                    int bottom = ridges[below] & 0xFF;
                                    int bottomRight = ridges[below + 1] & 0xFF;
                                    int vertical = topLeft - bottomLeft + (top - bottom) + (topRight - bottomRight);
                                    if (vertical < 0) vertical = -vertical;
                                    int diagonal = topLeft - bottomRight + (left - bottom) + (top - right);
                                    if (diagonal < 0) diagonal = -diagonal;
                                    int strongest = diagonal > vertical ? diagonal : vertical;
                                    int weakest = diagonal < vertical ? diagonal : vertical;
                                    int horizontal = topLeft - topRight + (left - right) + (bottomLeft - bottomRight);
                                    if (horizontal < 0) horizontal = -horizontal;
                                    if (horizontal > strongest) strongest = horizontal;
                                    if (horizontal < weakest) weakest = horizontal;
                                    int antiDiagonal = topRight - bottomLeft + (top - left) + (right - bottom);
                                    if (antiDiagonal < 0) antiDiagonal = -antiDiagonal;
                                    if (antiDiagonal > strongest) strongest = antiDiagonal;
                                    if (antiDiagonal < weakest) weakest = antiDiagonal;
                                    if (strongest >= 3 && strongest - weakest >= 3) {
                                        if (vertical >= strongest) directions[0]++;
                                        if (diagonal >= strongest) directions[1]++;
                                        if (horizontal >= strongest) directions[2]++;
                                        if (antiDiagonal >= strongest) directions[3]++;
                                    }
                                }
                            }
                        }
                        // The direction with the most votes wins. Ties keep the earlier direction,
                        // and no votes at all leaves -1.
                        int bestVotes = directions[0];
                        int bestDirection;
                        if (bestVotes > 0) {
                            bestDirection = 0;
                        } else {
                            bestDirection = -1;
                            bestVotes = 0;
                        }
                        int diagonalVotes = directions[1];
                        if (diagonalVotes > bestVotes) {
                            bestVotes = diagonalVotes;
                            bestDirection = 1;
                        }
                        int horizontalVotes = directions[2];
                        if (horizontalVotes > bestVotes) {
                            bestVotes = horizontalVotes;
                            bestDirection = 2;
                        }
                        if (directions[3] > bestVotes) {
                            bestDirection = 3;
                        }
                        // No winner, a vertical winner or an anti-diagonal winner rejects the
                        // frame, while still writing the middle of the allowed range to
                        // rotationResult: a default of 10 gives 24.
                        if (bestDirection == -1 || bestDirection == 0 || bestDirection == 3) {
                            rotationResult[0] = (rotation2 + rotation) / 2;
                            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                            activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
                            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                            return false;
                        }
                        // The winner gains |horizontal - diagonal| extra votes. The angle is 90
                        // minus the vote-weighted mean of 45 and 90, clamped to the allowed range
                        // and rounded down to a multiple of 4. Diagonal 30 and horizontal 10
                        // become 50 and 10, so 90 - 3150/60 = 38, which clamps to 28 for a default
                        // of 0.
                        directions[bestDirection] += Math.abs(horizontalVotes - diagonalVotes);
                        int diagonalWeight = directions[1];
                        int horizontalWeight = directions[2];
                        int angle = Math.max(rotation, Math.min(rotation2, 90 - (diagonalWeight * 45 + horizontalWeight * 90) / (diagonalWeight + horizontalWeight)));
                        int rotation3 = rotationResult[0] = angle / 4 * 4;
                        activity.setRotationAngle((float) rotation3);
                        // In full-screen mode the pair placement check must also pass, using the
                        // ridge map, the unrounded angle and the marked share as pad.
                        if (activity.fullScreenMode && !validateRotation(halfWidth, halfHeight, ridges, angle, bestRatio)) {
                            return false;
                        }
                        // finalScore compares the smoothed image with prevPixels, which is
                        // overwritten with this frame for the next call.
                        finalScore = measureFrameDifference(halfWidth, halfHeight, smoothed, prevPixels);
                        // Security-free profiles skip the contact test on the first mask.
                        // Otherwise a failing test falls through to the final hint.
                        if (deviceProfile.isSecurityFree() || checkFingerContact(halfWidth, halfHeight, pixels)) {
                            return true;
                        }
                    } else {
                        activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                        activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
                    }
                } else {
                    activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                    activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
                }
            }
        } else {
            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
            activity.showFingerFeedback(validFinger1, 0.0F, 0.0F, 1.0F, -1);
        }
        // Every path that reaches this line rejects the frame with the no-finger hint.
        activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
        return false;
    }

    /**
     * Single-finger variant of the frame check. It runs the same stability and backlight tests,
     * takes a skin color from the frame center and builds a finger mask over up to 3 passes. It
     * then makes a dominant-channel gray image, measures orientation with calculateAngle and, in
     * full-screen mode, runs validateRotation2. On success it stores the snapped angle in
     * rotation[0] and in the activity, sets finalScore against outPixels and returns true.
     */
    boolean validateFingerSpot(int width, int height, byte[] pixels, byte[] outPixels, int[] rotation)
    {
        int rgbWidth = width * 3;
        int width2 = width / 2;
        int height2 = height / 2;
        int validFinger0 = index > 5 ? 7 : 2;

        if (!deviceProfile.isSecurityFree()) {
            int x0 = width / 4;
            // x1 is a quarter of the byte width, which is three quarters of the pixel width, so
            // sampled columns run from 25% to 75%.
            int x1 = rgbWidth / 4;
            int y0 = height / 6;
            int y1 = height * 5 / 6;
            int centerX = width >> 1, centerY = height >> 1;
            int rgbCenterBrightness = 0;
            int count = 0;
            int maxBrightness = 0;
            for (int y = y0; y < y1; y += 3) {
                int offsetRow = y * rgbWidth;
                for (int x = x0; x < x1; x += 3) {
                    int offset = offsetRow + x * 3;
                    int brightness = (pixels[offset] & 0xFF) + (pixels[offset + 1] & 0xFF) + (pixels[offset + 2] & 0xFF);
                    if (maxBrightness < brightness) {
                        centerY = y;
                        centerX = x;
                        maxBrightness = brightness;
                    }
                    rgbCenterBrightness += brightness / 3;
                    count++;
                }
            }
            // Same stability test as the pair check, including its first-sample failure.
            if (!isStableSample(rgbCenterBrightness / count)) return false;
            int r0 = height / 20;
            int x00 = centerX - r0, x01 = centerX + r0;
            int y01 = centerY + r0;
            int skinCount1 = 0;
            for (int j = centerY - r0; j < y01; j += 2) {
                int offset2 = j * rgbWidth;
                for (int k = x00; k < x01; k += 2) {
                    int offset = offset2 + k * 3;
                    if ((pixels[offset] & 0xFF) + (pixels[offset + 1] & 0xFF) + (pixels[offset + 2] & 0xFF) > 750) {
                        if ((pixels[offset + 3] & 0xFF) + (pixels[offset + 4] & 0xFF) + (pixels[offset + 5] & 0xFF) > 750) {
                            int below = offset + rgbWidth;
                            if ((pixels[below] & 0xFF) + (pixels[below + 1] & 0xFF) + (pixels[below + 2] & 0xFF) > 750) {
                                skinCount1 += 3;
                            } else {
                                skinCount1 += 2;
                            }
                        } else {
                            skinCount1 += 1;
                        }
                    }
                }
            }

            // Backlight here rejects only above 720 points and does not change maxAttempts.
            if (skinCount1 > 720) {
                activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_15), 1000L, 0);
                AeroxLogManagerData.getInstance().nBackLightCount++;
                return false;
            }
        }

        // The skin color comes from a square with half-side height/10 at the center. It is then
        // refined within 16 per channel over half-side height/8.
        int[] rgbCenterBrightnessArr = {0, 0, 0};
        int ry = height / 10;
        int y1 = height2 + ry;
        int x0 = width2 - ry;
        int x1 = ry + width2;
        int brightnessCount = 0, fBlue2 = 0, fGreen2 = 0, fRed2 = 0;
        for (int i2 = height2 - ry; i2 < y1; i2 += 3) {
            int offsetRow = i2 * rgbWidth;
            for (int j = x0; j < x1; j += 3) {
                int offset = offsetRow + j * 3;
                int r1 = pixels[offset] & 0xFF;
                int g1 = pixels[offset + 1] & 0xFF;
                int b1 = pixels[offset + 2] & 0xFF;
                if (r1 + 16 >= g1 && r1 + 12 >= b1) {
                    fRed2 += r1;
                    fGreen2 += g1;
                    fBlue2 += b1;
                    brightnessCount++;
                }
            }
        }
        if (brightnessCount >= 1) {
            rgbCenterBrightnessArr[0] = fRed2 / brightnessCount;
            rgbCenterBrightnessArr[1] = fGreen2 / brightnessCount;
            rgbCenterBrightnessArr[2] = fBlue2 / brightnessCount;
            int ry2 = height / 8;
            int y2 = height2 + ry2;
            int x2 = width2 - ry2;
            int x3 = ry2 + width2;
            int fRed3 = 0, fBlue3 = 0, fGreen3 = 0, brightnessCount2 = 0;
            for (int i2 = height2 - ry2; i2 < y2; i2 += 3) {
                int offsetRow = i2 * rgbWidth;
                for (int j = x2; j < x3; j += 3) {
                    int offset = offsetRow + j * 3;
                    int r1 = pixels[offset] & 0xFF;
                    int g1 = pixels[offset + 1] & 0xFF;
                    int b1 = pixels[offset + 2] & 0xFF;
                    if (r1 + 16 >= g1 && r1 + 12 >= b1 && (Math.abs(r1 - rgbCenterBrightnessArr[0]) <= 16
                            && Math.abs(g1 - rgbCenterBrightnessArr[1]) <= 16 && Math.abs(b1 - rgbCenterBrightnessArr[2]) <= 16)) {
                        fRed3 += r1;
                        fGreen3 += g1;
                        fBlue3 += b1;
                        brightnessCount2++;
                    }
                }
            }
            if (brightnessCount2 >= 1) {
                int skinRed = fRed3 / brightnessCount2;
                int skinGreen = fGreen3 / brightnessCount2;
                int skinBlue = fBlue3 / brightnessCount2;
                rgbCenterBrightnessArr[0] = skinRed;
                rgbCenterBrightnessArr[1] = skinGreen;
                rgbCenterBrightnessArr[2] = skinBlue;
                if (skinRed + 16 >= skinGreen && skinRed + 12 >= skinBlue) {
                    // Finger and background colors are split over half-side height/4, using the
                    // same 24-per-channel rules as the pair check.
                    int ry3 = height / 4;
                    int y01 = height2 + ry3;
                    int x00 = width2 - ry3;
                    int x01 = width2 + ry3;
                    int[] fingerColor = {skinRed, skinGreen, skinBlue};
                    int[] backgroundColor = {0, 0, 0};
                    int fingerCount = 0;
                    int fingerRed = 0, fingerBlue = 0, fingerGreen = 0;
                    int backgroundCount = 0;
                    for (int i2 = height2 - ry3; i2 < y01; i2 += 3) {
                        int offsetRow = i2 * rgbWidth;
                        for (int j = x00; j < x01; j += 3) {
                            int offset = offsetRow + j * 3;
                            int r1 = pixels[offset] & 0xFF;
                            int g1 = pixels[offset + 1] & 0xFF;
                            int b1 = pixels[offset + 2] & 0xFF;
                            if (r1 + 16 >= g1 && r1 + 12 >= b1 && Math.abs(r1 - fingerColor[0]) <= 24
                                    && Math.abs(g1 - fingerColor[1]) <= 24 && Math.abs(b1 - fingerColor[2]) <= 24) {
                                fingerRed += r1;
                                fingerGreen += g1;
                                fingerBlue += b1;
                                fingerCount++;
                            } else if (Math.abs(r1 - fingerColor[0]) > 24 && Math.abs(g1 - fingerColor[1]) > 24
                                    && Math.abs(b1 - fingerColor[2]) > 24) {
                                backgroundColor[0] += r1;
                                backgroundColor[1] += g1;
                                backgroundColor[2] += b1;
                                backgroundCount++;
                            }
                        }
                    }
                    if (backgroundCount > 0) {
                        backgroundColor[0] /= backgroundCount;
                        backgroundColor[1] /= backgroundCount;
                        backgroundColor[2] /= backgroundCount;
                    }
                    if (fingerCount >= 1) {
                        int r = fingerRed / fingerCount;
                        int g = fingerGreen / fingerCount;
                        int b = fingerBlue / fingerCount;
                        fingerColor[0] = r;
                        fingerColor[1] = g;
                        fingerColor[2] = b;
                        // A finger color with red clearly below green or blue is rejected.
                        if (r + 16 < g || r + 12 < b) {
                            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                            return false;
                        }
                        int grayRGB = (r + g + b) / 3;
                        redThreshold = grayRGB;
                        greenThreshold = grayRGB;
                        blueThreshold = grayRGB;
                        int dataLength = width2 * height2;
                        byte[] pixels2 = new byte[dataLength];
                        float bestRatio = 0.0F;
                        int minStep = 10;
                        int maxStep = 64;
                        int workStep = 32;
                        float bestStep = 0.0F;
                        // Up to 3 passes mark pixels whose channels lie between upperLimit darker
                        // and lowerLimit brighter than the skin color. Pixels nearer the skin than
                        // the background get 1.2·maxStep and 0.8·minStep; others get exactly
                        // maxStep and minStep. The limits start at 64 and 10, and later passes use
                        // 2·workStep and workStep/3, which gives 54 and 9 after one shrink.
                        for (int i = 0; i < 3; i++) {
                            if (i >= 1) {
                                Arrays.fill(pixels2, (byte) 0);
                            }
                            int sensorLight = 0;
                            fingerCount = 0;
                            for (int y = 2; y < height2 - 2; y++) {
                                int offset = y * 2 * rgbWidth;
                                int offset1 = y * width2;
                                for (int x = 2; x < width2 - 2; x++) {
                                    int curP = x * 6 + offset;
                                    int r2 = pixels[curP] & 0xFF;
                                    int g2 = pixels[curP + 1] & 0xFF;
                                    int b2 = pixels[curP + 2] & 0xFF;
                                    if (r2 + 16 >= g2 && r2 + 12 >= b2) {
                                        int r1 = r2 - rgbCenterBrightnessArr[0];
                                        int g1 = g2 - rgbCenterBrightnessArr[1];
                                        int b1 = b2 - rgbCenterBrightnessArr[2];
                                        // sensorLight counts pixels up to maxStep brighter and
                                        // minStep darker than the skin color, the reverse of the
                                        // marking limits.
                                        if (r1 < maxStep && g1 < maxStep && b1 < maxStep
                                                && (-r1 < minStep && -g1 < minStep && -b1 < minStep)) {
                                            sensorLight++;
                                        }
                                        int dis3 = r1 * r1 + g1 * g1 + b1 * b1;
                                        int r3 = r2 - backgroundColor[0];
                                        int g3 = g2 - backgroundColor[1];
                                        int b3 = b2 - backgroundColor[2];
                                        int upperLimit;
                                        int lowerLimit;
                                        if (r3 * r3 + g3 * g3 + b3 * b3 > dis3) {
                                            upperLimit = maxStep * 12 / 10;
                                            lowerLimit = minStep * 8 / 10;
                                        } else {
                                            upperLimit = maxStep;
                                            lowerLimit = minStep;
                                        }
                                        if (r1 < lowerLimit && g1 < lowerLimit && b1 < lowerLimit && -r1 < upperLimit && -g1 < upperLimit
                                                && -b1 < upperLimit) {
                                            int prevRow = offset1 - width2;
                                            pixels2[prevRow - width2 + x] = -1;
                                            int curP2 = offset1 + x;
                                            pixels2[curP2 - 2] = -1;
                                            pixels2[curP2 + 2] = -1;
                                            int nextRow = offset1 + width2;
                                            pixels2[nextRow + width2 + x] = -1;
                                            int above = prevRow + x;
                                            pixels2[above - 1] = -1;
                                            pixels2[above] = -1;
                                            pixels2[above + 1] = -1;
                                            pixels2[curP2 - 1] = -1;
                                            pixels2[curP2] = -1;
                                            pixels2[curP2 + 1] = -1;
                                            int below = nextRow + x;
                                            pixels2[below - 1] = -1;
                                            pixels2[below] = -1;
                                            pixels2[below + 1] = -1;
                                            fingerCount++;
                                        }
                                    }
                                }
                            }
                            // Both shares are multiplied by 4, and passes stop once the marked
                            // share falls under 0.4.
                            float total = dataLength;
                            bestRatio = fingerCount * 4.0F / total;
                            bestStep = sensorLight * 4.0F / total;
                            if (bestRatio < 0.4F) break;
                            workStep = workStep * 85 / 100;
                            minStep = workStep / 3;
                            maxStep = workStep * 2;
                        }
                        if (fingerCount >= 1) {
                            // The frame is accepted unless under 0.001 is marked, or under 0.005
                            // is marked with under 0.006 near the skin color. Those failures are
                            // hinted below as no finger or too far.
                            if (!(bestRatio < 0.001F) && !(bestRatio < 0.005F && bestStep < 0.006F)) {
                                // The mask is flipped vertically and stamped as in the pair check,
                                // then dilated six times.
                                byte[] pixels3 = new byte[dataLength];
                                for (int y = 2; y < height2 - 2; y++) {
                                    int offset0 = (height2 - 1 - y) * width2;
                                    int offset = y * width2;
                                    for (int x = 2; x < width2 - 2; x++) {
                                        if ((pixels2[offset + x] & 0xFF) > 0) {
                                            int prevRow = offset0 - width2;
                                            pixels3[prevRow - width2 + x] = -1;
                                            int center = offset0 + x;
                                            pixels3[center - 2] = -1;
                                            pixels3[center + 2] = -1;
                                            int nextRow = offset0 + width2;
                                            pixels3[nextRow + width2 + x] = -1;
                                            int above = prevRow + x;
                                            pixels3[above - 1] = -1;
                                            pixels3[above] = -1;
                                            pixels3[above + 1] = -1;
                                            pixels3[center - 1] = -1;
                                            pixels3[center] = -1;
                                            pixels3[center + 1] = -1;
                                            int below = nextRow + x;
                                            pixels3[below - 1] = -1;
                                            pixels3[below] = -1;
                                            pixels3[below + 1] = -1;
                                        }
                                    }
                                }
                                for (int i = 0; i < 6; i++) pixels3 = dilateMask(width2, height2, pixels3);

                                // compare the central color with the surroundings to find the strongest channel
                                int r16 = height / 16;
                                int innerX0 = width2 - r16;
                                int innerX1 = width2 + r16;
                                int innerY0 = height2 - r16;
                                int innerY1 = r16 + height2;
                                int innerRed = 0, innerCount = 0, outerBlue = 0, outerCount = 0;
                                int outerGreen = 0, outerRed = 0, innerBlue = 0, innerGreen = 0;
                                // Every third pixel of the whole frame is averaged inside and
                                // outside a square with half-side height/16 at the center. The
                                // channel whose inside and outside averages differ most becomes
                                // dominant, with red chosen when no other channel is strictly
                                // largest. Differences of 10, 25 and 12 choose green.
                                for (int j = 0; j < height; j += 3) {
                                    int offset0 = j * rgbWidth;
                                    for (int k = 0; k < width; k += 3) {
                                        int offset = offset0 + k * 3;
                                        int red = pixels[offset] & 0xFF;
                                        int green = pixels[offset + 1] & 0xFF;
                                        int blue = pixels[offset + 2] & 0xFF;
                                        if (k > innerX0 && k < innerX1 && j > innerY0 && j < innerY1) {
                                            innerRed += red;
                                            innerGreen += green;
                                            innerBlue += blue;
                                            innerCount++;
                                        } else {
                                            outerRed += red;
                                            outerGreen += green;
                                            outerBlue += blue;
                                            outerCount++;
                                        }
                                    }
                                }
                                int palmColor0 = innerRed / innerCount;
                                int palmColor1 = innerGreen / innerCount;
                                int palmColor2 = innerBlue / innerCount;
                                int palmColor3 = outerRed / outerCount;
                                int palmColor4 = outerGreen / outerCount;
                                int palmColor5 = outerBlue / outerCount;
                                int delta0 = Math.abs(palmColor0 - palmColor3);
                                int delta1 = Math.abs(palmColor1 - palmColor4);
                                int delta2 = Math.abs(palmColor2 - palmColor5);
                                int dominant;
                                if (delta0 < delta1 && delta2 < delta1) {
                                    dominant = 1;
                                } else {
                                    dominant = 0;
                                }
                                if (delta1 < delta2 && delta0 < delta2) {
                                    dominant = 2;
                                }
                                // Each gray value comes from a flipped 2 by 2 block in which the
                                // dominant channel's sum is shifted by 1 and the others by 2. That
                                // gives (2·dominant + other + other)/4 in channel averages, so all
                                // channels at 100 still give 100. Only a central band of columns
                                // about height2 wide is filled.
                                byte[] grayHalf = new byte[dataLength];
                                int quarterWidth = width2 / 2;
                                int quarterHeight = height2 / 2;
                                int startX = quarterWidth - quarterHeight + 1;
                                int endX = quarterWidth + quarterHeight - 1;
                                int endY = height2 - 1;
                                int redShift = dominant == 0 ? 1 : 2;
                                int greenShift = dominant == 1 ? 1 : 2;
                                int blueShift = dominant == 2 ? 1 : 2;
                                int maskedCount = 0;
                                int maskedSum = 0;
                                for (int y = 1; y < endY; y++) {
                                    int srcRow = (height - 1 - y * 2) * rgbWidth;
                                    int dstRow = y * width2;
                                    for (int x = startX; x < endX; x++) {
                                        int col = x * 6;
                                        int offset = srcRow + col;
                                        int redPair = (pixels[offset] & 0xFF) + (pixels[offset + 3] & 0xFF);
                                        int nextOffset = srcRow + rgbWidth + col;
                                        int value = (redPair + (pixels[nextOffset] & 0xFF) + (pixels[nextOffset + 3] & 0xFF) >> redShift) + ((pixels[offset + 1]
                                                & 0xFF) + (pixels[offset + 4] & 0xFF) + (pixels[nextOffset + 1] & 0xFF)
                                                + (pixels[nextOffset + 4] & 0xFF) >> greenShift) + ((pixels[offset + 2] & 0xFF)
                                                + (pixels[offset + 5] & 0xFF) + (pixels[nextOffset + 2] & 0xFF) + (pixels[nextOffset + 5] & 0xFF)
                                                >> blueShift) >> 2;
                                        int pos = dstRow + x;
                                        grayHalf[pos] = (byte) value;
                                        if ((pixels3[pos] & 0xFF) == 255) {
                                            maskedSum += value;
                                            maskedCount++;
                                        }
                                    }
                                }
                                // An empty mask inside the filled band rejects the frame.
                                if (maskedCount < 1) {
                                    activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                                    return false;
                                }
                                int rgbCenterBrightness = maskedSum / maskedCount;
                                // A 5-point cross average smooths the gray image before
                                // orientation is measured.
                                byte[] smoothed = new byte[dataLength];
                                for (int y = 1; y < endY; y++) {
                                    int row = y * width2;
                                    for (int x = startX; x < endX; x++) {
                                        int pos = row + x;
                                        smoothed[pos] = (byte) (((grayHalf[pos] & 0xFF) + (grayHalf[pos - 1] & 0xFF)
                                                + (grayHalf[pos + 1] & 0xFF) + (grayHalf[row - width2 + x] & 0xFF)
                                                + (grayHalf[row + width2 + x] & 0xFF)) / 5);
                                    }
                                }
                                // calculateAngle returns a multiple of 3 from 0 to 357, or -1 when
                                // contrast is too low.
                                int angle = calculateAngle(width2, height2, smoothed);
                                if (-1 == angle) {
                                    activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                                    activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                                    return false;
                                }
                                // The angle is moved by -270 and snapped to a multiple of 6.
                                // Integer division truncates toward zero, so 10 gives 12 and -10
                                // gives -6.
                                angle -= 270;
                                angle = Math.max(-360, Math.min(360, angle));
                                int snapped = rotation[0] = (angle + 3) / 6 * 6;
                                activity.setRotationAngle((float) snapped);
                                // filterMask keeps pixels no brighter than the mask mean. In
                                // full-screen mode validateRotation2 runs on that map and, only if
                                // it fails, on a second map with the looser limit (3·mean +
                                // 255)/4. The frame is rejected when both fail.
                                byte[] pixels4 = filterMask(width2, height2, startX, endX, 1, endY, pixels3, smoothed, rgbCenterBrightness);
                                if (activity.fullScreenMode && !validateRotation2(width2, height2, pixels4, angle, bestRatio) && !validateRotation2(width2, height2,
                                        filterMask(width2, height2, startX, endX, 1, endY, pixels3, smoothed, (rgbCenterBrightness * 3 + 255) / 4), angle, bestRatio)) {
                                    return false;
                                }
                                // finalScore is measured against outPixels, which then holds this
                                // frame for the next comparison.
                                finalScore = measureFrameDifference(width2, height2, smoothed, outPixels);
                                return true;
                            }
                            // A share below 0.001 is hinted as no finger; anything else is hinted
                            // as too far and also raises the too-far counter.
                            if (bestRatio < 0.001F) {
                                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                            } else {
                                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_10), 1000L, 2);
                                AeroxLogManagerData.getInstance().nTooFarCount++;
                            }
                            activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                            return false;
                        }
                        activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                    } else {
                        activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                    }
                    activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                    return false;
                }
                activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
                activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
                return false;
            }
        }
        activity.showFingerFeedback(validFinger0, 0.0F, 0.0F, 1.0F, -1);
        activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
        return false;
    }

    /**
     * Decides whether the finger box shows finger texture. It cuts a crop three boxes tall, splits
     * it into five horizontal bands and compares them with the middle band. It returns true when
     * band 0 stands out from the middle band by color and spread more than bands 1, 3 and 4 do,
     * and when band 1 has few pixels whose vertical gray difference is smaller than the horizontal
     * one. fingerIndex above 5 is the left hand.
     */
    boolean checkFingerTexture(Bitmap bmp, int fingerIndex, float offX, float offY, float sizeFactor)
    {
        if (null == bmp) return false;
        boolean isLeft = fingerIndex > 5;
        int width = bmp.getWidth(), height = bmp.getHeight();
        float baseSize = Math.min(width, height) / 7.0F;
        int[] thresholds = AeroxConstants.scoreThresholds;
        int finger = (fingerIndex - 1) % 5;
        float size = baseSize * thresholds[finger] / 100.0F;
        int cropSize = (int) size;
        int halfSize = cropSize / 2;
        int x = width / 2 - halfSize;
        int y = height / 2 - halfSize;
        // On device types other than 1, positions 3 and 8 move right by 1.64·size and down by 0.9
        // of that, or up for the left hand.
        if (1 != deviceType && finger + 1 == 3) {
            float spacing = 1.64F * size;
            x += (int) spacing;
            int shift = (int)(spacing * 0.9F);
            if (isLeft) {
                y -= shift;
            } else {
                y += shift;
            }
        }
        float zoom = 1.0F / sizeFactor;
        // The crop starts 1.2·size higher for the left hand and 0.6·size higher for the right,
        // before the offY shift. Its height is three crop widths.
        int top = y + (int)((isLeft ? -size : size) * 2.0F * offY) - (int)(size * (isLeft ? 1.2F : 0.6F));
        int cropHeight = cropSize * 3;
        float translateX = (float) -(x + (int)(size * 2.0F * offX)) / bmp.getWidth();
        float translateY = (float) -top / bmp.getHeight();
        float scaleDelta = zoom - 1.0F;
        Bitmap calBmp = transformBitmapSized(bmp, cropSize, cropHeight, 0.0F, 0.5F, 0.5F, translateX, translateY, scaleDelta, scaleDelta);
        int calWidth = calBmp.getWidth();
        int calHeight = calBmp.getHeight();
        int dataLength = calWidth * calHeight;
        byte[] rgbPixels = new byte[dataLength * 3];
        byte[] grayPixels = new byte[dataLength];
        extractPixels(calBmp, rgbPixels, grayPixels, redThreshold, greenThreshold, blueThreshold, false, isLeft);
        calBmp.recycle();
        // the crop is split into five horizontal bands compared against the middle one
        int[][] bandColors = new int[5][3];
        int[] bandDeviation = new int[5];
        int[] bandDistance = new int[5];
        // Band 2 comes first, so its averages set refRed, refGreen and refBlue before any other
        // band is compared. bandDistance[2] is therefore 0.
        int[] bandOrder = {2, 0, 1, 3, 4};
        int textureScore = 0;
        int refRed = 0;
        int refGreen = 0;
        int refBlue = 0;
        for (int i = 0; i < 5; i++) {
            int band = bandOrder[i];
            int rowStart = band * calHeight / 5;
            int rowEnd = (band + 1) * calHeight / 5;
            int blueSum = 0;
            int greenSum = 0;
            int redSum = 0;
            int count = 0;
            for (int row = rowStart; row < rowEnd; row++) {
                int offsetRow = row * calWidth * 3;
                for (int col = 0; col < calWidth; col++) {
                    int offset = offsetRow + col * 3;
                    redSum += rgbPixels[offset] & 0xFF;
                    greenSum += rgbPixels[offset + 1] & 0xFF;
                    blueSum += rgbPixels[offset + 2] & 0xFF;
                    count++;
                }
            }
            int avgRed = redSum / count;
            int avgGreen = greenSum / count;
            int avgBlue = blueSum / count;
            bandColors[band][0] = avgRed;
            bandColors[band][1] = avgGreen;
            bandColors[band][2] = avgBlue;
            if (band == 2) {
                refBlue = avgBlue;
                refGreen = avgGreen;
                refRed = avgRed;
            }
            // deviation is summed over the band as the largest per-channel distance to the
            // reference color, then averaged.
            int deviation = 0;
            for (int row = rowStart; row < rowEnd; row++) {
                int offsetRow = row * calWidth * 3;
                for (int col = 0; col < calWidth; col++) {
                    int offset = offsetRow + col * 3;
                    deviation += Math.max(Math.abs((rgbPixels[offset] & 0xFF) - refRed),
                            Math.max(Math.abs((rgbPixels[offset + 1] & 0xFF) - refGreen), Math.abs((rgbPixels[offset + 2] & 0xFF) - refBlue)));
                }
            }
            bandDeviation[band] = deviation / count;
            bandDistance[band] = Math.max(Math.abs(bandColors[band][0] - refRed),
                    Math.max(Math.abs(bandColors[band][1] - refGreen), Math.abs(bandColors[band][2] - refBlue)));
            // For band 1, textureScore is the percentage of pixels in the middle half of the
            // columns whose vertical gray difference is smaller than the horizontal one. Band 1
            // lies between bands 0 and 2, so both neighbour rows exist.
            if (band == 1) {
                int verticalCount = 0;
                int total = 0;
                for (; rowStart < rowEnd; rowStart++) {
                    int offsetRow = rowStart * calWidth;
                    for (int col = calWidth / 4; col < calWidth * 3 / 4; col++) {
                        int vertical = Math.abs((grayPixels[offsetRow - calWidth + col] & 0xFF) - (grayPixels[offsetRow + calWidth + col] & 0xFF));
                        int pos = offsetRow + col;
                        verticalCount += vertical < Math.abs((grayPixels[pos - 1] & 0xFF) - (grayPixels[pos + 1] & 0xFF)) ? 1 : 0;
                        total++;
                    }
                }
                textureScore = verticalCount * 100 / total;
            }
        }
        // colorSpread is the largest distance of bands 1, 3 and 4 from the middle color, capped at
        // 16, plus 10. With band 0 at distance 30 and a deviation gap of 40, edgeScore is 34,
        // which beats a spread of 6 + 10. A textureScore of 35 then passes for deviceType 2,
        // finger 2, whose limit is 40 + 2.
        int colorSpread = Math.min(16,
                Math.max(Math.max(Math.abs(bandDistance[2] - bandDistance[3]), Math.abs(bandDistance[2] - bandDistance[4])), Math.abs(bandDistance[2] - bandDistance[1])));
        int deviationDiff = Math.abs(bandDeviation[2] - bandDeviation[0]);
        int textureLimit = 1 == deviceType ? 30 : 40;
        finger++;
        int edgeScore = bandDistance[0] + deviationDiff / 10;
        colorSpread += 10;
        return edgeScore > colorSpread && textureScore < textureLimit + finger;
    }

    /**
     * Single-finger placement check on the filtered contrast map. The map is zoomed by 96 over the
     * finger's percentage, rotated, cut to a square 0.65 of the height and searched for two border
     * columns and a tip row. The offsets, combined vertical/scale value and scale go to
     * offsetsFirst and the first overlay. needsRetry is cleared on entry and set again when a
     * found finger is accepted outside tolerance.
     */
    private boolean validateRotation2(int width, int height, byte[] pixels, int rotation, float pad)
    {
        int vr0 = index > 5 ? 7 : 2;
        needsRetry = false;
        float fHeight = height;
        int dataSize = (int)(fHeight * 0.65F);
        // A percentage of 80, for example, gives zoom 1.2 and a scale delta of 0.2.
        float zoom = 96.0F / AeroxConstants.scoreThresholds[(index - 1) % 5];
        Bitmap bmp = rawToBitmap(null, pixels, width, height, -1);
        float scaleDelta = zoom - 1.0F;
        Bitmap rotatedBmp = transformBitmapSized(bmp, dataSize, dataSize, rotation / 180.0F, 0.5F, 0.5F, -0.32F, -0.15F, scaleDelta, scaleDelta);
        byte[] rotatedPixels = new byte[dataSize * dataSize];
        extractPixelsMirrored(rotatedBmp, null, rotatedPixels, 0, 0, 0, false, false);
        int[] edges = new int[2];
        float fDataSize = dataSize;
        edges[1] = edges[0] = (int)(fDataSize * 0.5F);
        int[] validCol = new int[dataSize];
        // Columns are summed over the top three fifths. The threshold 0.2·max + 0.8·mean is capped
        // at three times the mean, and meanColumn keeps the fractional mean for the too-far test.
        int y1 = dataSize * 3 / 5;
        int max = 0;
        int sum = 0;
        for (int i = 0; i < dataSize; i++) {
            validCol[i] = 0;
            for (int j = 1; j < y1; j++) {
                validCol[i] += rotatedPixels[j * dataSize + i] & 0xFF;
            }
            if (max < validCol[i]) max = validCol[i];
            sum += validCol[i];
        }
        float meanColumn = (sum + 0.0F) / fDataSize;
        int avg = sum / dataSize;
        int validColMax = (max * 2 + avg * 8) / 10;
        if (validColMax > avg * 3) validColMax = avg * 3;
        if (max < 2000) {
            if (pad > 0.45F) activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
            return false;
        }
        int lastCol = dataSize - 1;
        for (int i = 1; i < lastCol; i++) {
            if (validCol[i] < validColMax && (validCol[i] = validCol[i - 1] + validCol[i + 1] >> 1) < validColMax) validCol[i] = 0;
        }
        int[] peakPositions = {0, 0, 0, 0, 0};
        int[] peakValues = {0, 0, 0, 0, 0};
        // The width is cut into five parts, and the strongest qualifying column of each part
        // becomes that part's peak. Columns beyond the fifth part join the last one.
        int segment = dataSize / 5;
        for (int i = 1; i < lastCol; i++) {
            int part = i / segment;
            if (part >= 5) part = 4;
            if (validCol[i] > peakValues[part] && validCol[i] >= validColMax) {
                peakPositions[part] = i;
                peakValues[part] = validCol[i];
            }
        }
        // Among peaks at least dataSize/7 apart, the pair with the largest summed strength becomes
        // the finger's borders. Without such a pair there is no tip search and no fingertip.
        int minGap = dataSize / 7;
        int bestSum = 0, bestLeft = 0, bestRight = 0;
        for (int i = 0; i < 4; i++) {
            if (peakValues[i] > 0) {
                for (int j = i + 1; j < 5; j++) {
                    if (peakValues[j] > 0 && peakPositions[j] - peakPositions[i] >= minGap) {
                        int pairSum = peakValues[i] + peakValues[j];
                        if (bestSum < pairSum) {
                            bestSum = pairSum;
                            bestRight = peakPositions[j];
                            bestLeft = peakPositions[i];
                        }
                    }
                }
            }
        }
        boolean validEdge;
        if (bestSum > 0) {
            peakPositions[0] = bestLeft;
            peakPositions[1] = bestRight;
            validEdge = true;
        } else {
            validEdge = false;
        }
        int x0 = peakPositions[0];
        edges[0] = x0;
        int x1 = peakPositions[1];
        edges[1] = x1;
        // The tip search runs from 30% to 85% of the height and stops at the first run center
        // beyond 25%.
        int tipY = (int)(fDataSize * 0.25F);
        boolean fingertipFound;
        if (validEdge) {
            int y0 = (int)(fDataSize * 0.3F);
            int yEnd = (int)(0.85F * fDataSize);
            int cropLength = x1 - x0;
            int quarter = cropLength / 4;
            int cropX0 = x0 + quarter;
            int cropX1 = x1 - quarter;
            int[] rowSums = new int[dataSize];
            int startRow = y0;
            int rowMax = 0, count2 = 0, rowTotal = 0;
            for (; y0 < yEnd; y0++) {
                rowSums[y0] = 0;
                int offset0 = y0 * dataSize;
                for (int k = cropX0; k < cropX1; k++) {
                    rowSums[y0] += rotatedPixels[offset0 + k] & 0xFF;
                }
                if (rowMax < rowSums[y0]) rowMax = rowSums[y0];
                rowTotal += rowSums[y0];
                count2++;
            }
            fingertipFound = false;
            if (count2 > 0 && rowTotal > 0 && rowMax > 0) {
                int rowSumMax = (rowMax * 3 + rowTotal / count2 * 7) / 10;
                for (int j = 1; j < lastCol; j++) {
                    if (rowSums[j] < rowSumMax && (rowSums[j] = rowSums[j - 1] + rowSums[j + 1] >> 1) < rowSumMax) rowSums[j] = 0;
                }
                int[] extremes2 = {0, 0, 0};
                int extremesCount2 = 0;
                for (int j = startRow; j < yEnd; j++) {
                    int extreme = extremes2[extremesCount2];
                    if (extreme == 0) count2 = 0;
                    if (j < yEnd - 1 && rowSums[j] >= rowSumMax) {
                        extremes2[extremesCount2] = extreme + j;
                        count2++;
                    } else if (extreme > 0) {
                        extremes2[extremesCount2] = extreme / count2;
                        extremesCount2++;
                    }
                    if (extremesCount2 >= 3) break;
                }
                if (extremesCount2 >= 1) {
                    for (int j = 0; j < extremesCount2; j++) {
                        if (extremes2[j] > tipY) {
                            tipY = extremes2[j];
                            fingertipFound = true;
                            break;
                        }
                    }
                }
            }
            // Same border fallback as in validateRotation, using startRow as the cursor.
            if (!fingertipFound) {
                for (; startRow < yEnd; startRow++) {
                    int offset0 = startRow * dataSize;
                    int borderSum = 0;
                    for (int k = x0; k < x1; k++) {
                        if (k <= x0 + 20 || k >= x1 - 20) borderSum += rotatedPixels[offset0 + k] & 0xFF;
                    }
                    if (borderSum < cropLength) {
                        tipY = startRow;
                        fingertipFound = true;
                        break;
                    }
                }
            }
        } else {
            fingertipFound = false;
        }
        int fingerLeft = edges[0];
        int fingerRight = edges[1];
        int fingerCenter = (fingerLeft + fingerRight) / 2;
        int fingerWidth = fingerRight - fingerLeft;
        if (debugEnabled) return false;
        // Same unit as the pair check, a third of the square side, with the reference center at
        // 0.18229167 of the width and the tip at 0.4814815 of the height.
        float dis = fDataSize / 3.0F;
        float offX, offY, sensorLight;
        boolean tooFar, tooClose, validFinger;
        int status;
        if (fingertipFound) {
            float fWidth = width;
            offX = (fingerCenter - 0.18229167F * fWidth) / dis;
            offY = (tipY - fHeight * 0.4814815F) / dis;
            sensorLight = fingerWidth / 0.15104167F / fWidth;
            // Whenever the tip is found, the guide grid follows this finger's scale.
            activity.updateGridForDistance(sensorLight);
            // tooClose needs pad between 0.25 and 0.35, a scale over 1.3 and |offX| under 0.2.
            // tooFar needs a scale under 0.7, pad under 0.3 and a column mean over 2500.
            tooClose = pad > 0.25F && pad < 0.35F && sensorLight > 1.3F && Math.abs(offX) < 0.2F;
            tooFar = sensorLight < 0.7F && pad < 0.3F && meanColumn > 2500.0F;
            // The bands match the pair check, except that the wider band accepts a scale down to
            // 0.7.
            if (sensorLight <= 1.2F && sensorLight >= 0.8F && offX <= 0.5F && offX >= -0.5F && offY <= 0.55F && offY >= -0.55F) {
                validFinger = true;
                status = 0;
            } else if (sensorLight <= 1.3F && sensorLight >= 0.7F && offX <= 0.6F && offX >= -0.6F && offY <= 0.65F && offY >= -0.65F) {
                validFinger = true;
                status = 1;
            } else {
                status = -1;
                sensorLight = 1.0F;
                offX = 0.0F;
                offY = 0.0F;
                validFinger = false;
            }
        } else {
            status = -1;
            validFinger = false;
            sensorLight = 1.0F;
            offX = 0.0F;
            offY = 0.0F;
            tooClose = false;
            tooFar = false;
        }
        float offZ = offY + (1.0F - sensorLight);
        offsetsFirst[0] = offX;
        offsetsFirst[1] = offZ;
        offsetsFirst[2] = sensorLight;
        activity.showFingerFeedback(vr0, offX, offZ, sensorLight, status);
        // Only the first matching case acts: too close with a failing light check, too far, no
        // tip, or acceptance outside the bands with needsRetry set.
        if (tooClose && checkLightLevel() != FingerCaptureBase.okCode) {
            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_9), 1000L, 2);
            AeroxLogManagerData.getInstance().nTooCloseCount++;
        } else if (tooFar) {
            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_10), 1000L, 2);
            AeroxLogManagerData.getInstance().nTooFarCount++;
        } else if (!fingertipFound) {
            activity.showHint(context.getResources().getString(R.string.aerox_toast_message_12), 1000L, 0);
        } else if (!validFinger) {
            needsRetry = true;
            validFinger = true;
        }
        return validFinger;
    }

    /**
     * Builds a contrast map of a gray image inside a mask. For each masked pixel no brighter than
     * grayRGB, the larger distance to its 9 by 9 minimum or maximum, less 5, is squared and capped
     * at 255. A pixel of 90 among values from 70 to 100 gives 20 - 5 = 15, squared 225. Columns
     * stay 4 pixels from the edges and rows run from startY + 4 to endY - 4; everything else stays
     * 0 in the new array.
     */
    private byte[] filterMask(int width, int height, int startX, int endX, int startY, int endY, byte[] masks, byte[] gradient, int grayRGB) {
        if (startX < 4) startX = 4;
        if (endX > width - 4) endX = width - 4;
        byte[] outPixels = new byte[width * height];
        for (int j = startY + 4; j < endY - 4; j++) {
            int offset2 = j * width;
            for (int k = startX; k < endX; k++) {
                int curP = offset2 + k;
                // Only fully set mask pixels (255) are processed.
                if ((masks[curP] & 0xFF) != 0xFF || (gradient[curP] & 0xFF) > grayRGB) continue;
                int min = 0xFF, max = 0;
                for (int i = -4; i <= 4; i++) {
                    int offsetRow = i * width;
                    for (int j2 = -4; j2 <= 4; j2++) {
                        int gray = gradient[offset2 + offsetRow + k + j2] & 0xFF;
                        if (min > gray) min = gray;
                        if (max < gray) max = gray;
                    }
                }
                int col = gradient[curP] & 0xFF;
                int dis = col > min ? col - min : min - col;
                int dis2 = col > max ? col - max : max - col;
                dis = Math.max(dis, dis2);
                dis -= 5;
                if (dis < 0) dis = 0;
                dis *= dis;
                outPixels[curP] = (byte)Math.min(0xFF, dis);
            }
        }
        return outPixels;
    }

    /**
     * Thins a map by removing pixels at or above grayRGB that sit on the edge of a block. Each
     * pixel's 5 by 5 neighbourhood is reduced to set and unset, and eight 3 by 3 windows are
     * counted. The pixel is zeroed when a window in one of the four tested pairs holds 8 or 9 set
     * pixels while its partner holds 4 or fewer. Up to 3 passes run, and the input array is left
     * unchanged.
     */
    private byte[] smoothMask(int width, int height, byte[] pixels, int grayRGB)
    {
        // Each pass reads maskPixels and writes modifyPixels, so removals within a pass do not
        // influence each other. The snapshot is refreshed between passes.
        byte[] maskPixels = pixels.clone();
        byte[] modifyPixels = pixels.clone();
        int twoRows = width * 2;
        for (int loop = 0; loop < 3; loop++) {
            int workCount = 0;
            int totalCount = 0;
            for (int j = 2; j < height - 2; j++) {
                int offset = j * width;
                for (int k = 2; k < width - 2; k++) {
                    int curP = offset + k;
                    int center = maskPixels[curP] & 0xFF;
                    if (center < grayRGB) continue;
                    totalCount++;
                    int offset0 = offset - twoRows + k;
                    int n00 = (maskPixels[offset0 - 2] & 0xFF) >= grayRGB ? 1 : 0;
                    int n01 = (maskPixels[offset0 - 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n02 = (maskPixels[offset0] & 0xFF) >= grayRGB ? 1 : 0;
                    int n03 = (maskPixels[offset0 + 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n04 = (maskPixels[offset0 + 2] & 0xFF) >= grayRGB ? 1 : 0;
                    offset0 = offset - width + k;
                    int n10 = (maskPixels[offset0 - 2] & 0xFF) >= grayRGB ? 1 : 0;
                    int n11 = (maskPixels[offset0 - 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n12 = (maskPixels[offset0] & 0xFF) >= grayRGB ? 1 : 0;
                    int n13 = (maskPixels[offset0 + 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n14 = (maskPixels[offset0 + 2] & 0xFF) >= grayRGB ? 1 : 0;
                    int n20 = (maskPixels[curP - 2] & 0xFF) >= grayRGB ? 1 : 0;
                    int n21 = (maskPixels[curP - 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n22 = center >= grayRGB ? 1 : 0;
                    int n23 = (maskPixels[curP + 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n24 = (maskPixels[curP + 2] & 0xFF) >= grayRGB ? 1 : 0;
                    offset0 = offset + width + k;
                    int n30 = (maskPixels[offset0 - 2] & 0xFF) >= grayRGB ? 1 : 0;
                    int n31 = (maskPixels[offset0 - 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n32 = (maskPixels[offset0] & 0xFF) >= grayRGB ? 1 : 0;
                    int n33 = (maskPixels[offset0 + 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n34 = (maskPixels[offset0 + 2] & 0xFF) >= grayRGB ? 1 : 0;
                    offset0 = offset + twoRows + k;
                    int n40 = (maskPixels[offset0 - 2] & 0xFF) >= grayRGB ? 1 : 0;
                    int n41 = (maskPixels[offset0 - 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n42 = (maskPixels[offset0] & 0xFF) >= grayRGB ? 1 : 0;
                    int n43 = (maskPixels[offset0 + 1] & 0xFF) >= grayRGB ? 1 : 0;
                    int n44 = (maskPixels[offset0 + 2] & 0xFF) >= grayRGB ? 1 : 0;

                    int topLeft = n00 + n01 + n02 + n10 + n11 + n12 + n20 + n21 + n22;
                    int topCenter = n01 + n02 + n03 + n11 + n12 + n13 + n21 + n22 + n23;
                    int topRight = n02 + n03 + n04 + n12 + n13 + n14 + n22 + n23 + n24;
                    int midLeft = n10 + n11 + n12 + n20 + n21 + n22 + n30 + n31 + n32;
                    int middle = n11 + n12 + n13 + n21 + n22 + n23 + n31 + n32 + n33;
                    int bottomLeft = n20 + n21 + n22 + n30 + n31 + n32 + n40 + n41 + n42;
                    int midRight = n12 + n13 + n14 + n22 + n23 + n24 + n32 + n33 + n34;
                    int bottomRight = n22 + n23 + n24 + n32 + n33 + n34 + n42 + n43 + n44;

                    // keep the pixel unless one side is full and the opposite side nearly empty
                    if ((topLeft < 8 || bottomRight > 4) && (bottomRight < 8 || topLeft > 4) && ((topRight < 8 || bottomLeft > 4)
                            && (bottomLeft < 8 || topRight > 4) && ((topCenter < 8 || midRight > 4) && (midRight < 8 || topCenter > 4)
                            && ((midLeft < 8 || middle > 4) && (middle < 8 || midLeft > 4))))) {
                        continue;
                    }
                    modifyPixels[curP] = 0;
                    workCount++;
                }
            }
            // Passes stop once 10 or fewer pixels were removed, or once 10% or less of the image
            // is set; for 200 by 150 that is 3000 pixels.
            if (workCount <= 10 || totalCount <= width * height / 10) break;
            maskPixels = modifyPixels.clone();
        }
        return modifyPixels;
    }

    /**
     * Estimates ridge orientation from a disc centered in the image with radius min(width,
     * height)/2 - 2. Pixels go into 3-degree angle bins and 2-pixel radius bins, keeping the last
     * pixel written to each bin. For each angle it takes the mean distance, over bins outside
     * radius height/24, from the center's mean gray. It forms a 7-bin circular window sum and
     * returns the smallest window's angle in degrees, or -1 when the largest and smallest sums
     * differ by under 100.
     */
    private int calculateAngle(int width, int height, byte[] pixels)
    {
        int cx = width / 2, cy = height / 2;
        int r0 = Math.min(width, height) / 2 - 2, r0s = r0 * r0;
        int numR = r0 / 2;
        int[][] intensityArr = new int[121][numR + 1];
        int midR = height / 24, midRs = midR * midR;
        int x0 = cx - r0;
        int x1 = cx + r0;
        int y1 = r0 + cy;
        int sum = 0, sum1 = 0;
        for (int y = cy - r0; y < y1; y++) {
            int offsetRow = y * width;
            int ry = y - cy;
            int rys = ry * ry;
            for (int x = x0; x < x1; x++) {
                int rx = x - cx;
                int r1 = rx * rx + rys;
                if (r1 < r0s) {
                    int val = pixels[offsetRow + x] & 0xFF;
                    if (r1 < midRs) {
                        sum += val;
                        sum1++;
                    }
                    double ang0;
                    if (ry == 0) {
                        ang0 = 0.0;
                    } else if (rx == 0) {
                        // π/2 and 3π/2 cover the vertical axis, with y growing downward in the
                        // image.
                        ang0 = ry > 0 ? 1.5707963267948966 : 4.71238898038469;
                    } else {
                        // atan of |ry/rx| is moved into the right quadrant so angles cover 0 to
                        // 2π. A pixel at rx 10, ry 10 has 45 degrees and lands in bin (45 - 1)/3 =
                        // 14.
                        ang0 = Math.atan(Math.abs((double) ry / rx));
                        if (rx < 0 && ry > 0) {
                            ang0 = 3.141592653589793 - ang0;
                        } else if (rx < 0 && ry < 0) {
                            ang0 = 3.141592653589793 + ang0;
                        } else if (rx > 0 && ry < 0) {
                            ang0 = 6.283185307179586 - ang0;
                        }
                    }
                    // Subtracting 1 before dividing by 3 puts angles below 4 degrees in bin 0,
                    // since the cast truncates toward zero, and keeps the largest angles in bin
                    // 119.
                    int ang = (int) ((ang0 * 180.0 / 3.141592653589793 - 1) / 3);
                    int dis = (int) Math.sqrt(r1);
                    intensityArr[ang][dis >> 1] = val;
                }
            }
        }
        int centerAvg = sum / sum1;
        int[] arr = new int[120];
        for (int ang = 0; ang < 120; ang++) {
            int deviation = 0;
            int count = 0;
            for (int z = 0; z < numR; z++) {
                if (z > midR) {
                    deviation += Math.abs(intensityArr[ang][z] - centerAvg);
                    count++;
                }
            }
            arr[ang] = deviation / count;
        }
        int min = 765, max = 0, iMin = 0;
        for (int ang = 0; ang < 120; ang++) {
            // Each window spans three bins on either side of ang, wrapping from 119 back to 0.
            int val = arr[(ang + 117) % 120] + arr[(ang + 118) % 120] + arr[(ang + 119) % 120] + arr[ang]
                    + arr[(ang + 1) % 120] + arr[(ang + 2) % 120] + arr[(ang + 3) % 120];
            if (min > val) {
                min = val;
                iMin = ang;
            }
            if (max < val) {
                max = val;
            }
        }
        return max - min < 100 ? -1 : iMin * 3;
    }

    /**
     * Adds a brightness sample to a 15-slot window and reports whether recent brightness is
     * steady. Statistics use slots 0 to 13 and skip zeros, so at least two nonzero samples are
     * needed. Deviations from the integer mean lose 5 and are squared, and a mean above 100 counts
     * as unstable. Values 100, 100 and 130 give mean 110 and deviations 5, 5 and 15 after the cut,
     * so 275/3 = 91, which is stable.
     */
    private boolean isStableSample(int brightness)
    {
        // Once the window is full, samples shift left and the newest lands in slot 14, which the
        // statistics below skip.
        if (recentCount >= recentValues.length) {
            for (int i = 0; i < recentValues.length - 1; i++) recentValues[i] = recentValues[i + 1];
            recentValues[recentValues.length - 1] = brightness;
        } else recentValues[recentCount] = brightness;
        if (recentCount < recentValues.length) recentCount++;
        int sum = 0;
        int count = 0;
        for (int i = 0; i < recentValues.length - 1; i++) {
            if (0 != recentValues[i]) {
                sum += recentValues[i];
                count++;
            }
        }
        if (count < 2) return false;
        sum /= count;

        int result = 0, diff;
        for (int i = 0; i < recentValues.length - 1; i++) if (0 != recentValues[i]) {
            diff = Math.abs(recentValues[i] - sum);
            diff = diff - 5;
            if (diff < 0) diff = 0;
            result += diff * diff;
        }

        // brightness varies too much between recent frames
        if (result / count > 100) {
            // An unstable result clears the window, so stability has to be rebuilt from new
            // frames.
            for (int i = 0; i < recentValues.length; i++) recentValues[i] = 0;
            recentCount = 0;

            // The first burst only records its time. A later burst more than a second after the
            // last recorded one advances the count and, once the count is above 2, subtracts it
            // from maxAttempts, doubled in enroll mode. The fourth such burst takes 3, or 6 in
            // enroll mode.
            if (0 == retryCount2) {
                retryStartMillis = System.currentTimeMillis();
                retryCount2++;
            } else if (System.currentTimeMillis() - retryStartMillis > 1000) {
                if (retryCount2 > 2) {
                    if ("enroll".equals(authMode)) maxAttempts -= retryCount2 * 2;
                    else maxAttempts -= retryCount2;
                }
                retryCount2++;
                retryStartMillis = System.currentTimeMillis();
            }
            // unstableFrameCount stops at 10.
            if (unstableFrameCount < 10) unstableFrameCount++;
            return false;
        } else {
            return true;
        }
    }

    private void initState()
    {
        // The neutral triple is offsets 0 and 0 with scale 1. buildNativeHandles treats exactly
        // this triple specially and applies fixed corrections instead.
        offsetsFirst = new float[3];
        offsetsFirst[2] = 1;
        offsetsSecond = new float[3];
        offsetsSecond[2] = 1;
        needsRetry = false;
        frameReady = false;
        previewPaused = false;
        torchOn2 = false;
        lightChecked = false;
        keepBitmap = false;
        autoFocusLocked = false;
        captureStarted = false;
        resultPosted = false;
        cancelRequested = false;
        fingerLocked = false;
    }

    /**
     * Placement written by the rotation checks as horizontal offset, combined vertical/scale
     * offset and scale. It holds the first finger of a pair, or the single finger; offsetsSecond
     * holds the second finger of a pair.
     */
    float[] offsetsFirst;
    float[] offsetsSecond;
    /**
     * Brightness shift from measureFrameDifference for the last accepted frame.
     */
    float finalScore;
    /**
     * Set when a finger was found but lay outside both tolerance bands and was accepted anyway.
     */
    boolean needsRetry;

    /**
     * Builds one FingerData for a finger id from the captured bitmap. It turns the stored offsets
     * into pixel offsets and zoom factors and may run securePadCapture. It then runs the native
     * extraction when quality and that score allow, and records the template handle, the score as
     * pad and a result code as sample index. Returns null for a null bitmap or on any exception.
     */
    protected FingerData buildCaptureResult(Bitmap capturedBmp, int imageWidth, int imageHeight, int firstQuality, int secondQuality, int softwareScanId)
    {
        if (null == capturedBmp) return null;

        boolean leftHand = softwareScanId > 5;
        // unit is a seventh of the shorter side scaled by the image's aspect against 16 by 9. 1920
        // by 1080 gives 154.3, and 1080 by 1920 gives about 48.8.
        float pad = imageWidth > imageHeight ? imageHeight : imageWidth;
        float unit = pad / 7.0F * (imageWidth * 9.0F) / (imageHeight * 16.0F);
        try {
            float finalDetectParam = sizeFactorA, finalLightParam = sizeFactorB;
            float fingerScale = 1.0F;
            // On deviceType 1 the extraction zoom is scaled by the profile's finger thickness
            // against a table chosen by gender, or else by the inverse finger percentage. The
            // check's zoom uses the percentage in both cases.
            if (1 == deviceType) {
                if (deviceProfile.isFingerThicknessMode()) {
                    int scaleType = deviceProfile.getGender();
                    fingerScale = deviceProfile.getFingerThickness(scaleType, softwareScanId) / (scaleType == 0 ? AeroxConstants.largeTextSizes[(softwareScanId - 1) % 5] : AeroxConstants.smallTextSizes[(softwareScanId - 1) % 5]);
                    finalDetectParam = finalDetectParam * fingerScale / 1.1F;
                } else {
                    finalDetectParam *= 100.0F / AeroxConstants.scoreThresholds[(softwareScanId - 1) % 5];
                }
                finalLightParam *= 100.0F / AeroxConstants.scoreThresholds[(softwareScanId - 1) % 5];
            }
            float scaledPad = unit * density;
            float finalDetectParamT;
            int offsetX;
            int offsetY;
            // On deviceType 1 the offsets come straight from offsetsFirst, at 2·scaledPad per
            // unit.
            if (1 == deviceType) {
                float twice = scaledPad * 2.0F;
                offsetX = 0 - (int)(offsetsFirst[0] * twice);
                offsetY = 0 - (int)(twice * offsetsFirst[1]);
                finalDetectParamT = offsetsFirst[2];
            } else {
                int baseX;
                // Ids 3 and 8 sit beside the main finger and take a base shift of 1.65·scaledPad,
                // and 0.912 of it vertically, plus the second finger's offsets. Other ids use
                // offsetsFirst and move by a further 0.2·scaledPad vertically.
                if (softwareScanId % 5 == 3) {
                    float offZ = 1.65F * scaledPad;
                    float twice = 2.0F * scaledPad;
                    baseX = 0 - (int) offZ - (int)(twice * offsetsSecond[0]);
                    offsetY = 0 - (int)(offZ * 0.912F) - (int)(twice * offsetsSecond[1]);
                    finalDetectParamT = offsetsSecond[2];
                } else {
                    float twice = 2.0F * scaledPad;
                    baseX = 0 - (int)(offsetsFirst[0] * twice);
                    int baseY = 0 - (int)(twice * offsetsFirst[1]);
                    finalDetectParamT = offsetsFirst[2];
                    offsetY = baseY - (int)(0.2F * scaledPad);
                }
                // Pair ids then shift by a tenth of scaledPad and by the preview's horizontal
                // margin scaled to the image, less 0.15 of the shorter side. Both zooms grow by
                // 1.2.
                int shiftedX = baseX + (int)(scaledPad * 0.1F);
                float halfPreview = previewWidth / 2;
                offsetX = shiftedX + (int)((int)(halfPreview - previewHeight * 0.5F) * imageHeight / previewHeight - pad * 0.15F);
                finalDetectParam *= 1.2F;
                finalLightParam *= 1.2F;
            }
            // The zooms divide by the measured scale, so scale 0.9 turns a detect factor of 1 into
            // 1/(0.96·0.9) ≈ 1.16.
            float finalZoomParam = finalDetectParam / (0.96F * finalDetectParamT);
            float finalQaParam = finalLightParam / (finalDetectParamT * 0.92F);
            // The left hand mirrors the vertical offset and uses image type 2.
            if (leftHand) offsetY = -offsetY;
            int imageType = leftHand ? 2 : 1;
            // Quality must exceed 40 for the finger this id refers to: firstQuality on deviceType
            // 1 and for ids 2 and 7, secondQuality otherwise.
            boolean qualified = 1 == deviceType ? firstQuality > 40 : softwareScanId % 5 == 2 ? firstQuality > 40 : secondQuality > 40;

            int read_score;
            int psdk_version;
            if (qualified) {
                // securePadCapture runs only with a nonzero QA mode, full-screen mode and a
                // version string whose eighth character is not 'a'; otherwise the score is 100. A
                // negative score increments retryCount, and a positive retryCount marks the
                // capture as failed.
                if (deviceProfile.getQaMode() != 0 && activity.fullScreenMode && deviceProfile.getVersion().charAt(7) != 'a') {
                    read_score = securePadCapture(capturedBmp, imageWidth, imageHeight, activity.getLightValue(), offsetX, offsetY, finalQaParam, imageType);
                    if (read_score < 0) retryCount++;
                    if (retryCount > 0) captureState = FingerCaptureBase.CaptureState.FAIL;
                } else {
                    read_score = 100;
                }
                psdk_version = 0;
            } else {
                // -1016 marks an unqualified or negatively scored sample. CaptureTask does not
                // treat it as a failure code.
                psdk_version = -1016;
                read_score = 0;
            }

            // A known result code from securePadCapture replaces the sample index.
            if (AeroxFingerUtils.isKnownResultCode(read_score)) psdk_version = read_score;
            else if (read_score < 0) psdk_version = -1016;

            long[] template = new long[1];
            int final_result;
            // Extraction runs only for a qualified finger with a positive score. A negative result
            // frees any handle, marks failure and sets the score to -100, which fails
            // CaptureTask's success checks for this frame.
            if (qualified && read_score > 0) {
                final_result = ndk.IIIIlllI(context, capturedBmp, offsetX, offsetY, finalZoomParam, imageWidth, imageHeight, imageType, template, softwareScanId - 1, (int)(100.0F * fingerScale), (byte)0, (byte)1);
            } else {
                final_result = 0;
            }
            if (final_result < 0) {
                captureState = FingerCaptureBase.CaptureState.FAIL;
                if (0L != template[0]) {
                    ndk.FreeHandle(template);
                    template[0] = 0L;
                }
                read_score = -100;
            } else if (AeroxFingerUtils.isKnownResultCode(final_result)) psdk_version = final_result;
            // The reported quality is the one the qualification used.
            int quality = 1 == deviceType || softwareScanId % 5 == 2 ? firstQuality : secondQuality;
            FingerData result = new FingerData();
            result.setFingerId(softwareScanId);
            result.setQuality(quality);
            result.setPad(read_score);
            result.setHandles(template);
            // The secure handle field receives the current time in milliseconds.
            result.setSecureHandle(Calendar.getInstance().getTimeInMillis());
            result.setSampleIndex(psdk_version);
            // Position records how many templates the activity had counted when this result was
            // built.
            result.setPosition(activity.getTemplateCount());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Capture path used when no still image bytes exist. The preview frame is compressed to JPEG
     * and decoded, then cut to a centered square of the shorter side, moved left by 15% of it on
     * device types other than 1. It is rotated by the activity's default angle and handed to
     * CaptureTask with the uncropped size, and the preview restarts at once. Any exception turns
     * the torch off, unpauses, restarts the preview and re-arms the callback through
     * prepareCamera.
     */
    public void captureFromPreview(YuvImage imageYUV, Camera camera, int quality, int secondQuality)
    {
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            imageYUV.compressToJpeg(new Rect(0, 0, imageYUV.getWidth(), imageYUV.getHeight()), 100, outStream);
            Bitmap srcBitmap = BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.size());
            int width = srcBitmap.getWidth(), height = srcBitmap.getHeight();
            int cropSize = width > height ? height : width;
            int cropX = width / 2 - cropSize / 2, cropY = height / 2 - cropSize / 2;
            if (1 != deviceType) {
                cropX = (int)(cropX - cropSize * 0.15F);
            }
            if (cropX < 0) cropX = 0;
            float rotation = activity.getDefaultRotation();
            // Indexes 5 and below rotate the other way.
            if (index <= 5) rotation = -rotation;
            float offY;
            // On device types other than 1, the pivot moves by the preview margin scaled to the
            // image, as in the still-image paths.
            if (1 != deviceType) {
                float halfPreview = previewWidth / 2;
                int shift = (int)((int)(halfPreview - previewHeight * 0.5F) * height / previewHeight - height * 0.15F);
                float fWidth = width;
                offY = (fWidth / 2.0F - shift) / fWidth;
            } else {
                offY = 0.5F;
            }
            Bitmap cropBitmap = transformBitmapSized(srcBitmap, cropSize, cropSize, rotation / 180.0F, offY, 0.5F, -(float) cropX / width, -(float) cropY / height, 0.0F, 0.0F);
            // The decoded frame is recycled once cropped; only cropBitmap goes to the task.
            srcBitmap.recycle();
            new CaptureTask(context, camera, cropBitmap, width, height, quality, secondQuality).execute(new Void[0]);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            setFlashMode(camera, "flash_off");
            paused = false;
            camera.startPreview();
            prepareCamera(camera);
        }
    }

    /**
     * Still-image capture path for the legacy camera. It decodes the JPEG, samples a row for
     * motion detection and checks sharpness, then chooses the frame size reported to CaptureTask.
     * It crops a square, rotates it by the angle set during validation and starts the task. A null
     * imageBytes falls back to the preview frame, and a failed decode re-arms the camera without
     * capturing.
     */
    protected void processCapturedFrame(YuvImage imageYUV, byte[] imageBytes, Camera cameraDevice, int quality, int secondQuality)
    {
        if (null == imageBytes) {
            captureFromPreview(imageYUV, cameraDevice, quality, secondQuality);
            return;
        }

        Bitmap finalCaptureBitmap = decodeImage(imageBytes);

        if (null == finalCaptureBitmap) {
            setFlashMode(cameraDevice, "flash_off");
            paused = false;
            cameraDevice.startPreview();
            prepareCamera(cameraDevice);
            return;
        }
        lastPixels = sampleRow(finalCaptureBitmap);
        checkSharpness(finalCaptureBitmap);

        int finalCaptureBitmapWidth = finalCaptureBitmap.getWidth(), finalCaptureBitmapHeight = finalCaptureBitmap.getHeight();
        int imageProcessDimen = finalCaptureBitmapWidth > finalCaptureBitmapHeight ? finalCaptureBitmapHeight : finalCaptureBitmapWidth;
        float fWidth = finalCaptureBitmapWidth;
        float fHeight = finalCaptureBitmapHeight;
        float size_ratio = fWidth / fHeight;
        int outWidth;
        int outHeight;
        // Without motion and off the listed model, an image whose aspect is nearer 1.3333334 than
        // 1.7777778 gets its crop side and reported height scaled by 9·width/(16·height), so 4000
        // by 3000 reports 4000 by 2250. 1920 by 1080 keeps its size. Otherwise the width reported
        // is 16/9 of the shorter side.
        if (!AeroxFingerUtils.isGalaxyModel() && !hasMotion(pixelSamples, lastPixels)) {
            if (Math.abs(1.7777778F - size_ratio) > Math.abs(1.3333334F - size_ratio)) {
                outWidth = finalCaptureBitmapWidth;
                imageProcessDimen = (int)(imageProcessDimen * (9.0F * fWidth) / (16.0F * fHeight));
                outHeight = imageProcessDimen;
            } else {
                outWidth = finalCaptureBitmapWidth;
                outHeight = finalCaptureBitmapHeight;
            }
        } else {
            outWidth = imageProcessDimen * 16 / 9;
            outHeight = finalCaptureBitmapHeight;
        }
        // The square is centered, moved left by 15% of its side on deviceType 2 and clamped at 0.
        int cropLength = imageProcessDimen / 2;
        int crop220X = finalCaptureBitmapWidth / 2 - cropLength;
        int crop220Y = finalCaptureBitmapHeight / 2 - cropLength;
        if (2 == deviceType) {
            crop220X = (int)(crop220X - imageProcessDimen * 0.15F);
        }
        if (crop220X < 0) crop220X = 0;
        float captureRotationAngle = activity.getRotationAngle();
        if (index <= 5) captureRotationAngle = -captureRotationAngle;
        float imageCenterY = 0.5F;
        if (2 == deviceType) {
            float halfPreview = previewWidth / 2;
            imageCenterY = (fWidth / 2.0F - (int)((int)(halfPreview - previewHeight * 0.5F) * finalCaptureBitmapHeight / previewHeight - fHeight * 0.15F)) / fWidth;
        }
        // transformBitmap also takes brightnessLevel here, unlike the preview fallback.
        Bitmap cropBitmap = transformBitmap(brightnessLevel, finalCaptureBitmap, imageProcessDimen, imageProcessDimen, captureRotationAngle / 180.0F, imageCenterY, 0.5F,
                -(float) crop220X / fWidth, -(float) crop220Y / fHeight, 0.0F, 0.0F);
        finalCaptureBitmap.recycle();
        new CaptureTask(context, cameraDevice, cropBitmap, outWidth, outHeight, quality, secondQuality).execute(new Void[0]);
        cameraDevice.startPreview();
    }

    /**
     * Still-image path for the CameraController. It applies the same crop and rotation as
     * processCapturedFrame but skips the motion check, reporting the full width and the possibly
     * scaled height. A failed decode logs, turns the torch off and re-attaches the device.
     */
    protected void processCamera2Frame(YuvImage imageYUV, byte[] imageBytes, CameraController cont, int quality, int secondQuality)
    {
        Bitmap bmp = decodeImage(imageBytes);
        if (null == bmp) {
            Log.e("AEROX_BSP_SDK", "getBitmapExcludeOOM()");
            setDeviceFlashMode(cont, "flash_off");
            paused = false;
            cont.resumePreview();
            attachDevice(cont);
            return;
        }
        checkSharpness(bmp);

        int cw = bmp.getWidth(), ch = bmp.getHeight();
        int cd = cw > ch ? ch : cw;
        float fWidth = cw;
        float fHeight = ch;
        float wh_ratio = fWidth / fHeight;
        int outHeight;
        if (Math.abs(1.7777778F - wh_ratio) > Math.abs(1.3333334F - wh_ratio)) {
            cd = (int)(cd * (9.0F * fWidth) / (16.0F * fHeight));
            outHeight = cd;
        } else {
            outHeight = ch;
        }
        int cx = cw / 2 - cd / 2, cy = ch / 2 - cd / 2;
        if (2 == deviceType) {
            cx = (int)(cx - cd * 0.15F);
        }
        if (cx < 0) cx = 0;
        float angle = activity.getRotationAngle();
        if (index <= 5) angle = -angle;
        float centerY = 0.5F;
        if (2 == deviceType) {
            float halfPreview = previewWidth / 2;
            centerY = (fWidth / 2.0F - (int)((int)(halfPreview - previewHeight * 0.5F) * ch / previewHeight - 0.15F * fHeight)) / fWidth;
        }
        Bitmap cropBitmap = transformBitmap(brightnessLevel, bmp, cd, cd, angle / 180.0F, centerY, 0.5F, -(float)cx / fWidth, -(float)cy / fHeight, 0.0F, 0.0F);
        bmp.recycle();
        new CaptureTask(context, cont, cropBitmap, cw, outHeight, quality, secondQuality).execute(new Void[0]);
        cont.resumePreview();
    }

    /**
     * Arms the CameraController for a new attempt. It ends the session through controller.onData
     * once displayMode reaches the profile's verify try count. Otherwise it resets the capture
     * flags, turns the torch on, restarts the timer when enabled, shows the prompt, and only after
     * that reset installs a FrameHandler.
     */
    @Override
    public void attachDevice(CameraController c)
    {
        if (null == c) return;
        if (displayMode >= deviceProfile.getVerifyTryCount()) {
            controller.onData(null, 0, false, false, false, false, true);
            return;
        }
        // fingerDataList is created lazily and kept across attempts, so records from earlier
        // frames accumulate until CaptureTask removes or hands them on.
        if (null == fingerDataList) fingerDataList = new ArrayList<>();
        c.setFocusCallback(previewListener);
        setDeviceFlashMode(c, "flash_torch");
        released = false;
        paused = false;
        focusLocked = false;
        focusing = false;
        ambientLight = -1.0F;
        aspectFactor = 0;
        startTime = System.currentTimeMillis();
        // autoFocusEnabled copies flashBlocked, which CaptureTask sets during the fast tutorial
        // wait.
        autoFocusEnabled = flashBlocked;
        running = false;
        debugEnabled = false;
        torchAvailable = true;
        if (enabled) startTimer();
        String message = stateName = context.getResources().getString(R.string.aerox_message_2_debug_2_finger);
        activity.setMessageText(message);
        c.setPreviewCallback(new FrameHandler(this));
    }

    /**
     * Attaches the legacy camera to the surface, configures sizes before parameters and focuses on
     * the center of the visible window. It then lays out the overlays with the preview aspect and
     * starts the preview. prepareCamera is posted to a Handler of the calling thread, so it runs
     * after this method returns, and that thread needs a Looper. A surface error is only logged.
     */
    @Override
    public boolean startPreview(Camera c, SurfaceHolder h)
    {
        if (null == c || null == h) return false;
        try {
            c.setPreviewDisplay(h);
        } catch (IOException e) {
            e.printStackTrace();
        }

        configureSizes(c);
        configureParameters(c);

        Rect wr = new Rect();
        view.getWindowVisibleDisplayFrame(wr);
        setFocusAreas(c, wr, wr.width() / 2, wr.height() / 2, 1);

        activity.layoutPreviewCircle(view, wr, (float) previewWidth / previewHeight);
        activity.layoutGuides(view, wr, index);
        setAutoFocusMode(c);

        c.startPreview();

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                FingerCapture.this.prepareCamera(c);
            }
        });
        return true;
    }

    /**
     * Sets up the CameraController, returning false for missing arguments, a finishing activity or
     * a failed configure. An unsupported camera only shows a toast. The focus point is the center
     * on deviceType 1. Otherwise it sits at 55% of the width for indexes up to 5 and 45% beyond;
     * except on the listed models, it is also above center by 0.3 of the width for finger 2 or 7
     * and 0.2 otherwise. Opening is posted to the preview view.
     */
    @Override
    public boolean startDevice(final CameraController cont, Context ctx)
    {
        if ((null == cont) || (null == ctx) || ((Activity)ctx).isFinishing()) return false;
        CameraManager manager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        String camera_id = cont.findFrontCameraId(manager);
        if (!(selectCamera(manager, camera_id))) {
            Toast toast = new AeroxToast(ctx.getApplicationContext(), "Unsupported camera spec.");
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }
        if (!(cont.configure(manager, camera_id, new Size(previewWidth, previewHeight), new Size(pictureWidth, pictureHeight)))) return false;

        previewView.setPreviewSize(previewWidth, previewHeight);

        Rect wr = new Rect();
        previewView.getWindowVisibleDisplayFrame(wr);
        int width = wr.width();
        int cx, cy, r0, r1;
        if (1 == deviceType) {
            cx = width / 2;
            cy = (int)(wr.height() * 0.5F);
            r0 = wr.width() / 12;
            r1 = wr.height() / 12;
        } else {
            boolean blacklisted = AeroxFingerUtils.isBlacklistedModel();
            float rightFactor = 0.45F;
            float fWidth = width;
            if (blacklisted) {
                cx = (int)(fWidth * (index <= 5 ? 0.55F : rightFactor));
                cy = (int)(wr.height() * 0.5F);
                r0 = wr.width() / 10;
                r1 = wr.height() / 10;
            } else {
                cx = (int)((index <= 5 ? 0.55F : rightFactor) * fWidth);
                cy = (int)(wr.height() / 2 - fWidth * (index % 5 == 2 ? 0.3F : 0.2F));
                r0 = wr.width() / 10;
                r1 = wr.height() / 12;
            }
        }
        setDeviceFocusPoint(cont, wr, cx, cy, r0, r1);
        activity.layoutPreviewCircle(previewView, wr, (float) previewWidth / previewHeight);
        activity.layoutGuides(previewView, wr, index);

        previewView.post(new Runnable() {
            @Override
            public void run() {
                cont.open(manager);
            }
        });
        return true;
    }

    /**
     * Builds an extra native template for verification with half of the measured correction
     * applied. It returns the handle array only when the native result is non-negative and not a
     * known result code. Otherwise it frees any handle and returns null, as it also does for a
     * null bitmap or an exception.
     */
    protected long[] buildNativeHandles(Bitmap capturedBmp, int imageWidth, int imageHeight, int softwareScanId)
    {
        if (null == capturedBmp) return null;
        float pad = imageWidth > imageHeight ? imageHeight : imageWidth;
        float unit = pad / 7.0F * (imageWidth * 9.0F) / (imageHeight * 16.0F);
        try {
            float finalDetectParam = sizeFactorA;
            if (1 == deviceType) {
                int[] thresholds = AeroxConstants.scoreThresholds;
                int finger = softwareScanId - 1;
                unit = unit * thresholds[finger % 5] / 100.0F;
                finalDetectParam *= 100.0F / thresholds[finger % 5];
            }
            float scaledPad = unit * density;
            int leftImageType = 2;
            float offX, offY, finalDetectParamT;
            if (1 == deviceType) {
                offX = offsetsFirst[0];
                offY = offsetsFirst[1];
                finalDetectParamT = offsetsFirst[2];
            } else if (softwareScanId % 5 == 2) {
                offX = offsetsFirst[0];
                offY = offsetsFirst[1];
                finalDetectParamT = offsetsFirst[2];
            } else {
                offX = offsetsSecond[0];
                offY = offsetsSecond[1];
                finalDetectParamT = offsetsSecond[2];
            }
            float halfOffY;
            float halfScale;
            // The neutral triple from initState gets fixed corrections of -0.05 vertically and
            // scale 1.02. Measured offsets are halved and the scale averaged with 1, so 0.2, 0.1
            // and 0.9 give 0.1, 0.05 and 0.95.
            if (offX == 0.0F && offY == 0.0F && finalDetectParamT == 1.0F) {
                halfOffY = -0.05F;
                halfScale = 1.02F;
            } else {
                offX /= 2.0F;
                halfScale = (finalDetectParamT + 1.0F) / 2.0F;
                halfOffY = offY / 2.0F;
            }
            float twice = 2.0F * scaledPad;
            int offsetX = 0 - (int)(offX * twice);
            int offsetY = 0 - (int)(halfOffY * twice);
            float finalZoomParam = finalDetectParam / (halfScale * 0.96F);
            if (1 != deviceType) {
                // For ids 3 and 8, the fixed side-by-side shift replaces the halved offsets.
                if (softwareScanId % 5 == 3) {
                    float offZ = scaledPad * 1.65F;
                    offsetX = -(int) offZ;
                    offsetY = -(int)(offZ * 0.912F);
                }
                float halfPreview = previewWidth / 2;
                offsetX += (int)((int)(halfPreview - previewHeight * 0.5F) * imageHeight / previewHeight - pad * 0.15F);
            }
            int signedOffsetY = softwareScanId > 5 ? -offsetY : offsetY;
            int imageType = softwareScanId <= 5 ? 1 : leftImageType;

            long[] template = new long[1];
            // The finger argument is 0 for ids 1 and 6 and 1 otherwise, with thickness fixed at
            // 100.
            int final_result = ndk.IIIIlllI(context, capturedBmp, offsetX, signedOffsetY, finalZoomParam, imageWidth, imageHeight, imageType, template, Math.min(1, (softwareScanId - 1) % 5), 100, (byte)0, (byte)1);
            if (final_result >= 0 && !AeroxFingerUtils.isKnownResultCode(final_result)) {
                return template;
            }
            if (0L != template[0]) {
                ndk.FreeHandle(template);
                template[0] = 0L;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Arms the final capture on the legacy camera. It turns the torch off and checks later preview
     * frames while lastValue is positive. Capture proceeds when the light value exceeds
     * maxDistance, or when the finger box's brightness has fallen below spareValue by more than
     * minBrightness. Otherwise lastValue counts frames down. When it runs out, maxAttempts loses
     * 5, and either the camera is re-armed or, below zero, running and debugEnabled stop further
     * processing.
     */
    public void scheduleCameraCapture(final YuvImage imageYUV, final byte[] imageData, final Camera camera, final int quality, final int secondQuality)
    {
        if (null == camera) return;
        setFlashMode(camera, "flash_off");
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera previewCamera)
            {
                if (debugEnabled) return;
                if (lastValue > 0) {
                    int type = deviceType;
                    "enroll".equals(authMode);
                    float lightValue = activity.getLightValue();
                    if (lightValue > maxDistance) {
                        lastValue = 0;
                        // The callback removes itself before processing, so no later frame starts
                        // a second capture.
                        previewCamera.setPreviewCallback(null);
                        enabled = true;
                        processCapturedFrame(imageYUV, imageData, previewCamera, quality, secondQuality);
                        return;
                    }
                    Camera.Parameters param = previewCamera.getParameters();
                    int sw = param.getPreviewSize().width;
                    int sh = param.getPreviewSize().height;
                    YuvImage imageBuf = new YuvImage(data, param.getPreviewFormat(), sw, sh, null);
                    int curBrightness = measureSensorBrightness(imageBuf, null, "finger");
                    // The required drop shrinks as the light value rises: 500 gives 25 - 5 = 20,
                    // and legacy models divide it by 6, which gives 3.
                    int minBrightness = 25 - (int)activity.getLightValue() / 100;
                    minBrightness = AeroxFingerUtils.isLegacyModel() ? minBrightness / 6 : minBrightness;

                    if (spareValue - curBrightness > minBrightness) {
                        lastValue = 0;
                        previewCamera.setPreviewCallback(null);
                        enabled = true;
                        processCapturedFrame(imageYUV, imageData, previewCamera, quality, secondQuality);
                    } else {
                        if (lastValue > 1) {
                            lastValue--;
                            return;
                        }
                        AeroxLogManagerData.getInstance().nPADLightFailCount++;
                        lastValue = 0;
                        previewCamera.setPreviewCallback(null);
                        enabled = false;
                        if ((maxAttempts -= 5) < 0) {
                            maxAttempts = 0;
                            running = true;
                            debugEnabled = true;
                            return;
                        }
                        prepareCamera(previewCamera);
                    }
                }
            }
        });
    }

    /**
     * CameraController version of scheduleCameraCapture with the same light and brightness tests.
     * It also installs the focus callback, plays the shutter sound on capture and re-attaches the
     * device after a failed light test.
     */
    public void scheduleDeviceCapture(final YuvImage img, final byte[] data, final CameraController cont, final int quality, final int secondQuality)
    {
        if (null == cont) return;
        cont.setFocusCallback(previewListener);
        setDeviceFlashMode(cont, "flash_off");
        cont.setPreviewCallback(new CameraController.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] frame, int format, CameraController previewCont) {
                if (debugEnabled) return;
                if (lastValue > 0) {
                    int type = deviceType;
                    "enroll".equals(authMode);
                    if (activity.getLightValue() > maxDistance) {
                        SoundPlayer.play("shutter");
                        lastValue = 0;
                        previewCont.setPreviewCallback((CameraController.PreviewCallback) null);
                        enabled = true;
                        processCamera2Frame(img, data, previewCont, quality, secondQuality);
                        return;
                    }
                    int sw = previewCont.getPreviewSize().getWidth();
                    int sh = previewCont.getPreviewSize().getHeight();
                    YuvImage imageBuf = new YuvImage(frame, format, sw, sh, null);
                    int curBrightness = measureSensorBrightness(imageBuf, null, "finger");
                    int minBrightness = 25 - (int)activity.getLightValue() / 100;
                    minBrightness = AeroxFingerUtils.isLegacyModel() ? minBrightness / 6 : minBrightness;
                    if (spareValue - curBrightness > minBrightness) {
                        SoundPlayer.play("shutter");
                        lastValue = 0;
                        previewCont.setPreviewCallback((CameraController.PreviewCallback) null);
                        enabled = true;
                        processCamera2Frame(img, data, previewCont, quality, secondQuality);
                    } else {
                        if (lastValue > 1) {
                            lastValue--;
                            return;
                        }
                        AeroxLogManagerData.getInstance().nPADLightFailCount++;
                        lastValue = 0;
                        previewCont.setPreviewCallback((CameraController.PreviewCallback) null);
                        enabled = false;
                        if ((maxAttempts -= 5) < 0) {
                            maxAttempts = 0;
                            running = true;
                            debugEnabled = true;
                            return;
                        }
                        previewCont.resumePreview();
                        attachDevice(previewCont);
                    }
                }
            }
        });
    }

    /**
     * Returns a new mask in which every nonzero pixel at least 2 pixels from the border stamps a
     * 13-pixel diamond of 255s: a 3 by 3 block plus one pixel two steps away along each axis. A
     * single pixel grows to 13. The outer 2 pixels of the input are not read. The stamp loops in
     * the frame checks use the same shape.
     */
    protected byte[] dilateMask(int width, int height, byte[] pixels)
    {
        byte[] maskPixels = new byte[width * height];
        for (int j = 2; j < height - 2; j++) {
            int offset = j * width;
            for (int k = 2; k < width - 2; k++) {
                int curP = offset + k;
                if ((pixels[curP] & 0xFF) > 0) {
                    int prevRow = offset - width;
                    maskPixels[prevRow - width + k] = (byte)0xFF;
                    maskPixels[curP - 2] = (byte)0xFF;
                    maskPixels[curP + 2] = (byte)0xFF;
                    int nextRow = offset + width;
                    maskPixels[nextRow + width + k] = (byte)0xFF;
                    int above = prevRow + k;
                    maskPixels[above - 1] = (byte)0xFF;
                    maskPixels[above] = (byte)0xFF;
                    maskPixels[above + 1] = (byte)0xFF;
                    maskPixels[curP - 1] = (byte)0xFF;
                    maskPixels[curP] = (byte)0xFF;
                    maskPixels[curP + 1] = (byte)0xFF;
                    int below = nextRow + k;
                    maskPixels[below - 1] = (byte)0xFF;
                    maskPixels[below] = (byte)0xFF;
                    maskPixels[below + 1] = (byte)0xFF;
                }
            }
        }
        return maskPixels;
    }

    /**
     * Legacy-camera counterpart of attachDevice. It runs the same end-of-session check and state
     * reset, turns the torch on and restarts the timer when enabled, then installs a
     * FingerPreviewCallback. It does not reset ambientLight, aspectFactor or torchAvailable.
     */
    @Override
    public void prepareCamera(Camera cam)
    {
        if (null == cam) return;
        if (displayMode >= deviceProfile.getVerifyTryCount()) {
            controller.onData(null, 0, false, false, false, false, true);
            return;
        }
        if (null == fingerDataList) fingerDataList = new ArrayList<>();
        setFlashMode(cam, "flash_torch");
        released = false;
        paused = false;
        focusLocked = false;
        focusing = false;
        startTime = System.currentTimeMillis();
        autoFocusEnabled = flashBlocked;
        running = false;
        debugEnabled = false;
        if (enabled) startTimer();
        cam.setPreviewCallback(new FingerPreviewCallback(this));
    }

    /**
     * Builds the FingerData for a cropped capture off the UI thread and decides the next step on
     * it. Each constructor sets exactly one of camera and device, which decides how the preview is
     * resumed and the torch switched. attemptCount is 2 on device types other than 1, one record
     * per finger of a pair, and frameCount counts the records actually added.
     */
    private class CaptureTask extends AsyncTask<Void, Void, Void> {

        private Bitmap frame;
        private Camera camera;
        private CameraController device;
        private int frameWidth, frameHeight, quality;
        private int secondQuality;
        private Context context;
        private int attemptCount;
        private int frameCount;

        private CaptureTask(Context ctx, Camera cam, Bitmap imgData, int width, int height, int qual, int secondQual)
        {
            context = ctx;
            camera = cam;
            frame = imgData;
            frameWidth = width;
            frameHeight = height;
            quality = qual;
            secondQuality = secondQual;
            attemptCount = 1 != deviceType ? 2 : 1;
        }

        private CaptureTask(Context ctx, CameraController cont, Bitmap imgData, int width, int height, int qual, int secondQual)
        {
            context = ctx;
            device = cont;
            frame = imgData;
            frameWidth = width;
            frameHeight = height;
            quality = qual;
            secondQuality = secondQual;
            attemptCount = 1 != deviceType ? 2 : 1;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // On deviceType 2 the finger ids are 2 and 3, or 7 and 8 for the left hand; other
            // types start from index.
            for (int attempt = 0; attempt < attemptCount; attempt++) {
                int fingerNo = (2 == deviceType ? (index > 5 ? 7 : 2) : index) + attempt;
                try {
                    FingerData finger = buildCaptureResult(frame, frameWidth, frameHeight, quality, secondQuality, fingerNo);
                    if (null != finger) {
                        // In verify mode, unless the profile is a scanner or single-view template,
                        // a qualified finger also gets the half-corrected template from
                        // buildNativeHandles.
                        if (!deviceProfile.isScanner() && "verify".equals(authMode) && !deviceProfile.isSingleViewTemplate()) {
                            if (1 == deviceType ? quality > 40 : fingerNo % 5 == 2 ? quality > 40 : secondQuality > 40) {
                                long[] tmlt = buildNativeHandles(frame, frameWidth, frameHeight, fingerNo);
                                if (tmlt != null && tmlt[0] != 0L) finger.setTemplateHandles(tmlt);
                            }
                        }
                        fingerDataList.add(finger);
                        frameCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    // Running out of memory frees every native handle in the list, clears it and
                    // resets frameCount. Unless a later attempt adds a record, onPostExecute then
                    // sees an empty list.
                    System.err.println("getCaptureData OutOfMemory : " + e.getMessage());
                    for (FingerData d : fingerDataList) {
                        long[] h = d.getHandles();
                        if ((null != h) && (0L != h[0])) {
                            ndk.FreeHandle(h);
                            h[0] = 0L;
                        }
                        h = d.getTemplateHandles();
                        if ((null != h) && (0L != h[0])) {
                            ndk.FreeHandle(h);
                            h[0] = 0L;
                        }
                    }
                    fingerDataList.clear();
                    frameCount = 0;
                    paused = false;
                }
            }

            // The crop is recycled here unless keepBitmap is set.
            if (!keepBitmap) frame.recycle();

            handles = activity.getHandles();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            try {
                boolean finished, retry = true;
                // An empty list ends this round and re-arms the camera.
                if (null == fingerDataList || fingerDataList.isEmpty()) {
                    finished = true;
                } else {
                    int retCode = 0;
                    int size = fingerDataList.size();
                    boolean failed = false;
                    for (int i = 0; i < size; i++) {
                        retCode = fingerDataList.get(i).getSampleIndex();
                        // Any sample index other than 0 and -1016 is a failure code. Every handle
                        // is freed, and the code goes to callback.onCapture in enroll mode or to
                        // controller.onData otherwise, with no retry.
                        if ((0 != retCode) && (-1016 != retCode)) {
                            failed = true;
                            break;
                        }
                    }
                    if (failed) {
                        for (int i = 0; i < size; i++) {
                            FingerData d = fingerDataList.get(i);
                            long[] final_result = d.getHandles();
                            if ((null != final_result) && (0L != final_result[0])) {
                                ndk.FreeHandle(final_result);
                                final_result[0] = 0L;
                            }
                            final_result = d.getTemplateHandles();
                            if ((null != final_result) && (0L != final_result[0])) {
                                ndk.FreeHandle(final_result);
                                final_result[0] = 0L;
                            }
                        }
                        if ("enroll".equals(authMode)) {
                            callback.onCapture(null, retCode, false, false, false, false, false, false);
                        } else controller.onData(null, retCode, false, false, false, false, false);
                        finished = true;
                        retry = false;
                    } else {
                        boolean success2 = frameCount == attemptCount;
                        // deviceType 2 fails when a result for the current index has a score of 0
                        // or less. Other types need at least one score of 0 or more. Both read
                        // only the entries added by this frame, and a frame missing a result
                        // fails.
                        if (2 == deviceType) {
                            for (int i = 1; i < frameCount + 1; i++) {
                                FingerData d = fingerDataList.get(size - i);
                                if (d.getFingerId() == index && d.getPad() <= 0) {
                                    success2 = false;
                                    break;
                                }
                            }
                        } else {
                            int count = 0;
                            for (int i = 1; i < frameCount + 1; i++) {
                                if (fingerDataList.get(size - i).getPad() >= 0) count++;
                            }
                            success2 = success2 && count >= 1;
                        }

                        if ("enroll".equals(authMode)) {
                            resetTimer();
                            // A failed enroll frame drops its records from the end of the list,
                            // freeing their main handles, and costs 5 attempts. Going below zero
                            // reports the end through callback.onCapture.
                            if (!success2) {
                                activity.showHint(activity.getResources().getString(R.string.aerox_toast_message_2), 4000L, 3);
                                for (int i = 0; i < frameCount; i++) {
                                    int last = fingerDataList.size() - 1;
                                    long[] final_result = fingerDataList.get(last).getHandles();
                                    if ((null != final_result) && (0L != final_result[0])) {
                                        ndk.FreeHandle(final_result);
                                        final_result[0] = 0L;
                                    }
                                    fingerDataList.remove(last);
                                }
                                if ((maxAttempts -= 5) >= 0) {
                                    finished = true;
                                } else {
                                    maxAttempts = 0;
                                    callback.onCapture(null, 0, false, true, false, false, false, false);
                                    finished = false;
                                    retry = false;
                                }
                            } else {
                                // Success refills maxAttempts to twice the capture timeout and
                                // reports progress in completed steps: 4 records with 2 per frame
                                // is step 2. Step times for the first three captures go to the log
                                // singleton.
                                maxAttempts = deviceProfile.getCaptureTimeout() * 2;
                                int ts___ = fingerDataList.size() / attemptCount;
                                if (activity.isSdkMode()) activity.showProgressStep("", 6000L, 2, 2, ts___, SdkSettings.getInstance(context).getEnrollTryCount());
                                else activity.drawStepProgress(deviceProfile.getEnrollTryCount(), ts___);
                                if (0 == ts___) {
                                    AeroxLogManagerData.getInstance().startTimeOfRegCap1 = System.currentTimeMillis();
                                } else if (1 == ts___) {
                                    AeroxLogManagerData.getInstance().totalTimeOfRegCap1 += System.currentTimeMillis()
                                            - AeroxLogManagerData.getInstance().startTimeOfRegCap1;
                                    AeroxLogManagerData.getInstance().startTimeOfRegCap2 = System.currentTimeMillis();
                                } else if (2 == ts___) {
                                    AeroxLogManagerData.getInstance().totalTimeOfRegCap2 += System.currentTimeMillis()
                                            - AeroxLogManagerData.getInstance().startTimeOfRegCap2;
                                    AeroxLogManagerData.getInstance().startTimeOfRegCap3 = System.currentTimeMillis();
                                } else if (3 == ts___) {
                                    AeroxLogManagerData.getInstance().totalTimeOfRegCap3 += System.currentTimeMillis()
                                            - AeroxLogManagerData.getInstance().startTimeOfRegCap3;
                                }
                                // Once the list holds enough steps, FingerEnrollTask starts with
                                // either the ISO key material or the activity handles, and the
                                // camera is not re-armed.
                                if ((fingerDataList.size() / attemptCount) < deviceProfile.getEnrollTryCount()) {
                                    paused = false;
                                    finished = true;
                                } else {
                                    (deviceProfile.isIsoMode() ? new FingerEnrollTask(context, FingerCapture.this, index, serverPublicKey, cipherIv, wrapKey, fingerDataList)
                                            : new FingerEnrollTask(context, FingerCapture.this, index, handles, fingerDataList)).startEnroll();
                                    finished = false;
                                    retry = false;
                                }
                            }
                        } else {
                            resetTimer();
                            // Verification failures drop this frame's records, freeing both their
                            // handles, and cost 5 attempts. Going below zero reports through
                            // controller.onData.
                            if (!success2) {
                                activity.showHint(activity.getResources().getString(R.string.aerox_toast_message_2), 4000L, 3);
                                for (int i = 0; i < frameCount; i++) {
                                    int last = fingerDataList.size() - 1;
                                    long[] final_result = fingerDataList.get(last).getHandles();
                                    if ((null != final_result) && (0L != final_result[0])) {
                                        ndk.FreeHandle(final_result);
                                        final_result[0] = 0L;
                                    }
                                    final_result = fingerDataList.get(last).getTemplateHandles();
                                    if ((null != final_result) && (0L != final_result[0])) {
                                        ndk.FreeHandle(final_result);
                                        final_result[0] = 0L;
                                    }
                                    fingerDataList.remove(last);
                                }
                                if ((maxAttempts -= 5) >= 0) {
                                    finished = true;
                                } else {
                                    maxAttempts = 0;
                                    controller.onData(null, 0, false, false, true, false, false);
                                    finished = false;
                                    retry = false;
                                }
                            } else {
                                // Success resets maxAttempts to the capture timeout. With several
                                // requested templates, progress is shown and capture continues
                                // until the template count reaches requestCount.
                                maxAttempts = deviceProfile.getCaptureTimeout();
                                if (requestCount > 1) {
                                    int ts___ = fingerDataList.size() / attemptCount;
                                    if (activity.isSdkMode()) activity.showProgressStep("", 6000L, 2, 2, ts___, requestCount);
                                    else activity.drawStepProgress(requestCount, ts___);
                                }
                                AeroxLogManagerData.getInstance().totalTimeOfAuthCap += System.currentTimeMillis()
                                        - AeroxLogManagerData.getInstance().startTimeOfAuthCap;
                                activity.setTemplateCount(activity.getTemplateCount() + 1);
                                if (requestCount > 1 && activity.getTemplateCount() < requestCount) {
                                    finished = true;
                                } else {
                                    Runnable finishCapture = new Runnable() {
                                        @Override
                                        public void run() {
                                            (deviceProfile.isIsoMode() ? new FingerprintTask(context, FingerCapture.this, index, isoData, serverPublicKey, cipherIv, fingerDataList)
                                                    : new FingerprintTask(context, FingerCapture.this, index, handles, fingerDataList)).start();
                                        }
                                    };
                                    // With the fast tutorial and no capture yet, verification
                                    // waits. A scheduler polls every 300 ms after an initial 200
                                    // ms until a capture is counted or 10 seconds pass, then posts
                                    // FingerprintTask to the main thread. debugEnabled ends the
                                    // wait without starting it, and flashBlocked stays true
                                    // meanwhile.
                                    if (deviceProfile.isFastTutorial() && activity.getCapturedCount() < 1) {
                                        if (!AeroxFingerUtils.isCameraUsable(activity)) activity.startCamera();

                                        flashBlocked = true;
                                        activity.setPulseAnimation(true);
                                        Handler mDelayHandler = new Handler(Looper.getMainLooper());
                                        String readyMessage = activity.getResources().getString(R.string.aerox_toast_message_21);
                                        activity.showHint(readyMessage, 6000L, 2);
                                        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
                                        long endTime = System.currentTimeMillis() + 10000L;
                                        scheduler.scheduleWithFixedDelay(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (debugEnabled) {
                                                    scheduler.shutdown();
                                                    flashBlocked = false;
                                                } else if (activity.getCapturedCount() > 0 || System.currentTimeMillis() > endTime) {
                                                    scheduler.shutdown();
                                                    activity.setPulseAnimation(false);
                                                    flashBlocked = false;
                                                    mDelayHandler.post(finishCapture);
                                                }
                                            }
                                        }, 200L, 300L, TimeUnit.MILLISECONDS);
                                    } else {
                                        (deviceProfile.isIsoMode() ? new FingerprintTask(context, FingerCapture.this, index, isoData, serverPublicKey, cipherIv, fingerDataList)
                                                : new FingerprintTask(context, FingerCapture.this, index, handles, fingerDataList)).start();
                                    }
                                    finished = false;
                                    retry = false;
                                }
                            }
                        }
                    }
                }
                // A retry re-arms whichever camera this task holds unless released is set;
                // otherwise the torch goes off.
                if (retry && !released) {
                    if (null != camera) prepareCamera(camera);
                    else if (null != device) {
                        device.resumePreview();
                        attachDevice(device);
                    }
                } else {
                    if (null != camera) setFlashMode(camera, "flash_off");
                    else if (null != device) setDeviceFlashMode(device, "flash_off");
                }
                // A finished round restores the preview that onPreExecute hid.
                if (finished) {
                    if (null != view) view.setBackgroundColor(0);
                    else if (null != previewView) previewView.setAlpha(1.0F);
                }

            } catch (Exception e) {
                // An exception anywhere above only resets the timer and is logged.
                resetTimer();
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // On the UI thread, the overlays are hidden and the preview is blacked out through an
            // opaque black background or made transparent while the task runs. The accelerometer
            // readings, divided by 10, are then logged for this capture.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideFingerOverlays();
                    if (null != view) view.setBackgroundColor(-16777216);
                    else if (null != previewView) previewView.setAlpha(0.0F);
                }
            });
            AeroxLogManagerData.getInstance().arraysOfDeviceRotationX.add(activity.getPrevAccelX() / 10.0F);
            AeroxLogManagerData.getInstance().arraysOfDeviceRotationY.add(activity.getPrevAccelY() / 10.0F);
            AeroxLogManagerData.getInstance().arraysOfDeviceRotationZ.add(activity.getPrevAccelZ() / 10.0F);
        }

    }
}
