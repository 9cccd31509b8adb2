package com.melvivio.nfilter;

import android.content.DialogInterface;

/**
 * no operation Dialog Listener.
 */
public class NoOpDialogListener implements DialogInterface.OnClickListener {
    /**
     * SettingsDialog.
     */
    public final SettingsDialog owner;

    /**
     * Ctor.
     *
     * @param owner SettingsDialog
     */
    public NoOpDialogListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no operation
    }
}
