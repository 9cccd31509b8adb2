/*
 * Touch listener that posts a HideKeyboardTask3 for the touched view to the front of the input
 * view's handler queue, then leaves the touch unconsumed.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchPostListener implements View.OnTouchListener {
    public final SecureInputView inputView;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.inputView.handler.postAtFrontOfQueue(new HideKeyboardTask3(this, v));
        return false;
    }

    public TouchPostListener(SecureInputView inputView) {
        this.inputView = inputView;
    }
}
