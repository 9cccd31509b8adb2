/*
 * Click handler that moves the keypad view from one recognized state to a second, and from every
 * other state to a third.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeyPadToggleListener implements View.OnClickListener {
    public final NFilterKeyPadView keyPad;

    public KeyPadToggleListener(NFilterKeyPadView keyPad) {
        this.keyPad = keyPad;
    }

    @Override
    public void onClick(View v) {
        // Settings with input type 2 leave the keypad state unchanged on a click.
        if (this.keyPad.settings.getInputType() == 2) {
            return;
        }
        if (NFilterKeyPadView.getCurrentState(this.keyPad) == -7938207085153043026L) {
            NFilterKeyPadView.changeStateOf(this.keyPad, -8357371130264045198L);
        } else {
            NFilterKeyPadView.changeStateOf(this.keyPad, 854218771530054135L);
        }
    }
}
