// Stand-in for com.quariro.mobile.recognize.PreviewRecogTask (Quariro OCR SDK's ID-card preview recogniser, not on
// any public registry). The native engine isn't here: every run ends as a reader error (20), raw code ERR_NOT_AVAILABLE.
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.data.RecognizeResult;

public class PreviewRecogTask extends AsyncTask<Void, Void, Void> {
    private static final int RESULT_READER_ERROR = 20;

    private PassportPreviewRecogTask.RecognitionCallback callback;

    public PreviewRecogTask(Activity activity, byte[] frameData, int frameWidth, int frameHeight, IZMobileleader engine,
                            boolean checkEdge, Point[] points, boolean returnImage) {
    }

    public void setCallback(PassportPreviewRecogTask.RecognitionCallback callback) {
        this.callback = callback;
    }

    public void setGuideRect(Rect guideRect, Rect screenRect) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        RecognizeResult.getInstance().setRawErrorCode(IZMobileleader.ERR_NOT_AVAILABLE);
        callback.onComplete(false, RESULT_READER_ERROR, null);
    }
}
