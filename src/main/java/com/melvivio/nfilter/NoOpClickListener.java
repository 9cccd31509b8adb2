/*
 * Click listener with an empty body; it keeps a SecureKeypadView reference but every click is
 * ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final SecureKeypadView owner;

    public NoOpClickListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick( View v ) {
    }

}
