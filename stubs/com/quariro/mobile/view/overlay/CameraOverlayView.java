// Stand-in for com.quariro.mobile.view.overlay.CameraOverlayView (Quariro ID/document OCR SDK, not on any public
// registry): the view drawn over the camera preview. Subclasses draw the guide in onDrawOverlayView and set
// mGuideRect; the scanner reports found card edges through foundEdgeCallBack to the registered listener.
package com.quariro.mobile.view.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CameraOverlayView extends View {
    public interface FoundEdgeCallbackListener {
        void onFoundEdge(boolean found, Point[] corners);
    }

    protected Rect mGuideRect = new Rect();
    protected int mRecogType;
    private FoundEdgeCallbackListener foundEdgeCallbackListener;

    public CameraOverlayView(Context context) {
        super(context);
    }

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getGuideRect() {
        return mGuideRect;
    }

    public void setRecogType(int recogType) {
        this.mRecogType = recogType;
    }

    public void setFoundEdgeCallbackListener(FoundEdgeCallbackListener listener) {
        this.foundEdgeCallbackListener = listener;
    }

    public void foundEdgeCallBack(boolean found, Point[] corners) {
        FoundEdgeCallbackListener l = foundEdgeCallbackListener;
        if (l != null) {
            l.onFoundEdge(found, corners);
        }
    }

    /** Draws the overlay; the base draws nothing. */
    protected void onDrawOverlayView(Canvas canvas) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawOverlayView(canvas);
    }
}
