/*
 * Handles the OCR screen's delay message. In manual capture mode it enables the landscape and
 * portrait capture buttons, each only if that button exists. In AUTO and REAL_TIME modes it leaves
 * the buttons as they are. It reports every message as handled.
 */
package kh;

import android.os.Handler;
import android.os.Message;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;

/** OCR camera (SelvyOCRActivity.delayHandler): shortly after the preview starts, the manual capture buttons are enabled. */
public class DelayHandlerCallback implements Handler.Callback {
    private final SelvyOCRActivity activity;

    public DelayHandlerCallback(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (SelvyOCRActivity.getCaptureMode(activity) == CaptureMode.AUTO
                || SelvyOCRActivity.getCaptureMode(activity) == CaptureMode.REAL_TIME) {
            return true;
        }
        if (SelvyOCRActivity.getLandCaptureButton(activity) != null) {
            SelvyOCRActivity.getLandCaptureButton(activity).setEnabled(true);
        }
        if (SelvyOCRActivity.getPortCaptureButton(activity) != null) {
            SelvyOCRActivity.getPortCaptureButton(activity).setEnabled(true);
        }
        return true;
    }
}
