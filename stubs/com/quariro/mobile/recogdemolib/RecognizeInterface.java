// Stand-in for com.quariro.mobile.recogdemolib.RecognizeInterface (Quariro ID/document OCR SDK, not on any public
// registry). The native recogniser is not rebuilt: every recognition ends at once with RECOGNIZE_NOT_AVAILABLE.
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.view.CardPointView;

public class RecognizeInterface {
    public static final int RECOGNIZE_NOT_AVAILABLE = -1;

    public interface RecognizeFinishListener {
        void onFinish(int resultCode);
    }

    private final Activity activity;
    private final Rect roi;
    private final int recognizeMode;
    private final RecognizeFinishListener listener;
    private CardPointView cardPointView;

    public RecognizeInterface(Activity activity, Rect roi, int recognizeMode, RecognizeFinishListener listener) {
        this.activity = activity;
        this.roi = roi;
        this.recognizeMode = recognizeMode;
        this.listener = listener;
    }

    public void initLayout(CardPointView cardPointView) {
        this.cardPointView = cardPointView;
    }

    public void setCardPointView(CardPointView cardPointView) {
        this.cardPointView = cardPointView;
    }

    public void startRecognizeAutoCrop() {
        finish();
    }

    public void startRecognize() {
        finish();
    }

    public void recognize() {
        finish();
    }

    private void finish() {
        RecognizeResult.getInstance().setRawErrorCode(RECOGNIZE_NOT_AVAILABLE);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(RECOGNIZE_NOT_AVAILABLE));
        }
    }
}
