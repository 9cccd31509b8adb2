/*
 * Implements every GestureDetector callback as a no-op: the boolean callbacks return false,
 * reporting each gesture as unhandled, and the void ones do nothing. The owner reference is
 * stored, but none of the callbacks read it.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureAdapterListener implements GestureDetector.OnGestureListener {
    public final SecureKeypadView owner;

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public GestureAdapterListener(SecureKeypadView owner) {
        this.owner = owner;
    }
}
