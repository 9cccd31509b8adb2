package com.melvivio.nfilter;

import android.view.View;

public class ConfirmClickListener2 implements View.OnClickListener {

	public final BasicKeypad owner;

	public ConfirmClickListener2(BasicKeypad owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.confirmInput();
	}
}
