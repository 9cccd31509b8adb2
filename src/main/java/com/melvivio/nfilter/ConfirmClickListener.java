/*
 * Forwards every click on its view to the owning ButtonGroup by firing its listeners with one
 * fixed event code; the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final ButtonGroup owner;

    @Override
    public void onClick(View v) {
        ButtonGroup.fireListeners(this.owner, 660169175562888022L);
    }

    public ConfirmClickListener(ButtonGroup owner) {
        this.owner = owner;
    }
}
