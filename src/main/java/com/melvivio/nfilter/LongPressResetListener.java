/*
 * On a long press, removes every pending message 0 from the owner's handler and sends one fresh
 * one; returning true consumes the event, so no click follows.
 */
package com.melvivio.nfilter;

import android.view.View;

public class LongPressResetListener implements View.OnLongClickListener {
    public final BasicKeypad owner;

    @Override
    public boolean onLongClick(View v) {
        this.owner.handler.removeMessages(0);
        this.owner.handler.sendEmptyMessage(0);
        return true;
    }

    public LongPressResetListener(BasicKeypad owner) {
        this.owner = owner;
    }
}
