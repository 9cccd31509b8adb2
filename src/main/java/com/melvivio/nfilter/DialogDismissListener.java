/*
 * Dialog button listener that holds a SettingsDialog; onClick returns at once for any button index
 * and touches neither dialog.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final SettingsDialog dialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    public DialogDismissListener(SettingsDialog settingsDialog) {
        this.dialog = settingsDialog;
    }
}
