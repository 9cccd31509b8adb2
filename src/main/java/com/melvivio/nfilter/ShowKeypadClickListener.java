/*
 * Click handler that hides the owner's keypad layout with GONE, so it takes no space, and then
 * notifies the group's listeners with a fixed code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ShowKeypadClickListener implements View.OnClickListener {
    public final ButtonGroup owner;

    public ShowKeypadClickListener(ButtonGroup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ButtonGroup.getKeypadLayout(owner).setVisibility(View.GONE);
        ButtonGroup.fireListeners(owner, 203009789166367937L);
    }
}
