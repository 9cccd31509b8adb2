/*
 * Turns any click into ButtonGroup.fireListeners on the owning group with one fixed long code,
 * ignoring which view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener3 implements View.OnClickListener {
    public final ButtonGroup owner;

    @Override
    public void onClick(View view) {
        ButtonGroup.fireListeners(this.owner, -5743565934200411539L);
    }

    public ActionClickListener3(ButtonGroup buttonGroup) {
        this.owner = buttonGroup;
    }
}
