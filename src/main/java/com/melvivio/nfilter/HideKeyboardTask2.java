/*
 * Runnable that hides the soft keyboard tied to a WebView's window, getting the InputMethodManager
 * from the context that NFilter.getContext returns. HIDE_NOT_ALWAYS means a keyboard the user
 * explicitly opened is not hidden.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class HideKeyboardTask2 implements Runnable {
    public final NFilter filter;
    public final WebView webView;

    @Override
    public void run() {
        InputMethodManager inputMethodManager = 
                (InputMethodManager) NFilter.getContext(this.filter).getSystemService(SecureInputController.unscramble(""));

        inputMethodManager.hideSoftInputFromWindow(this.webView.getWindowToken(), 
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public HideKeyboardTask2(NFilter filter, WebView webView) {
        this.filter = filter;
        this.webView = webView;
    }
}
