/*
 * Runnable that hides the soft keyboard from the given view's window. It gets the input method
 * service through the activity of the SecureInputLayout that owns the touch listener.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewHideKeyboardRunnable implements Runnable {

	public final View view;
	public final KeypadTouchListener touchListener;

	public ViewHideKeyboardRunnable(KeypadTouchListener touchListener, View view) {
		super();

		this.touchListener = touchListener;
		this.view = view;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) SecureInputLayout.getActivity(this.touchListener.owner).getSystemService(StringScrambler.unscramble(""));
		// The view's window token selects the window that holds it; HIDE_NOT_ALWAYS leaves a
		// keyboard that was shown with SHOW_FORCED open.
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
