/*
 * Long-press listener that replaces any pending message 0 on the owner's handler with a new one
 * and consumes the long press.
 */
package com.melvivio.nfilter;

import android.view.View;

public class VaLongClickListener implements View.OnLongClickListener {

	public final ButtonGroup owner;

	public VaLongClickListener(ButtonGroup owner) {
		super();

		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View v) {
		owner.handler.removeMessages(0);
		owner.handler.sendEmptyMessage(0);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}
