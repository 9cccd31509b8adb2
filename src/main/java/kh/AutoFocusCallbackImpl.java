package kh;

import android.hardware.Camera;

import net.ib.android.smcard.R;
import net.ib.android.smcard.activity.camera.SelvyOCRActivity;
import net.ib.android.smcard.solution.selvyocr.camera.CameraView;

/**
 * OCR camera (SelvyOCRActivity.autoFocusCallback). For a capture: once focused the picture is taken; a miss
 * tries the next guide point, up to three times, then shows "not in focus". For a touch focus only the
 * busy flags are cleared.
 */
public class AutoFocusCallbackImpl implements Camera.AutoFocusCallback {
    private static final int MAX_FOCUS_RETRIES = 3;
    private final SelvyOCRActivity activity;

    public AutoFocusCallbackImpl(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        CameraView cameraView = SelvyOCRActivity.getCameraView(activity);
        if (!SelvyOCRActivity.getCapturing(activity).get() || cameraView == null) {
            SelvyOCRActivity.getFocusing(activity).set(false);
            SelvyOCRActivity.getBusy(activity).set(false);
            return;
        }
        if (success) {
            SelvyOCRActivity.setFocusRetries(activity, 0);
            SelvyOCRActivity.requestCapturePending(activity);
            if (!cameraView.takePicture(SelvyOCRActivity.getPictureCallback(activity))) {
                SelvyOCRActivity.notifyDefaultError(activity);
            }
            return;
        }
        if (SelvyOCRActivity.incrementFocusRetries(activity) + 1 < MAX_FOCUS_RETRIES) {
            SelvyOCRActivity.incrementRotationStep(activity);
            SelvyOCRActivity.getFocusHandler(activity).sendEmptyMessage(6);
            return;
        }
        SelvyOCRActivity.setFocusRetries(activity, 0);
        SelvyOCRActivity.setRotationStep(activity, 0);
        SelvyOCRActivity.requestError(activity, R.string.error_not_focus);
        if (SelvyOCRActivity.getCaptureMode(activity) == CaptureMode.AUTO) {
            SelvyOCRActivity.getTimerHandler(activity).sendEmptyMessageDelayed(0, 2500L);
        }
    }
}
