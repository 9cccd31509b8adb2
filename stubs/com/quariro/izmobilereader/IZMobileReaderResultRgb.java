// Stand-in for com.quariro.izmobilereader.IZMobileReaderResultRgb (Quariro OCR SDK, not on any public registry):
// the reader result of an RGB recognition (image buffer only).
package com.quariro.izmobilereader;

public class IZMobileReaderResultRgb {
    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
}
