/*
 * Click listener that cancels input on its NFilterSerialNum through the static cancelInput,
 * whichever view was clicked.
 */
package com.melvivio.nfilter;

import android.view.View;

public class SerialNumClickListener implements View.OnClickListener {

	public final NFilterSerialNum serialNum;
	
	public SerialNumClickListener(NFilterSerialNum serialNum) {
		this.serialNum = serialNum;
	}

	@Override
	public void onClick(View v) {
		NFilterSerialNum.cancelInput(serialNum);
	}

}
