/*
 * Runnable that hides the soft keyboard for the layout's inputField, using an InputMethodManager
 * taken from the activity that SecureInputLayout.getActivity returns. HIDE_NOT_ALWAYS leaves a
 * keyboard the user opened explicitly showing.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

public class HideKeyboardHostTask implements Runnable {
    public final SecureInputLayout layout;

    @Override
    public void run() {
        InputMethodManager inputMethodManager = 
                (InputMethodManager) SecureInputLayout.getActivity(this.layout).getSystemService(LogStrings.decodeString(""));
        inputMethodManager.hideSoftInputFromWindow(this.layout.inputField.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public HideKeyboardHostTask(SecureInputLayout layout) {
        this.layout = layout;
    }
}
