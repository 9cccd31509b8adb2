/*
 * Click listener that ignores the clicked view and fires the target ButtonGroup's listeners with a
 * fixed code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ButtonGroupClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		ButtonGroup.fireListeners(target, 7265331176354107495L);
	}
	
	public final ButtonGroup target;

	public ButtonGroupClickListener(ButtonGroup group){
		target = group;
	}

}
