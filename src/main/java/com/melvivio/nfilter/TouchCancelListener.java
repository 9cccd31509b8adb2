/*
 * Touch listener that removes pending what-0 messages from the ButtonGroup's handler when a finger
 * lifts. It returns false so that other handling still runs.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchCancelListener implements View.OnTouchListener {
    public final ButtonGroup group;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.group.handler.removeMessages(0);
        }

        return result;
    }

    public TouchCancelListener(ButtonGroup buttonGroup) {
        this.group = buttonGroup;
    }
}
