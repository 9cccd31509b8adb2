/*
 * Click listener that ignores the clicked view and notifies the target KeypadLayout's listeners
 * with the same code ButtonGroupClickListener uses.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadLayoutClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		KeypadLayout.notifyListenersOf(target, 7265331176354107495L);
	}

	public final KeypadLayout target;
	
	public KeypadLayoutClickListener(KeypadLayout layout) {
		target = layout;
	}
}
