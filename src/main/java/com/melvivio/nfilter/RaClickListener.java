/*
 * Sends the fixed code 7265331176354107495L to the EditorView's listeners on each click.
 */
package com.melvivio.nfilter;

import android.view.View;

public class RaClickListener implements View.OnClickListener {

	public final EditorView owner;

	public RaClickListener(EditorView owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		EditorView.accessNotifyListeners(owner, 7265331176354107495L);
	}
}
