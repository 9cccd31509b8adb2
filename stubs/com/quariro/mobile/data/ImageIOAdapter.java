// Stand-in for com.quariro.mobile.data.ImageIOAdapter (Quariro native image I/O library, not on any public
// registry). The native library is not here: getPrepareResult is false, the licence check refuses (-1), and every
// conversion fails (null for data, -1 for results).
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

public class ImageIOAdapter {
    public static final int ERR_NOT_AVAILABLE = -1;
    private static final ImageIOAdapter INSTANCE = new ImageIOAdapter();

    public static ImageIOAdapter getInstance() {
        return INSTANCE;
    }

    public boolean getPrepareResult() {
        return false;
    }

    public int checkLicense(Context context) {
        return ERR_NOT_AVAILABLE;
    }

    public Bitmap reduceImage_Mem_FromBitmap(Bitmap bitmap, int compType, int fileType, double quality, int mode, int width, int height) {
        return null;
    }

    public byte[] saveImage_Mem_FromBitmap_resize(Bitmap bitmap, int compType, int fileType, double quality, int mode, int width, int height) {
        return null;
    }

    public byte[] saveImage_Mem_FromBitmap(Bitmap bitmap, int compType, int fileType, double quality) {
        return null;
    }

    public int saveImage_FILE(String srcPath, int compType, int fileType, double quality, String desPath) {
        return ERR_NOT_AVAILABLE;
    }

    public int saveImage_FILE(String srcPath, int compType, int fileType, double quality, String desPath, int left, int top, int width, int height) {
        return ERR_NOT_AVAILABLE;
    }

    public byte[] saveImage_Mem(byte[] data, int compType, int fileType, double quality) {
        return null;
    }

    public byte[] saveImage_Mem(byte[] data, int compType, int fileType, double quality, int left, int top, int width, int height) {
        return null;
    }

    public long[] getImagePageSizeMem(byte[] data, int wantedWidth, int wantedHeight) {
        return null;
    }

    public long[] getImagePageSizeFile(String fileName, int wantedDpi) {
        return null;
    }

    public byte[] changeColor_Mem(byte[] data, int pageIndex, int dpi, int compType, double quality, int srcColor, int desColor) {
        return null;
    }

    public int changeColor_FILE(String srcPath, int pageIndex, int dpi, String desPath, double quality, int srcColor, int desColor) {
        return ERR_NOT_AVAILABLE;
    }

    public int generateFaxImage_FILE(String srcPath, int width, int height, String imagePath) {
        return ERR_NOT_AVAILABLE;
    }

    public byte[] generateFaxImage_Mem(byte[] data, int width, int height) {
        return null;
    }

    public int loadImage_FILE(String srcPath, String desPath) {
        return ERR_NOT_AVAILABLE;
    }

    public int extractTIFF_FILE(String fileName, int pageIndex, String desPath) {
        return ERR_NOT_AVAILABLE;
    }

    public int getTIFFTotalPage_FILE(String fileName) {
        return ERR_NOT_AVAILABLE;
    }

    public byte[] mergeTIFF_Mem(byte[] dest, byte[] src) {
        return null;
    }

    public byte[] insertWooriTIFFTag_Mem(byte[] data, byte[] mcrProp) {
        return null;
    }

    public byte[] insertHanawTIFFTag_Mem(byte[] data, int[] mcrProp) {
        return null;
    }

    public byte[] insertHanawTIFFTag_Mem(byte[] data, List<Rect> rects) {
        return null;
    }
}
