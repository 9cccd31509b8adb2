/*
 * Click listener that, for any tapped view, hands its NFilterChar to
 * NFilterChar.triggerReturnResult and ignores the view itself.
 */
package com.melvivio.nfilter;

import android.view.View;

public class CharClickListener implements View.OnClickListener {
    public final NFilterChar filterChar;

    @Override
    public void onClick(View v) {
        NFilterChar.triggerReturnResult(this.filterChar);
    }

    public CharClickListener(NFilterChar nfilterChar) {
        this.filterChar = nfilterChar;
    }
}
