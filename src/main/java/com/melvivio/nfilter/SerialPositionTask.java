package com.melvivio.nfilter;

import com.melvivio.nfilter.util.SecurityHelper;

/**
 * When run, reads the window position of the owner's pending view and passes its y coordinate,
 * with the keypad height from the owner's keypad helper, to the input controller's setRowWeights;
 * the x coordinate in location[0] is unused.
 */
public class SerialPositionTask implements Runnable {
    public final NFilterSerialNum owner;

    public SerialPositionTask(NFilterSerialNum serial) {
        this.owner = serial;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterSerialNum.getPendingView(this.owner).getLocationInWindow(location);
        NFilterSerialNum.getInputController(this.owner).setRowWeights(SecurityHelper.decodeString(""), NFilterSerialNum.getKeypadHelper(this.owner).getKeypadHeight(), location[1]);
    }
}
