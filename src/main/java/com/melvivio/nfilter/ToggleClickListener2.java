/*
 * Copies the toggle's new checked state into the owning SettingsDialog, then sets the button to
 * whatever the dialog reports, so the button shows the dialog's value even where it differs from
 * the tap. The clicked view must be a ToggleButton, or the cast throws ClassCastException.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ToggleButton;

public class ToggleClickListener2 implements View.OnClickListener {
    public final SettingsDialog owner;

    @Override
    public void onClick(View v) {
        SettingsDialog.setEnabled(this.owner, ((ToggleButton) v).isChecked());
        ((ToggleButton) v).setChecked(SettingsDialog.isEnabled(this.owner));
    }

    public ToggleClickListener2(SettingsDialog owner) {
        this.owner = owner;
    }
}
