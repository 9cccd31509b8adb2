// Stand-in for com.dalvebex.idcr.Util (Dalvebex ID-card recognition SDK, not on any public registry): drawing helpers of the scanner views.
package com.dalvebex.idcr;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class Util {
    private Util() {
    }

    public static Rect rectGivenCenter(Point center, int width, int height) {
        return new Rect(center.x - width / 2, center.y - height / 2, center.x + width / 2, center.y + height / 2);
    }

    public static void setupTextPaintStyle(Paint paint) {
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
