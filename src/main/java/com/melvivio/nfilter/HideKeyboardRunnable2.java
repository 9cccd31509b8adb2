/*
 * Runnable that hides the soft keyboard from the window of the owner's secondary input, reaching
 * the input method service through the owner's activity.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class HideKeyboardRunnable2 implements Runnable {

	public final SecureInputLayout owner;

	public HideKeyboardRunnable2(SecureInputLayout owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) SecureInputLayout.getActivity(owner).getSystemService(NetworkParams.decodeString(""));
		// HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
		imm.hideSoftInputFromWindow(owner.secondaryInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
