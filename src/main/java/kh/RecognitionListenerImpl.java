package kh;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.rallelix.selvyocr.idcard.ImageRecognizer;

import net.ib.android.smcard.R;
import net.ib.android.smcard.activity.camera.SelvyOCRActivity;

import java.util.ArrayList;

/**
 * OCR camera (SelvyOCRActivity.recognitionListener). A result is kept on the screen (fields; rects of the
 * registration number, licence number and photo; the corrected card image; the four validity flags) and
 * handed on to the result screen. A failure shows the error text; in REAL_TIME mode the next preview frame
 * is simply tried.
 */
public class RecognitionListenerImpl implements ImageRecognizer.RecognitionListener {
    private final SelvyOCRActivity activity;

    public RecognitionListenerImpl(SelvyOCRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(ArrayList<String> resultString, Rect rrnRect, Rect licenseNumberRect, Rect photoRect, Bitmap dstBitmap,
                         boolean isValidCard, boolean isValidRRN, boolean isValidLicenseNumber, boolean isPerspective) {
        if (activity.isFinishing()) {
            return;
        }
        SelvyOCRActivity.setResultList(activity, resultString);
        SelvyOCRActivity.setRightRect(activity, rrnRect != null ? new Rect(rrnRect) : new Rect());
        SelvyOCRActivity.setLeftRect(activity, licenseNumberRect != null ? new Rect(licenseNumberRect) : new Rect());
        SelvyOCRActivity.setCropRect(activity, photoRect != null ? new Rect(photoRect) : new Rect());
        if (dstBitmap != null) {
            SelvyOCRActivity.setCapturedBitmap(activity, dstBitmap);
        }
        SelvyOCRActivity.setOptionA(activity, isValidCard);
        SelvyOCRActivity.setOptionB(activity, isValidRRN);
        SelvyOCRActivity.setOptionC(activity, isValidLicenseNumber);
        SelvyOCRActivity.setOptionD(activity, isPerspective);
        SelvyOCRActivity.finishWithResult(activity);
    }

    @Override
    public void onError(int errorCode) {
        if (activity.isFinishing()) {
            return;
        }
        if (SelvyOCRActivity.getCaptureMode(activity) == CaptureMode.REAL_TIME) {
            SelvyOCRActivity.getBusy(activity).set(false);
            return;
        }
        SelvyOCRActivity.requestError(activity, R.string.error_text);
    }
}
