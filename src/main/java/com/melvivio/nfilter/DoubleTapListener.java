/*
 * Double-tap callbacks that mark a SecureKeypadView pressed on a double tap and unpressed on a
 * confirmed single tap. Before each change they call dispatchFocus with the same fixed long code.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final SecureKeypadView keypad;

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        SecureKeypadView.dispatchFocus(this.keypad, 854218771530054135L);
        SecureKeypadView.setPressed(this.keypad, true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        SecureKeypadView.dispatchFocus(this.keypad, 854218771530054135L);
        SecureKeypadView.setPressed(this.keypad, false);
        // Unlike onDoubleTap, this reports the confirmed single tap as not consumed.
        return false;
    }

    public DoubleTapListener(SecureKeypadView secureKeypadView) {
        this.keypad = secureKeypadView;
    }
}
