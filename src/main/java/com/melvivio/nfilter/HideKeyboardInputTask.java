/*
 * Runnable that hides the soft keyboard attached to a given view's window. It reaches the activity
 * through its PostTouchListener's own owner field and casts the looked-up system service to
 * InputMethodManager. It uses HIDE_NOT_ALWAYS, so a keyboard the user explicitly opened stays up.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melvivio.nfilter.util.SecurityHelper;

public class HideKeyboardInputTask implements Runnable {
    public final PostTouchListener owner;
    public final View view;
	
    @Override
    public void run() {
        InputMethodManager inputMethodManager = 
                (InputMethodManager) SecureInputController.getActivity(this.owner.owner).getSystemService(SecurityHelper.decodeString(""));
        inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
		
    public HideKeyboardInputTask(PostTouchListener postTouchListener, View view) {
        this.owner = postTouchListener;
        this.view = view;
    }
}
