package kh;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;
import net.ib.android.smcard.solution.selvyocr.camera.CameraView;

/**
 * OCR camera (SelvyOCRActivity.focusHandler), message 6: focuses at the touched point the message carries
 * (a float[] {x, y}), or else at the guide point of the current try (centre, left or right quarter of the
 * guide); the result goes to the auto-focus callback. A camera without auto-focus goes straight on to it.
 */
public class FocusHandlerCallback implements Handler.Callback {
    private final SelvyOCRActivity activity;

    public FocusHandlerCallback(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 6) {
            return false;
        }
        CameraView cameraView = SelvyOCRActivity.getCameraView(activity);
        if (cameraView == null) {
            return true;
        }
        float[] point = touchPoint(msg.peekData());
        if (point == null) {
            PointF guidePoint = SelvyOCRActivity.getGuidePoint(activity, SelvyOCRActivity.getPreviewRect(activity));
            point = new float[] {guidePoint.x, guidePoint.y};
        }
        SelvyOCRActivity.getFocusing(activity).set(true);
        if (SelvyOCRActivity.isAutoFocusEnabled(activity)) {
            cameraView.setFocusArea(point[0], point[1]);
            if (cameraView.autoFocus(SelvyOCRActivity.getAutoFocusCallback(activity))) {
                return true;
            }
            SelvyOCRActivity.setAutoFocusEnabled(activity, false);
        }
        SelvyOCRActivity.getAutoFocusCallback(activity).onAutoFocus(true, null);
        return true;
    }

    /** The float[] the touch put in the message, whatever its key. */
    private static float[] touchPoint(Bundle data) {
        if (data == null) {
            return null;
        }
        for (String key : data.keySet()) {
            Object value = data.get(key);
            if (value instanceof float[] && ((float[]) value).length >= 2) {
                return (float[]) value;
            }
        }
        return null;
    }
}
