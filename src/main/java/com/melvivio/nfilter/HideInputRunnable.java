/*
 * Hides the soft keyboard tied to the controller's input field when run. It fetches the input
 * method service from the controller's activity under a decoded service name and passes the
 * field's window token, so it only has effect while the field is attached to a window.
 */
package com.melvivio.nfilter;

import android.view.inputmethod.InputMethodManager;

import com.melvivio.nfilter.util.SecurityHelper;

/**
 * 소프트 키보드 숨김 Runnable.
 */
public class HideInputRunnable implements Runnable {

    public final SecureInputController owner;

    /**
     * 생성자.
     *
     * @param owner SecureInputController
     */
    public HideInputRunnable(SecureInputController owner) {
        this.owner = owner;
    }

    /**
     * 소프트 키보드 숨김 처리.
     */
    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) SecureInputController.getActivity(owner)
                .getSystemService(SecurityHelper.decodeString(""));
        imm.hideSoftInputFromWindow(owner.inputField.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
