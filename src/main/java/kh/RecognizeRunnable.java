package kh;

import android.graphics.Bitmap;

import net.ib.android.smcard.activity.camera.SelvyOCRActivity;

/** OCR camera: recognition of the captured card on the worker thread; the recognizer answers the screen's listener. */
public class RecognizeRunnable implements Runnable {
    private final SelvyOCRActivity activity;
    private final Bitmap bitmap;

    public RecognizeRunnable(SelvyOCRActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        SelvyOCRActivity.getRecognizer(activity).startRecognition(bitmap, SelvyOCRActivity.getRecognitionListener(activity));
    }
}
