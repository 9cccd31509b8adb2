/*
 * Runnable that hides the soft keyboard from the WebView's window, taking the input method service
 * from the filter's context; flag 2 leaves a keyboard shown with SHOW_FORCED open.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class HideWebKeyboardTask implements Runnable {
	public HideWebKeyboardTask(NFilter filter, WebView webView) {
		this.filter = filter;
		this.webView = webView;
	}

	public final NFilter filter;
	public final WebView webView;
	
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager)NFilter.getContext(this.filter).getSystemService(FlagStorage.xorDecode(""));
		imm.hideSoftInputFromWindow(webView.getWindowToken(), 2); // InputMethodManager.HIDE_NOT_ALWAYS
	}
}
