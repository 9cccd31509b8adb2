/*
 * Click handler that calls clearState on its KeypadLayout for each tap; in BasicKeypad that drops
 * the last digit.
 */
package com.melvivio.nfilter;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final KeypadLayout owner;

    public DeleteClickListener(KeypadLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.clearState();
    }
}
