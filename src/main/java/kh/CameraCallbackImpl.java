package kh;

import android.graphics.Rect;
import android.view.View;

import net.ib.android.smcard.R;
import net.ib.android.smcard.activity.camera.SelvyOCRActivity;
import net.ib.android.smcard.solution.selvyocr.camera.CameraView;

/**
 * Camera view events of the OCR camera (SelvyOCRActivity.cameraCallback). When the preview has its size the
 * card guide is drawn in the middle (ID-card proportion, 90% of the shorter side), the rotation is taken, and
 * the mode starts: REAL_TIME gets the preview frames, AUTO the shooting timer, MANUAL its buttons. A camera
 * error shows the default error and closes the screen.
 */
public class CameraCallbackImpl implements CameraView.CameraViewCallback {
    /** Height / width of an ID card (54 x 85.6 mm). */
    private static final float CARD_RATIO = 0.6353f;
    private final SelvyOCRActivity activity;

    public CameraCallbackImpl(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int param, Object... args) {
        return null;
    }

    @Override
    public void viewCreated() {
    }

    @Override
    public void viewChanged(int width, int height) {
        CameraView cameraView = SelvyOCRActivity.getCameraView(activity);
        if (cameraView == null || width <= 0 || height <= 0) {
            return;
        }
        SelvyOCRActivity.setOrientation(activity,
                SelvyOCRActivity.computeRotation(SelvyOCRActivity.getDisplayRotation(activity)));
        int guideWidth = (int) (Math.min(width, height) * 0.9f);
        if (width > height) {
            guideWidth = (int) (height * 0.9f / CARD_RATIO);
            guideWidth = Math.min(guideWidth, (int) (width * 0.9f));
        }
        int guideHeight = (int) (guideWidth * CARD_RATIO);
        int left = (width - guideWidth) / 2;
        int top = (height - guideHeight) / 2;
        Rect previewRect = SelvyOCRActivity.getPreviewRect(activity);
        previewRect.set(left, top, left + guideWidth, top + guideHeight);

        CaptureMode mode = SelvyOCRActivity.getCaptureMode(activity);
        cameraView.setGuideRect(previewRect, mode != CaptureMode.AUTO && mode != CaptureMode.REAL_TIME, true);
        cameraView.invalidateOverlay();
        if (mode == CaptureMode.REAL_TIME) {
            cameraView.setPreviewCallback(SelvyOCRActivity.getPreviewCallback(activity));
        } else if (mode == CaptureMode.AUTO) {
            SelvyOCRActivity.getTimerHandler(activity).sendEmptyMessageDelayed(0, 1000L);
        } else {
            SelvyOCRActivity.getDelayHandler(activity).sendEmptyMessageDelayed(0, 500L);
        }
    }

    @Override
    public void viewDestroyed() {
        SelvyOCRActivity.getTimerHandler(activity).removeCallbacksAndMessages(null);
        SelvyOCRActivity.getDelayHandler(activity).removeCallbacksAndMessages(null);
        SelvyOCRActivity.getFocusHandler(activity).removeCallbacksAndMessages(null);
    }

    @Override
    public void cameraError() {
        SelvyOCRActivity.requestError(activity, R.string.error_text);
        activity.finish();
    }
}
