// Stand-in for com.belrenix.aerox.aeroxsdk.view.CircleIndicatorView (Aerox finger/palm SDK, not on any public
// registry): the row of page dots under the enrol screen's tutorial pager; one dot per page, the current one drawn
// with the "selected" drawable.
package com.belrenix.aerox.aeroxsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CircleIndicatorView extends LinearLayout {
    private int defaultRes;
    private int selectedRes;
    private int current;

    public CircleIndicatorView(Context context) {
        super(context);
        init();
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setupIndicators(int count, int defaultRes, int selectedRes) {
        this.defaultRes = defaultRes;
        this.selectedRes = selectedRes;
        removeAllViews();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(dot, lp);
        }
        setCurrentIndicator(Math.min(current, Math.max(count - 1, 0)));
    }

    public void setCurrentIndicator(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == index ? selectedRes : defaultRes);
        }
    }
}
