package com.melvivio.nfilter;

public class SerialPopupTask implements Runnable {
    public final NFilterSerialNum serialNum;

    @Override
    public void run() {
        int[] location = new int[2];
        NFilterSerialNum.getPendingView(this.serialNum).getLocationInWindow(location);

        NFilterSerialNum.getUi(this.serialNum).showAt(NetworkParams.decodeString(""), 
                NFilterSerialNum.getKeypad(this.serialNum).getKeypadHeight(), location[1]);
    }

    public SerialPopupTask(NFilterSerialNum nfilterSerialNum) {
        this.serialNum = nfilterSerialNum;
    }
}
