/*
 * Runnable that reads the progress view's position in its window and asks the keypad view to lay
 * itself out. It passes the keypad helper's height and that view's y coordinate.
 */
package com.melvivio.nfilter;

public class PositionedPopupTask implements Runnable {
    public final NFilterNum num;

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterNum.getProgressView(this.num).getLocationInWindow(location);

        NFilterNum.getKeypadView(this.num).prepareMeasuredLayout(NetworkParams.decodeString(""), 
                NFilterNum.getKeypadHelper(this.num).getKeypadHeight(), location[1]);
    }

    public PositionedPopupTask(NFilterNum nfilterNum) {
        this.num = nfilterNum;
    }
}
