/*
 * Gesture listener bound to an NFilterKeyPadView that acts on no gesture. Each boolean callback
 * returns false, so GestureDetector reports those events as not consumed, and onLongPress and
 * onShowPress do nothing at all.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureAdapter implements GestureDetector.OnGestureListener {
    public final NFilterKeyPadView keyPad;

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    public GestureAdapter(NFilterKeyPadView keyPadView) {
        this.keyPad = keyPadView;
    }
}
