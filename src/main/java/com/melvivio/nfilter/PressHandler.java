/*
 * Handler for a SecureKeypadView. A what-100 message un-presses the active key button if the press
 * effect is on, and resets the pressed state if auto release is on. With null settings both steps
 * are skipped, and every message still reaches Handler's default handling.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

public class PressHandler extends Handler {
    public final SecureKeypadView keypad;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            if ((this.keypad.settings != null) && (this.keypad.settings.isPressEffectEnabled())) {
                this.keypad.buttons[SecureKeypadView.getActiveKey(this.keypad)].setPressed(false);
            }
            if ((this.keypad.settings != null) && (this.keypad.settings.isAutoReleaseEnabled())) {
                SecureKeypadView.resetPressedState(this.keypad);
            }
        }
        super.handleMessage(msg);
    }

    public PressHandler(SecureKeypadView secureKeypadView) {
        this.keypad = secureKeypadView;
    }
}
