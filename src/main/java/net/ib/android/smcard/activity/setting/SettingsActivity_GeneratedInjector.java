/*
 * Component-side contract that fills the fields of a SettingsActivity; Hilt_SettingsActivity casts
 * its generated component to this type before calling injectSettingsActivity.
 */
package net.ib.android.smcard.activity.setting;

public interface SettingsActivity_GeneratedInjector {
    Object dispatch(int i, Object... objArr);

    void injectSettingsActivity(SettingsActivity settingsActivity);
}
