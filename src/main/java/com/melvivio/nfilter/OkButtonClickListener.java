/*
 * Forwards every click to the NFilterNum's btnOKClick and adds no checks of its own.
 */
package com.melvivio.nfilter;

import android.view.View;

public class OkButtonClickListener implements View.OnClickListener {

    public final NFilterNum filter;

    public OkButtonClickListener(NFilterNum filter) {
    	super();

        this.filter     = filter;
    }

	@Override
    public void onClick(View v) {
		filter.btnOKClick();
    }
}
