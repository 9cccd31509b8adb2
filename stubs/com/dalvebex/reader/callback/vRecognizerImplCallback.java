// Stand-in for com.dalvebex.reader.callback.vRecognizerImplCallback (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.reader.callback;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.dalvebex.reader.RecognizerCode;
import com.dalvebex.reader.vRecognizerResult;
import java.util.List;

public interface vRecognizerImplCallback {
    void onCameraStarted();

    void onError(Throwable error);

    void onMessage(RecognizerCode.MessageCode message);

    Object onRequestPhotoFeature(Bitmap photo);

    void onSuccess(vRecognizerResult result);

    void onTimeout();

    void onFailure(int result);

    void onUpdateGuideline(Rect rect);

    void getLastFullFrameImage(Bitmap frame, List<com.dalvebex.idcr.data.Rect> rects);

    void setOverlayViewGuide();

    void changeGuideInfo(boolean show, boolean cardDetected);
}
