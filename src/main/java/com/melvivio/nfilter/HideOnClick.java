/*
 * Click listener that sets the keypad's container to GONE, so it takes no layout space, and then
 * notifies the keypad's listeners with a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideOnClick implements View.OnClickListener {
    public final NFilterKeyPadView keyPad;

    @Override
    public void onClick(View v) {
        NFilterKeyPadView.getContainer(this.keyPad).setVisibility(View.GONE);
        NFilterKeyPadView.notifyListenersOf(this.keyPad, 203009789166367937L);
    }

    public HideOnClick(NFilterKeyPadView keyPadView) {
        this.keyPad = keyPadView;
    }
}
