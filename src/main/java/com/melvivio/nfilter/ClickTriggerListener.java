/*
 * Forwards every click on its view to the owning KeypadLayout by notifying its listeners with one
 * fixed event code; the clicked view itself is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ClickTriggerListener implements View.OnClickListener {
    public final KeypadLayout controller;

    public ClickTriggerListener(KeypadLayout controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        KeypadLayout.notifyListenersOf(controller, -5743565934200411539L);
    }
}
