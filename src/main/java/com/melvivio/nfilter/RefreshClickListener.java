/*
 * Routes any click to the owning EditorView's clearState, ignoring which view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {
    public final EditorView owner;

    @Override
    public void onClick(View view) {
        this.owner.clearState();
    }

    public RefreshClickListener(EditorView editorView) {
        this.owner = editorView;
    }
}
