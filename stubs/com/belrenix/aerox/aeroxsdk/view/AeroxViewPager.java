// Stand-in for com.belrenix.aerox.aeroxsdk.view.AeroxViewPager (Aerox finger/palm SDK, not on any public registry):
// the tutorial pager of the enrol screen, a ViewPager whose swiping the screen turns on and off.
package com.belrenix.aerox.aeroxsdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AeroxViewPager extends ViewPager {
    private boolean enableSwipe = true;

    public AeroxViewPager(Context context) {
        super(context);
    }

    public AeroxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enable) {
        enableSwipe = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enableSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableSwipe && super.onTouchEvent(ev);
    }
}
