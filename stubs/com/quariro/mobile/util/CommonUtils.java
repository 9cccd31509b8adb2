// Stand-in for com.quariro.mobile.util.CommonUtils (Quariro ID/document OCR SDK, not on any public registry):
// logging, asset/file saving and the image conversions its callers use.
package com.quariro.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.ViewGroup;

import com.quariro.mobile.data.RecognizeResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class CommonUtils {
    private static final String TAG = "MIDReader";

    private static int validationCheckLevel;

    public static void setValidationCheckLevel(int level) {
        validationCheckLevel = level;
    }

    public static void log(String level, String msg) {
        if (msg == null) msg = "";
        switch (level == null ? "d" : level) {
            case "e": Log.e(TAG, msg); break;
            case "i": Log.i(TAG, msg); break;
            case "w": Log.w(TAG, msg); break;
            case "v": Log.v(TAG, msg); break;
            default: Log.d(TAG, msg);
        }
    }

    /** Copies an asset into the app's files dir and returns its path (null when the asset is absent). */
    public static String saveDataFile(Context context, String assetName, boolean overwrite) {
        if (context == null || assetName == null) return null;
        File out = new File(context.getFilesDir(), assetName);
        if (out.exists() && !overwrite) return out.getAbsolutePath();
        try (InputStream in = context.getAssets().open(assetName); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            log("e", "asset not available: " + assetName);
            return null;
        }
    }

    public static String saveAutoCropModelDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static void saveOriginRawImage(Context context) {
        Bitmap origin = RecognizeResult.getInstance().getOriginImage();
        if (origin != null) saveFile(context, bitmapToByteArray(origin), "", "origin_raw_image.jpg");
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return bos.toByteArray();
    }

    public static void saveFile(Context context, byte[] data, String folder, String fileName) {
        if (context == null || data == null) return;
        File dir = new File(context.getFilesDir(), folder == null ? "" : folder);
        if (!dir.exists() && !dir.mkdirs()) return;
        try (OutputStream os = new FileOutputStream(new File(dir, fileName))) {
            os.write(data);
        } catch (Exception e) {
            log("e", "save failed: " + e);
        }
    }

    /** Maps a rect given in display coordinates onto the picture's coordinates. */
    public static Rect convertDisplayROIToPictureROI(Point display, Point preview, Point picture, Rect roi) {
        if (roi == null || display == null || picture == null || display.x == 0 || display.y == 0) return roi;
        float sx = (float) picture.x / display.x, sy = (float) picture.y / display.y;
        return new Rect(Math.round(roi.left * sx), Math.round(roi.top * sy), Math.round(roi.right * sx), Math.round(roi.bottom * sy));
    }

    public static Rect addMarginToROI(Rect roi, float ratio, Point bounds) {
        int mx = Math.round(roi.width() * ratio), my = Math.round(roi.height() * ratio);
        return new Rect(Math.max(0, roi.left - mx), Math.max(0, roi.top - my),
                Math.min(bounds.x, roi.right + mx), Math.min(bounds.y, roi.bottom + my));
    }

    public static void NV21toRGB(byte[] nv21, int width, int height, byte[] rgb) {
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++) {
                int y = (0xff & nv21[j * width + i]) - 16;
                if (y < 0) y = 0;
                if ((i & 1) == 0) {
                    v = (0xff & nv21[uvp++]) - 128;
                    u = (0xff & nv21[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v), g = clamp(y1192 - 833 * v - 400 * u), b = clamp(y1192 + 2066 * u);
                int p = (j * width + i) * 3;
                rgb[p] = (byte) (r >> 10);
                rgb[p + 1] = (byte) (g >> 10);
                rgb[p + 2] = (byte) (b >> 10);
            }
        }
    }

    private static int clamp(int x) {
        return x < 0 ? 0 : Math.min(x, 262143);
    }

    /** rgba: 4 bytes a pixel, R G B A order. */
    public static Bitmap convertRgbaToBitmap(byte[] rgba, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return bitmap;
    }

    public static int[] convertBitmapToRgb(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * Samples every pixelSpacing-th pixel inside the image less its outer marginPercent band; a pixel whose
     * channels differ by at most 15 counts as gray; the image is gray when at least determineRatio % are.
     */
    public static boolean isGrayScaleImageExceptOuterPassport(int[] colors, int marginPercent, int pixelSpacing, int determineRatio, int width, int height) {
        if (colors == null || width <= 0 || height <= 0) return false;
        int step = Math.max(1, pixelSpacing);
        int mx = width * marginPercent / 100, my = height * marginPercent / 100;
        int total = 0, gray = 0;
        for (int y = my; y < height - my; y += step) {
            for (int x = mx; x < width - mx; x += step) {
                int idx = y * width + x;
                if (idx >= colors.length) continue;
                int c = colors[idx], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                total++;
                if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) <= 15) gray++;
            }
        }
        return total > 0 && gray * 100 >= determineRatio * total;
    }

    /** Fits the preview's aspect ratio into the layout size, writing the result into params. */
    public static void getCameraScreenSize(int previewWidth, int previewHeight, int layoutWidth, int layoutHeight, ViewGroup.LayoutParams params) {
        if (params == null || previewWidth <= 0 || previewHeight <= 0) return;
        float scale = Math.max((float) layoutWidth / previewWidth, (float) layoutHeight / previewHeight);
        params.width = Math.round(previewWidth * scale);
        params.height = Math.round(previewHeight * scale);
    }
}
