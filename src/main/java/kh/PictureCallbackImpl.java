/*
 * Takes the OCR screen's still picture and crops it to the on-screen card guide. It stores the
 * result on the activity, hides the camera view and starts recognition with it. A null picture or
 * camera view reports the default error instead.
 */
package kh;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;
import net.ib.android.smcard.solution.selvyocr.camera.CameraView;

/**
 * OCR camera (SelvyOCRActivity.pictureCallback): the picture is cut to the card guide (scaled from the view
 * to the picture), kept as the captured bitmap, and handed to recognition; no picture shows the default error.
 */
public class PictureCallbackImpl implements CameraView.PictureCallback {
    private final SelvyOCRActivity activity;

    public PictureCallbackImpl(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return null;
    }

    @Override
    public void onPictureTaken(Bitmap bitmap, Camera camera) {
        CameraView cameraView = SelvyOCRActivity.getCameraView(activity);
        if (bitmap == null || cameraView == null) {
            SelvyOCRActivity.notifyDefaultError(activity);
            return;
        }
        Bitmap card = bitmap;
        Rect guide = SelvyOCRActivity.getPreviewRect(activity);
        // The guide is in view pixels, so sx and sy scale it to picture pixels: a 1920-wide
        // picture in a 960-wide view gives sx = 2, and a guide left of 100 becomes 200. An empty
        // guide or an unmeasured view keeps the whole picture.
        if (!guide.isEmpty() && cameraView.getWidth() > 0 && cameraView.getHeight() > 0) {
            float sx = (float) bitmap.getWidth() / cameraView.getWidth();
            float sy = (float) bitmap.getHeight() / cameraView.getHeight();
            Rect crop = new Rect((int) (guide.left * sx), (int) (guide.top * sy), (int) (guide.right * sx), (int) (guide.bottom * sy));
            // intersect clips the crop to the picture; if they do not overlap, the uncropped
            // picture goes on.
            if (crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !crop.isEmpty()) {
                card = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
            }
        }
        SelvyOCRActivity.setCapturedBitmap(activity, card);
        cameraView.setVisibility(View.INVISIBLE);
        SelvyOCRActivity.startRecognition(activity, card);
    }
}
