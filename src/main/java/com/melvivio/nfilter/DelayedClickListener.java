/*
 * Click handler for a SecureKeypadView: each click dismisses the owner's popups, sets its mode
 * from a fixed constant, then notifies its listeners with 1000.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DelayedClickListener implements View.OnClickListener {

    public final SecureKeypadView owner;

    public DelayedClickListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SecureKeypadView.dismissPopups(owner);
        SecureKeypadView.updateMode(owner, -339311549335331991L, true);
        SecureKeypadView.notifyListeners(owner, 1000L);
    }

}
