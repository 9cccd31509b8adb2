// Stand-in for com.quariro.izmobilereader.IZMobileReaderJNI (Quariro OCR SDK's native recogniser, not on any public
// registry). The native library isn't here: recognize answers ERR_NOT_AVAILABLE.
package com.quariro.izmobilereader;

import android.graphics.Rect;

public class IZMobileReaderJNI {
    public static final int ERR_NOT_AVAILABLE = -1;

    public int recognize(int domain, byte[] image, int imageLen, int width, int height, Rect roi, int orientation, IZMobileReaderResult result) {
        return ERR_NOT_AVAILABLE;
    }
}
