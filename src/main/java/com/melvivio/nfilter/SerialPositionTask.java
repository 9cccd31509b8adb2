package com.melvivio.nfilter;

import com.melvivio.nfilter.util.SecurityHelper;

public class SerialPositionTask implements Runnable {
    public final NFilterSerialNum owner;

    public SerialPositionTask(NFilterSerialNum serial) {
        this.owner = serial;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterSerialNum.getPendingView(this.owner).getLocationInWindow(location);
        NFilterSerialNum.getUi(this.owner).splitText(SecurityHelper.decodeString(""), NFilterSerialNum.getKeypad(this.owner).getKeyName(), location[1]);
    }
}
