/*
 * Click listener that calls KeypadLayout.notifyListenersOf with a fixed long code for every click,
 * ignoring the clicked view.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetButtonClick implements View.OnClickListener {
    public final KeypadLayout keypad;

    @Override
    public void onClick(View v) {
        KeypadLayout.notifyListenersOf(this.keypad, 660169175562888022L);
    }

    public ResetButtonClick(KeypadLayout keypadLayout) {
        this.keypad = keypadLayout;
    }
}
