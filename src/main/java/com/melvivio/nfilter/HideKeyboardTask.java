/*
 * Runnable that hides the soft keyboard from the stored view's window, taking the input method
 * service from the activity that SecureInputController returns for the host's owner.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboardTask implements Runnable {
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) SecureInputController.getActivity(host.owner).getSystemService(SecureInputController.unscramble(""));
		imm.hideSoftInputFromWindow(view.getWindowToken(), 2 /*InputMethodManager.HIDE_NOT_ALWAYS*/);
	}

	public final PostingTouchListener host;
	public final View view;
	
	public HideKeyboardTask(PostingTouchListener host, View view) {
		this.host = host;
		this.view = view;
	}

}
