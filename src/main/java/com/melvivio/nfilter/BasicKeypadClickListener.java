/*
 * Click listener that forwards each click, on any view, to BasicKeypad.dispatchKey with one fixed
 * code for its keypad.
 */
package com.melvivio.nfilter;

import android.view.View;

public class BasicKeypadClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		BasicKeypad.dispatchKey(controller, -5743565934200411539L);
	}

	public final BasicKeypad controller;
	
	public BasicKeypadClickListener(BasicKeypad keypad) {
		controller = keypad;
	}
}
