/*
 * Click listener that writes one encrypted byte, taken from the clicked view's string tag, into
 * the keypad's input buffer and then notifies the keypad's listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadClickListener2 implements View.OnClickListener {

	public final NFilterKeyPadView keypad;

	public KeypadClickListener2(NFilterKeyPadView keypad) {
		super();

		this.keypad = keypad;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored once isInputIncompleteOf reports false.
		if (!NFilterKeyPadView.isInputIncompleteOf(keypad))
			return;

		// The index advances before the write, so the slot is whatever getInputLength returns
		// afterward.
		NFilterKeyPadView.nextInputIndex(keypad);

		String tag = (String) v.getTag();
		byte[] arr = NFilterKeyPadView.getInputBuffer(keypad);
		// Only the first byte of the encryption result is kept, and the view's tag must be a
		// String or the cast fails.
		arr[NFilterKeyPadView.getInputLength(keypad)] = NFilterUtils.getInstance().encrypt(FlagStorage.xorDecode(""), tag.getBytes())[0];



		NFilterKeyPadView.notifyListenersOf(keypad, 0L);
	}
}
