/*
 * Handles the two message codes of the OCR camera's capture handler by changing state held in the
 * activity through its static accessors. Any other code returns false, so the Handler passes the
 * message on to its own handleMessage.
 */
package kh;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;

/**
 * OCR camera (SelvyOCRActivity.captureHandler): 5 = a capture was asked for (the capture flag is set);
 * 8 = the picture is being taken (the guide texts are hidden and the buttons disabled).
 */
public class CaptureHandlerCallback implements Handler.Callback {
    private final SelvyOCRActivity activity;

    public CaptureHandlerCallback(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 5:
                SelvyOCRActivity.getCapturing(activity).set(true);
                // Zeroing the focus retry count and rotation step makes each new capture start its
                // focus attempts from the first one.
                SelvyOCRActivity.setFocusRetries(activity, 0);
                SelvyOCRActivity.setRotationStep(activity, 0);
                return true;
            case 8:
                if (SelvyOCRActivity.getTopText(activity) != null) {
                    // INVISIBLE rather than GONE keeps the text's space, so the layout around the
                    // preview does not move.
                    SelvyOCRActivity.getTopText(activity).setVisibility(View.INVISIBLE);
                }
                if (SelvyOCRActivity.getBottomText(activity) != null) {
                    SelvyOCRActivity.getBottomText(activity).setVisibility(View.INVISIBLE);
                }
                if (SelvyOCRActivity.getLandCaptureButton(activity) != null) {
                    SelvyOCRActivity.getLandCaptureButton(activity).setEnabled(false);
                }
                if (SelvyOCRActivity.getPortCaptureButton(activity) != null) {
                    SelvyOCRActivity.getPortCaptureButton(activity).setEnabled(false);
                }
                return true;
            default:
                return false;
        }
    }
}
