// Stand-in for com.dalvebex.reader.callback.vRecognizerCallback (Dalvebex ID-card recognition SDK, not on any public registry).
// vRecognizer calls the on*/getLastFullFrameImage methods; the callback* methods are the older form of the
// same callback that some callers still implement. All have empty defaults.
package com.dalvebex.reader.callback;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import com.dalvebex.reader.RecognizerCode;
import com.dalvebex.reader.vRecognizerResult;
import java.util.List;

public interface vRecognizerCallback {
    default void onCameraStarted() {
    }

    default void onError(Throwable error) {
    }

    default void onMessage(RecognizerCode.MessageCode message) {
    }

    default Object onRequestPhotoFeature(Bitmap photo) {
        return null;
    }

    default void onSuccess(vRecognizerResult result) {
    }

    default void onTimeout() {
    }

    default void onUpdateGuideline(Rect rect) {
    }

    default void getLastFullFrameImage(Bitmap frame, List<com.dalvebex.idcr.data.Rect> rects) {
    }

    default void callbackError(int code, String msg) {
    }

    default void callbackResult(vRecognizerResult result) {
    }

    default void callbackFrameImage(Image image) {
    }
}
