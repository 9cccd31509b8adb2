/*
 * Click listener that hides the SecureKeypadView container with GONE, freeing its layout space,
 * and then calls notifyListeners with a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideViewOnClick implements View.OnClickListener {
    public final SecureKeypadView keypad;

    @Override
    public void onClick(View v) {
        SecureKeypadView.getContainer(this.keypad).setVisibility(View.GONE);
        SecureKeypadView.notifyListeners(this.keypad, 203009789166367937L);
    }

    public HideViewOnClick(SecureKeypadView secureKeypadView) {
        this.keypad = secureKeypadView;
    }
}
