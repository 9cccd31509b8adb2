/*
 * Click listener that dismisses a SecureKeypadView's popups and then, unless input mode is 1 or 2,
 * dispatches focus with one of two constants chosen by the view's current mode.
 */
package com.melvivio.nfilter;

import android.view.View;

public class StateClickListener implements View.OnClickListener {

    public final SecureKeypadView owner;

    public StateClickListener(SecureKeypadView owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View view) {

    	// Null settings make the click do nothing, not even dismiss popups.
    	if (owner.settings == null)
    		return;

    	SecureKeypadView.dismissPopups(owner);

    	if (owner.settings.getInputMode() == 2 || owner.settings.getInputMode() == 1) {
    		return;
    	}

    	if (SecureKeypadView.getMode(owner) == -7938207085153043026L) {
    		SecureKeypadView.dispatchFocus(owner, -8357371130264045198L);
    	} else {
    		SecureKeypadView.dispatchFocus(owner, 854218771530054135L);
    	}
    }

}
