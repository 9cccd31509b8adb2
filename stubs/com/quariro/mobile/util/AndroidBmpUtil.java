// Stand-in for com.quariro.mobile.util.AndroidBmpUtil (Quariro OCR SDK, not on any public registry):
// save encodes a bitmap as a 24-bit BMP file in memory.
package com.quariro.mobile.util;

import android.graphics.Bitmap;

public class AndroidBmpUtil {
    public static byte[] save(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowSize = (width * 3 + 3) & ~3;
        int imageSize = rowSize * height;
        byte[] out = new byte[54 + imageSize];
        putInt(out, 0, 0x4D42, 2);
        putInt(out, 2, out.length, 4);
        putInt(out, 10, 54, 4);
        putInt(out, 14, 40, 4);
        putInt(out, 18, width, 4);
        putInt(out, 22, height, 4);
        putInt(out, 26, 1, 2);
        putInt(out, 28, 24, 2);
        putInt(out, 34, imageSize, 4);
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(pixels, 0, width, 0, height - 1 - y, width, 1);
            int offset = 54 + y * rowSize;
            for (int x = 0; x < width; x++) {
                int p = pixels[x];
                out[offset++] = (byte) p;
                out[offset++] = (byte) (p >> 8);
                out[offset++] = (byte) (p >> 16);
            }
        }
        return out;
    }

    private static void putInt(byte[] b, int offset, int value, int len) {
        for (int i = 0; i < len; i++) {
            b[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
