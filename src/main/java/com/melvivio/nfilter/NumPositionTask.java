/*
 * When run, reads the window position of the owner's progress view and passes its y coordinate,
 * with the keypad height from the owner's keypad helper, to the keypad view's
 * prepareMeasuredLayout; the x coordinate in location[0] is not used.
 */
package com.melvivio.nfilter;

public class NumPositionTask implements Runnable {
    public final NFilterNum owner;

    public NumPositionTask(NFilterNum numField) {
        this.owner = numField;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterNum.getProgressView(this.owner).getLocationInWindow(location);
        NFilterNum.getKeypadView(this.owner).prepareMeasuredLayout(SecureInputController.unscramble(""), NFilterNum.getKeypadHelper(this.owner).getKeypadHeight(), location[1]);
    }
}
