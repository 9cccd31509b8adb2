/*
 * Runnable that hides the soft keyboard for SecureInputView's input field, using the activity from
 * SecureInputView.getActivity. With HIDE_NOT_ALWAYS, a keyboard the user opened explicitly is left
 * showing.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class HideKeyboardRunnable implements Runnable {
    public final SecureInputView inputView;

    @Override
    public void run() {
        InputMethodManager imManager = 
                (InputMethodManager) SecureInputView.getActivity(this.inputView).getSystemService(NetworkParams.decodeString(""));
        imManager.hideSoftInputFromWindow(this.inputView.input.getWindowToken(), 
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public HideKeyboardRunnable(SecureInputView inputView) {
        this.inputView = inputView;
    }
}
