/*
 * On click, dispatches again the key last recorded for the target keypad; the clicked view plays
 * no part.
 */
package com.melvivio.nfilter;

import android.view.View;

public class BasicKeypadResetClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		BasicKeypad.dispatchKey(target, BasicKeypad.getLastKey(target));
	}
	public final BasicKeypad target;
	
	public BasicKeypadResetClickListener(BasicKeypad target) {
		this.target = target;
	}

}
