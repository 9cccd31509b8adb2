/*
 * Forwards every click on its view to the owning SecureKeypadView by notifying that view's
 * listeners with one fixed event code; the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class CancelClickListener2 implements View.OnClickListener {
    public final SecureKeypadView owner;

    @Override
    public void onClick(View v) {
        SecureKeypadView.notifyListeners(this.owner, -5743565934200411539L);
    }

    public CancelClickListener2(SecureKeypadView owner) {
        this.owner = owner;
    }
}
