/*
 * Click listener that forwards every click to EditorView.accessNotifyListeners with one fixed long
 * code, ignoring the view.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetOnClick implements View.OnClickListener {
    public final EditorView editor;

    @Override
    public void onClick(View v) {
        EditorView.accessNotifyListeners(this.editor, 660169175562888022L);
    }

    public ResetOnClick(EditorView editorView) {
        this.editor = editorView;
    }
}
