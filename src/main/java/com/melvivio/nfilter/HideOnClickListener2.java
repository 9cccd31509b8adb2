/*
 * Click handler that hides a BasicKeypad's target view with GONE, freeing its layout space, then
 * updates the keypad's state with a fixed constant.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideOnClickListener2 implements View.OnClickListener {

    public final BasicKeypad owner;

    public HideOnClickListener2(BasicKeypad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BasicKeypad.getTargetView(owner).setVisibility(View.GONE);
        BasicKeypad.updateState(owner, 203009789166367937L);
    }

}
