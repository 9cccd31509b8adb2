/*
 * Shows both guide texts again and re-enables the capture buttons only in manual mode. It sets the
 * focus retries to zero and clears the focusing, busy and capturing flags so focus, preview and
 * capture work can start again. In AUTO mode it then sends message 0 to the timer handler one
 * second later.
 */
package kh;

import android.view.View;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;

/** OCR camera: after an error message, brings the screen back to waiting for a capture (texts, buttons, flags). */
public class RestoreViewRunnable implements Runnable {
    private final SelvyOCRActivity activity;

    public RestoreViewRunnable(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null top text means the views are not available, so nothing is touched; past this
        // check, the bottom text and the buttons are used without null checks.
        if (activity.isFinishing() || SelvyOCRActivity.getTopText(activity) == null) {
            return;
        }
        SelvyOCRActivity.getTopText(activity).setVisibility(View.VISIBLE);
        SelvyOCRActivity.getBottomText(activity).setVisibility(View.VISIBLE);
        CaptureMode mode = SelvyOCRActivity.getCaptureMode(activity);
        if (mode != CaptureMode.AUTO && mode != CaptureMode.REAL_TIME) {
            SelvyOCRActivity.getLandCaptureButton(activity).setEnabled(true);
            SelvyOCRActivity.getPortCaptureButton(activity).setEnabled(true);
        }
        SelvyOCRActivity.setFocusRetries(activity, 0);
        SelvyOCRActivity.getFocusing(activity).set(false);
        SelvyOCRActivity.getBusy(activity).set(false);
        SelvyOCRActivity.getCapturing(activity).set(false);
        if (mode == CaptureMode.AUTO) {
            SelvyOCRActivity.getTimerHandler(activity).sendEmptyMessageDelayed(0, 1000L);
        }
    }
}
