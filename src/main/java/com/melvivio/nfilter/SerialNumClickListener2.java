/*
 * Click listener that calls NFilterSerialNum.cancelInput on its serial-number object for every
 * click, regardless of which view fired.
 */
package com.melvivio.nfilter;

import android.view.View;

public class SerialNumClickListener2 implements View.OnClickListener {
    public final NFilterSerialNum serialNum;

    @Override
    public void onClick(View v) {
        NFilterSerialNum.cancelInput(this.serialNum);
    }

    public SerialNumClickListener2(NFilterSerialNum nfilterSerialNum) {
        this.serialNum = nfilterSerialNum;
    }
}
