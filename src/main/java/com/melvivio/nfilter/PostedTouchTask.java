/*
 * Runnable that hides the soft keyboard for the given view, getting the input method service from
 * the activity of the touch listener's host.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PostedTouchTask implements Runnable {
    public final FrontQueueTouchListener touchListener;
    public final View view;

    public PostedTouchTask(FrontQueueTouchListener touchListener, View view) {
        this.touchListener = touchListener;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) SecureInputLayout.getActivity(this.touchListener.host).getSystemService(StringScrambler.unscramble(""));
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
