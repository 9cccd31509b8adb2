/*
 * Forwards every click on its view to the owning NFilterKeyPadView by notifying that view's
 * listeners with one fixed event code; the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClickActionListener implements View.OnClickListener {
    public final NFilterKeyPadView owner;

    @Override
    public void onClick(View v) {
        NFilterKeyPadView.notifyListenersOf(owner, 660169175562888022L);
    }

    public ClickActionListener(NFilterKeyPadView owner) {
        this.owner = owner;
    }
}
