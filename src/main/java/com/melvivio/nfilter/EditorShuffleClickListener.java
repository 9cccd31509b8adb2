/*
 * Click handler that asks its EditorView for a fresh key order and applies it to the digit buttons
 * on every tap.
 */
package com.melvivio.nfilter;

import android.view.View;

public class EditorShuffleClickListener implements View.OnClickListener {
    public final EditorView owner;

    public EditorShuffleClickListener(EditorView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditorView.accessApplyDigitButtons(owner, EditorView.accessGenerateKeyOrder(owner));
    }
}
