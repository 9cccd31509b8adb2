/*
 * Feeds REAL_TIME preview frames to the recognizer. Each frame passes a gate, and the card guide
 * is scaled into frame coordinates. Recognition of the raw frame, with that region and the
 * rotation, is then posted to the worker handler. The busy flag allows one frame in flight: it is
 * taken here and released on each early return after that. Otherwise a recognition error or
 * RestoreViewRunnable must clear it before another frame can pass.
 */
package kh;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.SystemClock;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;
import net.ib.android.smcard.solution.selvyocr.camera.CameraView;

/**
 * OCR camera in REAL_TIME mode (SelvyOCRActivity.previewCallback): at most one preview frame every 300 ms,
 * and only while nothing else runs, goes to the recognizer on the worker thread, cut to the card guide
 * (scaled from the view to the turned frame).
 */
public class PreviewCallbackImpl implements Camera.PreviewCallback {
    private static final long FRAME_INTERVAL_MS = 300L;
    private final SelvyOCRActivity activity;

    public PreviewCallbackImpl(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final CameraView cameraView = SelvyOCRActivity.getCameraView(activity);
        Handler worker = SelvyOCRActivity.getWorkerHandler(activity);
        if (data == null || cameraView == null || worker == null
                || SelvyOCRActivity.getCaptureMode(activity) != CaptureMode.REAL_TIME) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // compareAndSet comes last, so busy is taken only when the time, focusing and capturing
        // checks pass, and lastTime moves only for a frame that goes on.
        if (now - SelvyOCRActivity.getLastTime(activity) < FRAME_INTERVAL_MS || SelvyOCRActivity.getFocusing(activity).get()
                || SelvyOCRActivity.getCapturing(activity).get() || !SelvyOCRActivity.getBusy(activity).compareAndSet(false, true)) {
            return;
        }
        SelvyOCRActivity.setLastTime(activity, now);
        Camera.Size size = cameraView.getPreviewSize();
        if (size == null || cameraView.getWidth() <= 0 || cameraView.getHeight() <= 0) {
            SelvyOCRActivity.getBusy(activity).set(false);
            return;
        }
        final int width = size.width;
        final int height = size.height;
        final int degree = SelvyOCRActivity.getOrientation(activity);
        // At 90 or 270 degrees the frame's sides swap: a 1280x720 frame at 90 is treated as 720
        // wide by 1280 high. In a 1080-wide view that gives sx = 720 / 1080, so a guide left of
        // 108 becomes 72.
        boolean turned = degree % 180 != 0;
        float frameWidth = turned ? height : width;
        float frameHeight = turned ? width : height;
        Rect guide = SelvyOCRActivity.getPreviewRect(activity);
        float sx = frameWidth / cameraView.getWidth();
        float sy = frameHeight / cameraView.getHeight();
        final Rect roi = new Rect((int) (guide.left * sx), (int) (guide.top * sy), (int) (guide.right * sx), (int) (guide.bottom * sy));
        if (roi.isEmpty()) {
            SelvyOCRActivity.getBusy(activity).set(false);
            return;
        }
        worker.post(new Runnable() {
            @Override
            public void run() {
                SelvyOCRActivity.getRecognizer(activity).startRTRRecognition(data, width, height, roi, degree,
                        SelvyOCRActivity.getRecognitionListener(activity));
            }
        });
    }
}
