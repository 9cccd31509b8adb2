/*
 * Touch listener that, when a finger lifts, resets the keypad's pressed state and then drops
 * pending what-0 messages from its handler. Returning false leaves the touch for the view's normal
 * handling.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchReleaseListener implements View.OnTouchListener {
    public final SecureKeypadView keypad;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            SecureKeypadView.resetPressedState(this.keypad);
            this.keypad.handler.removeMessages(0);
        }

        return result;
    }

    public TouchReleaseListener(SecureKeypadView secureKeypadView) {
        this.keypad = secureKeypadView;
    }
}
