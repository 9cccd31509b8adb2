/*
 * Click handler that calls clearState on the SecureKeypadView it was built with, once for each
 * tap.
 */
package com.melvivio.nfilter;

import android.view.View;

public class BackspaceClickListener implements View.OnClickListener {
    public final SecureKeypadView owner;

    public BackspaceClickListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.clearState();
    }
}
