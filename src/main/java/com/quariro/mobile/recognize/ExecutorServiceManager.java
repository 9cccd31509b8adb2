/*
 * Runs one passport recognition pass over a single NV21 camera frame on a caller-supplied
 * ExecutorService and reports the outcome through a callback. The caller sets the callback and
 * guide rectangles, then calls execute or run. processInBackground maps the guide into frame
 * pixels, calls the native reader, checks the verification flags, crops and encodes the document
 * image, and fills the RecognizeResult singleton. The success, resultCode and errorCode fields
 * carry the outcome to execute's task or to onPostExecute.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.PassportRecognizeResult;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.edit.ImgUtils;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceManager implements Runnable{

    /**
     * resultCode is 0 on success, 20 for a nonzero reader return, 22 when verification fails, 23
     * for a missing or unusable guide area and 16 for an exception; imageData is null in every
     * call made here.
     */
    public interface ExecutorRecognitionCallback {
        void onComplete(boolean success, int resultCode, byte[] imageData);
    }

    private ExecutorRecognitionCallback callback;
    private boolean success;
    private int resultCode;
    /**
     * Raw return value of reader.recognize; it stays 0 when processing stops before the reader is
     * called.
     */
    private int errorCode;
    private final Activity activity;
    private final byte[] frame;
    private final int width;
    private final int height;
    private final IZMobileReaderJNI reader;
    /**
     * Guide rectangle in screen pixels, paired with screenRect, whose right and bottom serve as
     * the screen width and height.
     */
    private Rect guideRect;
    private Rect screenRect;
    private final ExecutorService executor;

    /**
     * Acts only on every fourth index and copies one pixel's three bytes plus an opaque alpha, so
     * i = 8 is pixel 2, read from rgb[6..8] into rgba[8..11]; rgb must hold three bytes for every
     * four in rgba.
     */
    private void rgbToRgba(byte[] rgb, byte[] rgba) {
        for(int i = 0; i < rgba.length; i++) {
            if(i % 4 == 0) {
                int rgbIndex = i / 4 * 3;
                rgba[i] = rgb[rgbIndex];
                rgba[i + 1] = rgb[rgbIndex + 1];
                rgba[i + 2] = rgb[rgbIndex + 2];
                rgba[i + 3] = (byte)0xFF;
            }
        }
    }

    /**
     * Submits any task to the same executor and returns its Future without touching this object's
     * recognition state.
     */
    public <T> Future<T> execute(Callable<T> callable) {
        return executor.submit(callable);
    }

    /**
     * Both the pass and the callback run on the executor's worker thread, so a callback that needs
     * the UI thread must post to it itself; setCallback must be called first.
     */
    public void execute() {
        executor.execute(() -> {
            processInBackground();
            RecognizeResult.getInstance().setRawErrorCode(errorCode);
            callback.onComplete(success, resultCode, null);
        });
    }

    public ExecutorServiceManager(Activity context, byte[] frameData, int frameWidth, int frameHeight, IZMobileReaderJNI reader, ExecutorService executor) {
        this.reader = reader;
        this.activity = context;
        this.frame = frameData;
        this.width = frameWidth;
        this.height = frameHeight;
        this.executor = executor;
    }

    /**
     * Reports the same way as execute's task, for callers that ran the pass through run.
     */
    public void onPostExecute() {
        RecognizeResult.getInstance().setRawErrorCode(errorCode);
        callback.onComplete(success, resultCode, null);
    }

    /**
     * Each return path sets success and resultCode. Only the reader call and what follows sit
     * inside the try, so an exception there ends as 16.
     */
    public void processInBackground() {
        long startTime = System.currentTimeMillis();

        IZMobileReaderResult readerResult = new IZMobileReaderResult();
        Rect mLeaderRoi = new Rect(0, 0, 0, 0);
        int mTempWidth = width;
        int mTempHeight = height;
        CommonUtils.log("i", "mleader guideroi = " + guideRect + " screenroi = " + screenRect);
        // A null guide rect, or a null or all-zero screen rect that would make the scaling below
        // divide by zero, is reported as 23.
        if(guideRect == null || screenRect == null || screenRect.equals(mLeaderRoi)) {
            success = false;
            resultCode = 23;
            return;
        }
        // Integer scaling from screen to frame pixels, e.g. guide left 100 on a 1080-wide screen
        // with a 1920-wide frame gives 100 * 1920 / 1080 = 177.
        mLeaderRoi.left = guideRect.left * mTempWidth / screenRect.right;
        mLeaderRoi.top = guideRect.top * mTempHeight / screenRect.bottom;
        mLeaderRoi.right = guideRect.right * mTempWidth / screenRect.right;
        mLeaderRoi.bottom = guideRect.bottom * mTempHeight / screenRect.bottom;
        int mleaderOrientation;
        // A portrait screen over a landscape frame scales x by frame height and y by frame width,
        // then turns the rect into frame axes. With frame 1920x1080, screen 1080x1920 and guide
        // (100, 200, 980, 800), the scaled rect is unchanged and the turned one is (200, 1080 -
        // 980 = 100, 800, 1080 - 100 = 980), sent with orientation 90.
        if (screenRect.right < screenRect.bottom) {
            if (mTempWidth > mTempHeight) {
                mLeaderRoi.left = guideRect.left * mTempHeight / screenRect.right;
                mLeaderRoi.top = guideRect.top * mTempWidth / screenRect.bottom;
                mLeaderRoi.right = guideRect.right * mTempHeight / screenRect.right;
                mLeaderRoi.bottom = guideRect.bottom * mTempWidth / screenRect.bottom;
                Rect changeLeaderRoi = new Rect();
                changeLeaderRoi.left = mLeaderRoi.top;
                changeLeaderRoi.top = mTempHeight - mLeaderRoi.right;
                changeLeaderRoi.right = mLeaderRoi.bottom;
                changeLeaderRoi.bottom = mTempHeight - mLeaderRoi.left;
                mLeaderRoi = changeLeaderRoi;
                mleaderOrientation = 90;
            } else {
                mleaderOrientation = 0;
            }
        } else {
            if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                mleaderOrientation = 90;
            } else {
                mleaderOrientation = 0;
            }
        }
        try {
            errorCode = reader.recognize(1, frame, frame.length, width, height, mLeaderRoi, mleaderOrientation, readerResult);
            CommonUtils.log("v", "mleader nRet = " + errorCode);
            CommonUtils.log("d", "mleader result = " + readerResult);

            // Elapsed seconds, e.g. 1250 ms gives 1.25, passed to setRecognizeResult below.
            float timeCheck = (float) (System.currentTimeMillis() - startTime) /1000;
            CommonUtils.log("d", "mleader timeCheck = " + timeCheck + " " + width + " / " + height);
            if(errorCode != 0) {
                success = false;
                resultCode = 20;
                return;
            }
            PassportRecognizeResult result = new PassportRecognizeResult(readerResult, activity);

            boolean recogVerified = false;
            MIDReaderProfile profile = MIDReaderProfile.getInstance();
            RecognizeResult recognizeResult = RecognizeResult.getInstance();

            // Runs before the verification check, so the full frame stays stored even when the
            // pass ends with 22.
            storeOriginImage(recognizeResult, width, height, frame);
            // All five checks must return exactly the string "true"; the encrypted getters read
            // through the activity.
            if(profile.NEED_ENC_TEXT_DATA) {
                if (result.getEncPassportChecksumVerified(activity).equals("true") &&
                        result.getEncDateOfBirthVerified(activity).equals("true") &&
                        result.getEncPassportExpireDateVerified(activity).equals("true") &&
                        result.getEncPassportNumberVerified(activity).equals("true") &&
                        result.getEncPassportPersonalNumberVerifed(activity).equals("true")) {
                    recogVerified = true;
                }
            } else {
                if (result.getPassportChecksumVerified().equals("true") &&
                        result.getDateOfBirthVerified().equals("true") &&
                        result.getPassportExpireDateVerified().equals("true") &&
                        result.getPassportNumberVerified().equals("true") &&
                        result.getPassportPersonalNumberVerifed().equals("true")) {
                    recogVerified = true;
                }
            }

            // With the checksum check off, any reader result is accepted; with it on, a failed
            // check ends as 22.
            if((profile.CHECK_PASSPORT_CHECKSUM && recogVerified) || !MIDReaderProfile.getInstance().CHECK_PASSPORT_CHECKSUM) {
                byte[] rgb = new byte[width * height *3];
                byte[] rgba = new byte[width * height *4];
                CommonUtils.NV21toRGB(frame, width, height, rgb);
                rgbToRgba(rgb, rgba);

                Bitmap bitmap = CommonUtils.convertRgbaToBitmap(rgba, width, height);

                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                Rect calRoi = null;
                if(guideRect != null && screenRect != null && screenRect.height() > 0 && guideRect.height() > 0) {
                    Matrix m = new Matrix();
                    m.postRotate(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);
                    if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        // The rect is scaled from the unrotated bitmap's size but cut from the
                        // rotated one, so x uses the height and y the width, matching a rotation
                        // that swaps the sides. The right edge is then reset from the height: a
                        // height of 100 gives right = left + 142.
                        calRoi = new Rect(guideRect.left*bitmapHeight/screenRect.right, guideRect.top*bitmapWidth/screenRect.bottom, guideRect.right*bitmapHeight/screenRect.right, guideRect.bottom*bitmapWidth/screenRect.bottom);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
                        calRoi.right = (int)(calRoi.height()*1.4204F) + calRoi.left;
                        bitmap = rotatedBitmap;
                    } else {
                        // The bottom edge is reset from the width: a width of 200 gives bottom =
                        // top + 140.
                        calRoi = new Rect(guideRect.left * bitmapWidth / screenRect.right, guideRect.top * bitmapHeight / screenRect.bottom, guideRect.right * bitmapWidth / screenRect.right, guideRect.bottom * bitmapHeight / screenRect.bottom);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
                        calRoi.bottom = (int)(calRoi.width()*0.7F) + calRoi.top;
                        bitmap = rotatedBitmap;
                    }
                    // Only the right edge is clamped; createBitmap throws for a rect still outside
                    // the rotated bitmap, which ends as 16.
                    if(calRoi.right > bitmap.getWidth()) {
                        calRoi.right = bitmap.getWidth();
                    }
                    Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, calRoi.left, calRoi.top, calRoi.right - calRoi.left, calRoi.bottom - calRoi.top);
                    // The crop is kept only as encoded bytes, so both bitmaps can be recycled at
                    // once.
                    readerResult.rgbData = AndroidBmpUtil.save(croppedBitmap);
                    ImgUtils.recycleBitmap(croppedBitmap);
                    ImgUtils.recycleBitmap(bitmap);
                    readerResult.rgbDataLen = readerResult.rgbData.length;
                    readerResult.rgbWidth = calRoi.right - calRoi.left;
                    readerResult.rgbHeight = calRoi.bottom - calRoi.top;
                }
                CommonUtils.log("e", "mleader calRoi = " + calRoi);
                if(calRoi == null) {
                    success = false;
                    resultCode = 23;
                    return;
                }
                // decode the cropped image again for the gray-scale check
                Bitmap croppedBitmapForGrayCheck = BitmapFactory.decodeByteArray(readerResult.rgbData, 0, readerResult.rgbDataLen);
                int[] colorData = CommonUtils.convertBitmapToRgb(croppedBitmapForGrayCheck);
                // The gray-scale flag is recorded on its own and does not affect success.
                recognizeResult.setIsGrayScale(CommonUtils.isGrayScaleImageExceptOuterPassport(colorData, 15, profile.ISGRAY_CHECK_PIXEL_SPACING, profile.ISGRAY_DETERMINE_RATIO, readerResult.rgbWidth, readerResult.rgbHeight));

                readerResult.guideRect = calRoi;
                readerResult.screenRect = screenRect;

                int recognizeType = 353637664;

                recognizeResult.setRecognizeResult(activity, recognizeType, readerResult, timeCheck);

                success = true;
                resultCode = 0;

                CommonUtils.log("i", "mleader recog finished");
            } else {
                success = false;
                resultCode = 22;
            }
        } catch (Exception e) {
            CommonUtils.log("e", (MIDReaderProfile.getInstance().DEBUGABLE ? e.getMessage() : "error"));
            success = false;
            resultCode = 16;
        }
    }

    @Override
    public void run() {
        processInBackground();
    }

    /**
     * Converts the whole frame to RGBA and stores it both as a stream and as a raw array, with its
     * width and height.
     */
    private void storeOriginImage(RecognizeResult recognizeResult, int frameWidth, int frameHeight, byte[] bytes) {
        byte[] rgb = new byte[frameWidth * frameHeight * 3];
        byte[] rgba = new byte[frameWidth * frameHeight * 4];
        CommonUtils.NV21toRGB(bytes, frameWidth, frameHeight, rgb);
        rgbToRgba(rgb, rgba);
        recognizeResult.storeOrigin(activity, new ByteArrayInputStream(rgba));
        recognizeResult.setOriginWidth(frameWidth);
        recognizeResult.setOriginHeight(frameHeight);
        recognizeResult.storeRawOrigin(activity, rgba);
    }

    public void setCallback(ExecutorRecognitionCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before processing; a null rect or an all-zero screenRect ends the pass with
     * 23.
     */
    public void setGuideRect(Rect guideRect, Rect screenRect) {
        this.guideRect = guideRect;
        this.screenRect = screenRect;
    }

    /**
     * Posted to the UI thread, where it waits up to two seconds for running tasks before forcing
     * them to stop; an interrupt during the wait also forces the stop and sets the thread's
     * interrupt flag again.
     */
    public void shutdown() {
        activity.runOnUiThread(() -> {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        });
    }

}
