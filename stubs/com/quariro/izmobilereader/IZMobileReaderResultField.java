// Stand-in for com.quariro.izmobilereader.IZMobileReaderResultField (Quariro OCR SDK, not on any public registry):
// one recognised field of a reader result (field code, text, area on the image).
package com.quariro.izmobilereader;

import android.graphics.Rect;

public class IZMobileReaderResultField {
    public int field;
    public String text;
    public Rect area;
}
