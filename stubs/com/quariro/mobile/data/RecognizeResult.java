// Stand-in for com.quariro.mobile.data.RecognizeResult (Quariro ID/document OCR SDK, not on any public registry):
// the singleton that holds the last recognition's images and error code. The recogniser is not rebuilt, so it
// only keeps what is stored in it.
package com.quariro.mobile.data;

import android.graphics.Bitmap;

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
}
