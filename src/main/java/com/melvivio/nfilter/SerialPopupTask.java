/*
 * Runnable that takes the pending view's y position in its window and passes it to the input
 * controller's setRowWeights, along with the keypad helper's height and a decoded string.
 */
package com.melvivio.nfilter;

public class SerialPopupTask implements Runnable {
    public final NFilterSerialNum serialNum;

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterSerialNum.getPendingView(this.serialNum).getLocationInWindow(location);

        NFilterSerialNum.getInputController(this.serialNum).setRowWeights(NetworkParams.decodeString(""), 
                NFilterSerialNum.getKeypadHelper(this.serialNum).getKeypadHeight(), location[1]);
    }

    public SerialPopupTask(NFilterSerialNum nfilterSerialNum) {
        this.serialNum = nfilterSerialNum;
    }
}
