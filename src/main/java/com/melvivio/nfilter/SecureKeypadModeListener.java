/*
 * Handles the mode-switch button by closing any open popups and moving focus to one fixed target.
 * A missing settings object stops the click before popups are touched. In the first mode focus
 * always moves. In other modes it is skipped when the input type is 2 or the view is in the second
 * listed mode.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 보안키패드 모드 전환 버튼 핸들러.
 */
public class SecureKeypadModeListener implements View.OnClickListener {

    public final SecureKeypadView owner;

    /**
     * 생성자.
     *
     * @param owner SecureKeypadView
     */
    public SecureKeypadModeListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    /**
     * 보안 키패드 - 모드 전환.
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        if (this.owner.settings == null) {
            return;
        }

        SecureKeypadView.dismissPopups(this.owner);

        // Both branches dispatch the same focus code; they differ only in the extra checks applied
        // outside this mode.
        if (SecureKeypadView.getMode(owner) == -7938207085153043026L) {
            SecureKeypadView.dispatchFocus(this.owner, -8357371130264045198L);
        } else {
            if (this.owner.settings.getInputType() == 2 || SecureKeypadView.getMode(owner) == -4249568308525616876L) {
                return;
            }
            SecureKeypadView.dispatchFocus(this.owner, -8357371130264045198L);
        }
    }
}
