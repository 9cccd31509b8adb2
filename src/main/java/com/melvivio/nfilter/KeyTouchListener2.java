/*
 * Touch listener for a ButtonGroup key. A press stores the index from randomExcluding(10, the
 * view's digit) as the active key and shows that button pressed. The release un-presses the index
 * stored at press time and then calls handleKeyInput with the view and digits.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class KeyTouchListener2 implements View.OnTouchListener {
    public final ButtonGroup group;
    public final int[] digits;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP.
        if (event.getAction() == 0) {
            ButtonGroup.setActiveKeyIndex(this.group,
                    this.group.randomExcluding(10, Integer.valueOf(ButtonGroup.readViewDigit(this.group, v)).intValue()));
            this.group.buttons[ButtonGroup.getActiveKeyIndex(this.group)].setPressed(true);
        } else if (event.getAction() == 1) {
            this.group.buttons[ButtonGroup.getActiveKeyIndex(this.group)].setPressed(false);
            ButtonGroup.handleKeyInput(this.group, v, this.digits);
        }

        return false;
    }

    public KeyTouchListener2(ButtonGroup buttonGroup, int[] digits) {
        this.group = buttonGroup;
        this.digits = digits;
    }
}
