/*
 * Touch listener that, on ACTION_UP, clears queued what-0 messages from the BasicKeypad's handler.
 * It never consumes the event and always returns false.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchCancelListenerDc implements View.OnTouchListener {
    public final BasicKeypad keypad;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;

        if (event.getAction() == MotionEvent.ACTION_UP)
            this.keypad.handler.removeMessages(0);

        return result;
    }

    public TouchCancelListenerDc(BasicKeypad basicKeypad) {
        this.keypad = basicKeypad;
    }
}
