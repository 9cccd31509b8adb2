/*
 * Forwards every click on its view to the owning BasicKeypad by notifying its listeners with one
 * fixed event code; the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener2 implements View.OnClickListener {
    public final BasicKeypad owner;

    @Override
    public void onClick(View v) {
        BasicKeypad.notifyListenersOf(owner, 7265331176354107495L);
    }

    public ResetClickListener2(BasicKeypad owner) {
        this.owner = owner;
    }
}
