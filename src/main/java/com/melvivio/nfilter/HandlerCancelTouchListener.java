/*
 * Touch listener for an EditorView that removes any pending message 0 from the owner's handler
 * when a finger lifts.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class HandlerCancelTouchListener implements View.OnTouchListener {

    public final EditorView owner;

    public HandlerCancelTouchListener(EditorView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        if ( event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.handler != null) {
                owner.handler.removeMessages(0);
            }
        }

        // Returning false leaves the event to the view's own handling.
        return false;
    }

}
