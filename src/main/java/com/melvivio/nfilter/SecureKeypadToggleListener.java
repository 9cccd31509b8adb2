/*
 * Forwards a click to the keypad view's listeners as the toggle event code, the same code
 * ToggleClickListener sends through ButtonGroup.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 보안키패드 토글 이벤트 핸들러.
 */
public class SecureKeypadToggleListener implements View.OnClickListener {
    public final SecureKeypadView owner;

    /**
     * 생성자.
     *
     * @param owner SecureKeypadView
     */
    public SecureKeypadToggleListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SecureKeypadView.notifyListeners(this.owner, -5743565934200411539L);
    }
}
