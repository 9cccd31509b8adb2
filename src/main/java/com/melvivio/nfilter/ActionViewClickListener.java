/*
 * Turns any click into BasicKeypad.notifyListenersOf on the owning keypad with one fixed long
 * code, ignoring which view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionViewClickListener implements View.OnClickListener {
    public final BasicKeypad owner;

    @Override
    public void onClick(View view) {
        BasicKeypad.notifyListenersOf(this.owner, -5743565934200411539L);
    }

    public ActionViewClickListener(BasicKeypad basicKeypad) {
        this.owner = basicKeypad;
    }
}
