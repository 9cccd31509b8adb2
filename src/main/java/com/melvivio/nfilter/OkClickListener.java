/*
 * Positive-button handler for SettingsDialog. It saves the dialog's enabled state through
 * FlagStorage and, only when enabled, builds message data with NetworkParams and shows it.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

import java.util.Map;

public class OkClickListener implements DialogInterface.OnClickListener {

	public final SettingsDialog dialog;

	public OkClickListener(SettingsDialog dialog) {
		super();

		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new FlagStorage(SettingsDialog.getContext(this.dialog)).writeFlag(SettingsDialog.isEnabled(this.dialog));

		if (SettingsDialog.isEnabled(this.dialog)) {
			Map<String, String> messageData = new NetworkParams().buildNetworkParams(SettingsDialog.getContext(this.dialog));

			// A null map skips the message dialog, but the flag has already been written either
			// way.
			if (messageData != null) {
				this.dialog.showMessageDialog(messageData);
			}
		}
	}
}
