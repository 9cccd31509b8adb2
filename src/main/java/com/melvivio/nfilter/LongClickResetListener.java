/*
 * Long-click listener that drops any pending what-0 message on the keypad's handler, sends a fresh
 * one, and then consumes the long click.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongClickResetListener implements View.OnLongClickListener {
    public final SecureKeypadView keypad;

    @Override
    public boolean onLongClick(View v) {
        this.keypad.handler.removeMessages(0);
        this.keypad.handler.sendEmptyMessage(0);

        return true;
    }

    public LongClickResetListener(SecureKeypadView secureKeypadView) {
        this.keypad = secureKeypadView;
    }
}
