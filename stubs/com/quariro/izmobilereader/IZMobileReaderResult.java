// Stand-in for com.quariro.izmobilereader.IZMobileReaderResult (Quariro OCR SDK, not on any public registry):
// the holder the native recogniser fills; only the fields its callers set and read.
package com.quariro.izmobilereader;

import android.graphics.Rect;

import java.util.Vector;

public class IZMobileReaderResult {
    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
    public Rect guideRect;
    public Rect screenRect;
    public int valid;
    public int type;
    public Vector<IZMobileReaderResultField> fields = new Vector<>();
}
