/*
 * Click handler that asks its BasicKeypad to lay the keys out again through shuffleKeys on every
 * tap.
 */
package com.melvivio.nfilter;

import android.view.View;

public class BasicKeypadShuffleClickListener implements View.OnClickListener {

	public final BasicKeypad owner;

	public BasicKeypadShuffleClickListener(BasicKeypad owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.shuffleKeys();
	}
}
