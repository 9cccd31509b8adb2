/*
 * On click, asks the owning ButtonGroup for a new digit order and passes it to applyDigitOrder
 * with true as the flag, ignoring the clicked view.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ShuffleClickListener implements View.OnClickListener {
    public final ButtonGroup owner;

    public ShuffleClickListener(ButtonGroup buttonGroup) {
        this.owner = buttonGroup;
    }

    @Override
    public void onClick(View view) {
        ButtonGroup buttonGroup = this.owner;
        ButtonGroup.applyDigitOrder(buttonGroup, ButtonGroup.newDigitOrder(buttonGroup), true);
    }
}
