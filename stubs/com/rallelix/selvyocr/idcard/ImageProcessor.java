// Stand-in for com.rallelix.selvyocr.idcard.ImageProcessor of the Selvy OCR ID-card SDK (not in the tree
// or a registry). The SDK's own (native) image steps are not available; these do the same jobs with
// android.graphics: a camera preview frame (NV21) cropped to the ROI and rotated, a plain copy/resize,
// and a perspective rectification of the 4 corner points (x0,y0..x3,y3) the recognizer returns.
package com.rallelix.selvyocr.idcard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public final class ImageProcessor {
    private ImageProcessor() {}

    /** The OCR camera screen makes one per screen; the image steps are static. */
    public ImageProcessor(android.content.Context context) {}

    public static Bitmap preprocessingOnPreview(byte[] data, int width, int height, int degree, Rect roiRect, int outWidth, int outHeight) {
        if (data == null) return null;
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (frame == null) return null;
        if (degree % 360 != 0) {
            Matrix m = new Matrix();
            m.postRotate(degree);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), m, true);
        }
        if (roiRect == null) return frame;
        Rect r = new Rect(roiRect);
        if (!r.intersect(0, 0, frame.getWidth(), frame.getHeight())) return frame;
        Bitmap crop = Bitmap.createBitmap(frame, r.left, r.top, r.width(), r.height());
        if (outWidth > 0 && outHeight > 0 && (crop.getWidth() != outWidth || crop.getHeight() != outHeight)) {
            crop = Bitmap.createScaledBitmap(crop, outWidth, outHeight, true);
        }
        return crop;
    }

    /** A copy of the image at its own size (the flag is the SDK's; unused here). */
    public static Bitmap getResizeImage(Bitmap src, boolean flag) {
        if (src == null) return null;
        return src.copy(src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    /** Maps the quadrilateral points[0..7] onto an upright rectangle of its mean side lengths. */
    public static Bitmap getPerspectiveImage(Bitmap src, int[] points, boolean flag) {
        if (src == null || points == null || points.length != 8) return getResizeImage(src, flag);
        float[] p = new float[8];
        for (int i = 0; i < 8; i++) p[i] = points[i];
        int w = (int) Math.round((dist(p, 0, 1) + dist(p, 3, 2)) / 2);
        int h = (int) Math.round((dist(p, 0, 3) + dist(p, 1, 2)) / 2);
        if (w <= 0 || h <= 0) return getResizeImage(src, flag);
        float[] dst = {0, 0, w, 0, w, h, 0, h};
        Matrix m = new Matrix();
        if (!m.setPolyToPoly(p, 0, dst, 0, 4)) return getResizeImage(src, flag);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double dist(float[] p, int a, int b) {
        return Math.hypot(p[2 * a] - p[2 * b], p[2 * a + 1] - p[2 * b + 1]);
    }
}
