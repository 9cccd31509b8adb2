/*
 * Sends the fixed code -5743565934200411539L to the EditorView's listeners on each click.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RaActionClickListener implements View.OnClickListener {

	public final EditorView owner;

	public RaActionClickListener(EditorView owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		EditorView.accessNotifyListeners(owner, -5743565934200411539L);
	}
}
