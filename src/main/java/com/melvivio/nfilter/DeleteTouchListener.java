/*
 * Touch handler that removes pending what-0 messages from its KeypadLayout's handler when the
 * finger lifts, then returns false so the view still processes the touch, including the click.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class DeleteTouchListener implements View.OnTouchListener {
    public final KeypadLayout owner;

    public DeleteTouchListener(KeypadLayout owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.handler.removeMessages(0);
        }
        return false;
    }
}
