/*
 * Hands each click, together with the clicked view, to SecureKeypadView.handleKeyClick for the
 * owning keypad view.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final SecureKeypadView owner;

    public ViewClickListener(SecureKeypadView secureKeypadView) {
        this.owner = secureKeypadView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SecureKeypadView.handleKeyClick(this.owner, view);
    }
}
