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
        NFilterNum.getKeypadView(this.owner).setImageMargins(SecureInputController.unscramble(""), NFilterNum.getKeypadHelper(this.owner).getKeyName(), location[1]);
    }
}
