// Stand-in for com.belrenix.aerox.aeroxsdk.CameraPreviewView (Aerox finger/palm SDK, not on any public registry):
// the round pulse the finger camera screen lays over the preview (placed, sized and animated by
// AeroxFingerCameraActivity). It draws a white circle outline in its bounds.
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class CameraPreviewView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraPreviewView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2f;
        if (r > 0) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
