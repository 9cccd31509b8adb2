/*
 * Runnable that reads the layout view's y position in the window and calls setupLayout on the
 * input view with a decoded string, the keypad height and that y.
 */
package com.melvivio.nfilter;

public class ShowPopupTask implements Runnable {
    public final NFilterChar filterChar;

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterChar.getLayoutView(this.filterChar).getLocationInWindow(location);

        NFilterChar.getInputView(this.filterChar).setupLayout(SecureInputController.unscramble(""),
            NFilterChar.getKeypad(this.filterChar).getKeypadHeight(), location[1]);
    }

    public ShowPopupTask(NFilterChar nFilterChar) {
        this.filterChar = nFilterChar;
    }
}
