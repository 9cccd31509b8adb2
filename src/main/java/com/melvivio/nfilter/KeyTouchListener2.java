package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class KeyTouchListener2 implements View.OnTouchListener {
    public final ButtonGroup group;
    public final int[] digits;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 0) {
            ButtonGroup.setSelectedIndex(this.group,
                    this.group.resolveIndex(10, Integer.valueOf(ButtonGroup.getKeyValue(this.group, v)).intValue()));
            this.group.keyButtons[ButtonGroup.getSelectedIndex(this.group)].setPressed(true);
        } else if (event.getAction() == 1) {
            this.group.keyButtons[ButtonGroup.getSelectedIndex(this.group)].setPressed(false);
            ButtonGroup.processKey(this.group, v, this.digits);
        }

        return false;
    }

    public KeyTouchListener2(ButtonGroup buttonGroup, int[] digits) {
        this.group = buttonGroup;
        this.digits = digits;
    }
}
