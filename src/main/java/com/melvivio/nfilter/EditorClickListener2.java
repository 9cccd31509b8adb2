package com.melvivio.nfilter;

import android.view.View;

public class EditorClickListener2 implements View.OnClickListener {
    public final EditorView owner;

    public EditorClickListener2(EditorView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditorView.accessApplyDigitButtons(owner, EditorView.accessGenerateKeyOrder(owner));
    }
}
