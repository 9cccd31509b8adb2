/*
 * Click listener that calls clearState on its ButtonGroup for every click, whatever view fired it.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {
    public final ButtonGroup group;

    @Override
    public void onClick(View v) {
        this.group.clearState();
    }

    public ClickDelegate(ButtonGroup buttonGroup) {
        this.group = buttonGroup;
    }
}
