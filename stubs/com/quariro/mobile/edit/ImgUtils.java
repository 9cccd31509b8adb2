// Stand-in for com.quariro.mobile.edit.ImgUtils (Quariro OCR SDK, not on any public registry).
package com.quariro.mobile.edit;

import android.graphics.Bitmap;

public class ImgUtils {
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
