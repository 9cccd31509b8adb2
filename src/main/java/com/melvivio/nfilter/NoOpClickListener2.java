/*
 * Click listener for an NFilterKeyPadView whose handler does nothing; it keeps a reference to the
 * keypad but never uses it.
 */
package com.melvivio.nfilter;

import android.view.View;

public class NoOpClickListener2 implements View.OnClickListener {

	public final NFilterKeyPadView owner;

	public NoOpClickListener2(NFilterKeyPadView owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// NOP
	}
}
