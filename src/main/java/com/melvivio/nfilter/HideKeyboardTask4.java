/*
 * When run, hides the soft keyboard attached to the window of the owner's second input field,
 * using a system service looked up through the owner's activity; flag 2 is
 * InputMethodManager.HIDE_NOT_ALWAYS.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class HideKeyboardTask4 implements Runnable {
    public final SecureInputController owner;

    @Override
    public void run() {
        ((InputMethodManager) SecureInputController.getActivity(this.owner).getSystemService(SecureInputController.unscramble(""))).hideSoftInputFromWindow(this.owner.secondInputField.getWindowToken(), 2);
    }

    public HideKeyboardTask4(SecureInputController owner) {
        this.owner = owner;
    }
}
