/*
 * Click handler that, on each tap, notifies the SecureKeypadView's listeners with a fixed focus
 * value through that class's static notifyListeners.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HeaderKeyClickListener implements View.OnClickListener {
    public final SecureKeypadView owner;

    public HeaderKeyClickListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SecureKeypadView.notifyListeners(this.owner, 660169175562888022L);
    }
}
