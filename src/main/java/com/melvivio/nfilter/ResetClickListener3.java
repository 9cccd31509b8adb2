/*
 * Click listener that moves the keypad into state -8357371130264045198L. It does so always from
 * state -7938207085153043026L, and otherwise only when the input type is not 2 and the state is
 * not -4249568308525616876L.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ResetClickListener3 implements View.OnClickListener {

	public final NFilterKeyPadView keypad;

	public ResetClickListener3(NFilterKeyPadView keypad) {
		super();

		this.keypad = keypad;
	}

	@Override
	public void onClick(View v) {
		if (NFilterKeyPadView.getCurrentState(keypad) == -7938207085153043026L) {
			NFilterKeyPadView.changeStateOf(keypad, -8357371130264045198L);
			// Returning here skips the input type check, so this switch happens for any input
			// type.
			return;
		}

		if (keypad.settings.getInputType() != 2 && NFilterKeyPadView.getCurrentState(keypad) != -4249568308525616876L) {
			NFilterKeyPadView.changeStateOf(keypad, -8357371130264045198L);
		}
	}
}
