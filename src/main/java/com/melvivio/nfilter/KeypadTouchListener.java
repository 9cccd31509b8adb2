/*
 * Touch listener that, on every touch event, posts a ViewHideKeyboardRunnable to the front of the
 * SecureInputLayout's handler queue, then returns false so the view still handles the touch.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class KeypadTouchListener implements View.OnTouchListener {

    public final SecureInputLayout owner;

    public KeypadTouchListener(SecureInputLayout owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        SecureInputLayout.getHandler(owner).postAtFrontOfQueue(new ViewHideKeyboardRunnable(this, v));
        return false;
    }

}
