// Stand-in for com.melvivio.nfilter.command.view.NFilterToolTipView (Melvivio nFilter secure keypad SDK, not on
// any public registry): the key preview bubble, drawing a drawable over a background drawable.
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class NFilterToolTipView extends View {
    private int resourceID;
    private int bgResourceID;
    private int bitmapWidth;
    private int bitmapHeight;

    public NFilterToolTipView(Context context) {
        super(context);
    }

    public void setResourceID(int id) {
        resourceID = id;
        invalidate();
    }

    public void setBgResourceID(int id) {
        bgResourceID = id;
        invalidate();
    }

    public void setBitmapWidth(int width) {
        bitmapWidth = width;
    }

    public void setBitmapHeight(int height) {
        bitmapHeight = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        draw(canvas, bgResourceID);
        draw(canvas, resourceID);
    }

    private void draw(Canvas canvas, int id) {
        if (id == 0) {
            return;
        }
        Drawable d = getContext().getDrawable(id);
        if (d != null) {
            d.setBounds(0, 0, bitmapWidth > 0 ? bitmapWidth : getWidth(), bitmapHeight > 0 ? bitmapHeight : getHeight());
            d.draw(canvas);
        }
    }
}
