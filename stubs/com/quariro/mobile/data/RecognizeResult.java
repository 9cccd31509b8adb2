// Stand-in for com.quariro.mobile.data.RecognizeResult (Quariro ID/document OCR SDK, not on any public registry):
// the singleton that holds the last recognition's images and error code. The recogniser is not rebuilt, so it
// only keeps what is stored in it.
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;

import java.io.InputStream;

public class RecognizeResult {
    private static final RecognizeResult INSTANCE = new RecognizeResult();

    private Bitmap resultImage;
    private Bitmap originImage;
    private boolean enableNextShot;
    private int rawErrorCode;

    public static RecognizeResult getInstance() {
        return INSTANCE;
    }

    public Bitmap getResultImage() { return resultImage; }
    public Bitmap getOriginImage() { return originImage; }

    public Bitmap getRecogResultImage(boolean origin) {
        return origin ? originImage : resultImage;
    }

    public Bitmap getBitmap(boolean origin) {
        return getRecogResultImage(origin);
    }

    public Bitmap getImage(boolean origin) {
        return getRecogResultImage(origin);
    }

    public boolean enableNextShot() { return enableNextShot; }
    public void setEnableNextShot(boolean enableNextShot) { this.enableNextShot = enableNextShot; }
    public int getRawErrorCode() { return rawErrorCode; }
    public void setRawErrorCode(int rawErrorCode) { this.rawErrorCode = rawErrorCode; }

    public void clean() {
        resultImage = null;
        originImage = null;
        rawErrorCode = 0;
    }

    public void cleanRecogData() {
        clean();
    }

    private int originWidth;
    private int originHeight;
    private byte[] rawOrigin;
    private boolean grayScale;

    public void storeOrigin(Context context, InputStream data) {
        originImage = BitmapFactory.decodeStream(data);
    }

    public void storeRawOrigin(Context context, byte[] rgba) { rawOrigin = rgba; }
    public void setOriginWidth(int originWidth) { this.originWidth = originWidth; }
    public void setOriginHeight(int originHeight) { this.originHeight = originHeight; }
    public void setIsGrayScale(boolean grayScale) { this.grayScale = grayScale; }

    public void setRecognizeResult(Context context, int recognizeType, IZMobileReaderResult result, float elapsedSeconds) {
        resultImage = result.rgbData == null ? null : BitmapFactory.decodeByteArray(result.rgbData, 0, result.rgbDataLen);
    }

    public Rect getFaceRect() { return null; }
}
