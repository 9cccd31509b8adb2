/*
 * Static helpers for image data: reading a whole file into a byte array, rotating a Bitmap about
 * its centre, turning a Bitmap into a one-byte-per-pixel grayscale buffer, and writing a raw
 * buffer to a timestamp-named file. The methods share no state, and writeBuf is the only one that
 * calls another, taking its file name from getTimeByyyyyMMddHHmmss. Failures are logged through
 * CommonUtils.log, with the exception text only when the DEBUGABLE flag of MIDReaderProfile is set
 * and a fixed numbered code otherwise. On failure loadFile returns null and rotate returns its
 * input.
 */
package com.quariro.izmobilereader;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IZMobileReaderUtil {
    private static final String TAG = IZMobileReaderUtil.class.getSimpleName();

    public IZMobileReaderUtil() {
        super();
    }

    /**
     * Averages red, green and blue with equal weight and ignores alpha, filling a row-major buffer
     * of width*height bytes; a null bitmap gives null.
     */
    private static byte[] getGrayBuf(Bitmap Bitmap) {
        byte[] GrayBuf = null;

        if ( Bitmap != null ) {
            int width = Bitmap.getWidth();
            int height = Bitmap.getHeight();
            // One row of pixels is fetched into this buffer at a time and reused for every row.
            int[] pixels = new int[width];

            int nGrayImageSize = width * height;
            GrayBuf = new byte[nGrayImageSize];
            for ( int y = 0; y < height; ++y ) {
                Bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
                for ( int x = 0; x < width; ++x ) {
                    int pixel = pixels[x];
                    // Example: pixel 0xFF306090 gives (48 + 144 + 96) / 3 = 96.
                    int gray = (((pixel & 0xFF0000) >> 16) + (pixel & 0xFF) + ((pixel & 0xFF00) >> 8)) / 3;
                    // Gray values run 0 to 255, so values above 127 read back as negative signed
                    // bytes.
                    GrayBuf[(y * width) + x] = (byte)(gray & 0xFF);
                }
            }
        }

        return GrayBuf;
    }

    /**
     * Formats as eight date digits, an underscore and six time digits, in the default time zone.
     */
    private static String getTimeByyyyyMMddHHmmss() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timestamp = sdf.format(new Date(time));

        return timestamp;
    }

    /**
     * 파일읽기
     *
     * @param file 파일경로
     * @return byte[]
     */
    public static byte[] loadFile(String file) {
        Log.d(TAG, "loadFile() 1..." + file);
        byte[] imagedata = null;

        FileInputStream fis = null;
        try {
            File imageFile = new File(file);

            // A missing path, a directory or an empty file skips reading and returns null.
            if ( imageFile.exists() && imageFile.isFile() && imageFile.length() > 0 ) {
                int size = (int) imageFile.length();
                imagedata = new byte[size];
                fis = new FileInputStream(imageFile);

                // A single read call; an end-of-stream result of -1 turns the result into null.
                if ( fis.read(imagedata, 0, size) < 0 )
                    imagedata = null;

                fis.close();
            }
        } catch (FileNotFoundException e) {
            imagedata = null;
            CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 4");
        } catch (Exception e) {
            imagedata = null;
            CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 5");
        } finally {
            if ( fis != null ) {
                try {
                    fis.close();
                } catch (Exception e) {
                    CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 6");
                }
            }
        }

        return imagedata;
    }

    /**
     * Bitmap 회전
     *
     * @param Bitmap Bitmap source 이미지
     * @param nRotate 회전각도
     * @return Bitmap result 이미지
     */
    private static Bitmap rotate(Bitmap Bitmap, int nRotate) {
        // A zero angle or a null bitmap returns the input unchanged.
        if ( nRotate != 0 && Bitmap != null ) {
            Matrix Matrix = new Matrix();
            // The pivot is the centre; createBitmap sizes the output to the rotated bounds, so 90
            // degrees on 640x480 gives 480x640.
            Matrix.setRotate(nRotate, (float) Bitmap.getWidth() / 2,
                    (float) Bitmap.getHeight() / 2);

            try {
                Bitmap Bitmap_temp = android.graphics.Bitmap.createBitmap(Bitmap, 0, 0, Bitmap.getWidth(),
                        Bitmap.getHeight(), Matrix, true);
                // createBitmap may hand back the same instance, so the input is recycled only when
                // a new bitmap was made; callers must not use the input afterwards.
                if ( Bitmap != Bitmap_temp ) {
                    Bitmap.recycle();
                    Bitmap = Bitmap_temp;
                }
            } catch (Exception ex) {
                CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + ex : "error 1");
            }
        }
        return Bitmap;
    }

    /**
     * 이미지버퍼를 RAW포맷으로 저장
     *
     * @param buf 버퍼
     * @param FilePath 이미지파일경로
     * @param nWidth 너비
     * @param nHeight 높이
     */
    private static void writeBuf(byte[] buf, String FilePath, int nWidth, int nHeight) {
        FileOutputStream fos = null;
        try {
            // Example: folder /x with 640x480 gives /x/<timestamp>_640x480.raw; the size appears
            // only in the name, and the file holds buf with no header.
            String strName = FilePath + "/" + getTimeByyyyyMMddHHmmss() + "_" + nWidth + "x" + nHeight + ".raw";
            File imageFile = new File(strName);
            fos = new FileOutputStream(imageFile);

            fos.write(buf);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 2");
        } finally {
            // Closes the stream when writing fails before the close inside the try.
            try {
                if ( fos != null ) {
                    fos.close();
                }

            } catch (Exception e) {
                CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 3");
            }
        }
    }
}
