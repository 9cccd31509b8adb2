/*
 * Touch listener that consumes every touch on a SecureKeypadView. It passes the touch to the
 * keypad's gesture detector only when settings exist, the input type is not 2 and a detector is
 * set.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchForwarder implements View.OnTouchListener {
    public final SecureKeypadView keypad;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.keypad.settings == null)
            return true;

        if (this.keypad.settings.getInputType() != 2 && SecureKeypadView.getGestureDetector(this.keypad) != null)
            SecureKeypadView.getGestureDetector(this.keypad).onTouchEvent(event);

        return true;
    }

    public TouchForwarder(SecureKeypadView secureKeypadView) {
        this.keypad = secureKeypadView;
    }
}
