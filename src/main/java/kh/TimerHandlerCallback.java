package kh;

import android.os.Handler;
import android.os.Message;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;

/**
 * OCR camera in AUTO mode (SelvyOCRActivity.timerHandler): when nothing is running, starts a capture (focus,
 * then shoot); while busy it looks again a second later.
 */
public class TimerHandlerCallback implements Handler.Callback {
    private final SelvyOCRActivity activity;

    public TimerHandlerCallback(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (activity.isFinishing() || SelvyOCRActivity.getCameraView(activity) == null) {
            return true;
        }
        if (SelvyOCRActivity.getBusy(activity).get() || SelvyOCRActivity.getFocusing(activity).get()
                || SelvyOCRActivity.getCapturing(activity).get()) {
            SelvyOCRActivity.getTimerHandler(activity).sendEmptyMessageDelayed(0, 1000L);
            return true;
        }
        SelvyOCRActivity.getCaptureHandler(activity).sendEmptyMessage(5);
        SelvyOCRActivity.getFocusing(activity).set(true);
        SelvyOCRActivity.getFocusHandler(activity).sendEmptyMessage(6);
        return true;
    }
}
