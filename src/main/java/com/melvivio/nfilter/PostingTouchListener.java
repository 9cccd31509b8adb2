/*
 * Touch listener that posts a HideKeyboardTask at the front of the SecureInputController's handler
 * queue, ahead of queued work, and returns false to leave the touch unconsumed.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class PostingTouchListener implements View.OnTouchListener {

    public final SecureInputController owner;

    public PostingTouchListener(SecureInputController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        SecureInputController.getHandler(owner).postAtFrontOfQueue(new HideKeyboardTask(this, v));
        return false;
    }

}
