/*
 * Hides the soft keyboard for the view supplied at construction. The activity used to fetch the
 * input method service comes from the listener's input view, while the window token comes from
 * anchorView. Instances are meant to be posted to a handler and run later.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 소프트키보드 숨김 처리 Runnable.
 */
public class HideKeyboardTask3 implements Runnable {

    public final TouchPostListener owner;
    public final View anchorView;

    /**
     * 생성자.
     *
     * @param touchPostListener    TouchPostListener
     * @param hideTargetView View
     */
    public HideKeyboardTask3(TouchPostListener touchPostListener, View hideTargetView) {
        owner = touchPostListener;
        anchorView = hideTargetView;
    }

    @Override
    public void run() {

        InputMethodManager imm = (InputMethodManager) SecureInputView.getActivity(owner.inputView)
                .getSystemService(NSaferCrypto.decodeString(""));
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly forced it open.
        imm.hideSoftInputFromWindow(anchorView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
