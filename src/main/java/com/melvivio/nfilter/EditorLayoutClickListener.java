/*
 * Click handler that first hides its EditorView's keypad layout with View.GONE, then notifies that
 * view's listeners with a fixed focus value.
 */
package com.melvivio.nfilter;

import android.view.View;

public class EditorLayoutClickListener implements View.OnClickListener {
    public final EditorView owner;

    public EditorLayoutClickListener(EditorView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditorView.getKeypadLayout(owner).setVisibility(View.GONE);
        EditorView.accessNotifyListeners(owner, 203009789166367937L);
    }
}
