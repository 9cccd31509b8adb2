/*
 * On the positive button, closes the manager's dialog if it is still showing and clears the
 * reference. It then reports result 990 to the manager whether or not a dialog was open; other
 * buttons do nothing.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

/**
 * Dialog 확인 리스너.
 */
public class DialogOkListener implements DialogInterface.OnClickListener {

    public final KeypadManager owner;

    /**
     * Ctor.
     *
     * @param owner KeypadManager
     */
    public DialogOkListener(KeypadManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == dialog.BUTTON_POSITIVE) {
        	if (owner.dialog != null && owner.dialog.isShowing()) {
                owner.dialog.dismiss();
                dialog.dismiss();
                owner.dialog = null;
            }
            owner.notifyResult(990);
        }
    }
}
