/*
 * On each click, sends the EditorView's saved state, read at click time, to its listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RaClickListener2 implements View.OnClickListener {

	public final EditorView owner;

	public RaClickListener2(EditorView owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		EditorView.accessNotifyListeners(owner, EditorView.getSavedState(owner));
	}
}
