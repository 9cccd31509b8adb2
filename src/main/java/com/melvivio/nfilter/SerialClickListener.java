package com.melvivio.nfilter;

import android.view.View;

/**
 * Hands every click to NFilterSerialNum.submitResult for the owner; which view was clicked plays
 * no part.
 */
public class SerialClickListener implements View.OnClickListener {
    public final NFilterSerialNum owner;

    public SerialClickListener(NFilterSerialNum owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NFilterSerialNum.submitResult(this.owner);
    }
}
