/*
 * Click listener that passes its NFilterChar to NFilterChar.cancelFrom on every click, ignoring
 * which view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class CharResetClickListener implements View.OnClickListener {
    public final NFilterChar filterChar;

    @Override
    public void onClick(View v) {
        NFilterChar.cancelFrom(this.filterChar);
    }

    public CharResetClickListener(NFilterChar nfilterChar) {
        this.filterChar = nfilterChar;
    }
}
