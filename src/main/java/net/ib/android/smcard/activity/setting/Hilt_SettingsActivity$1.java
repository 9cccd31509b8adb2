/*
 * Listener that, once the activity's context is available, asks the Hilt_SettingsActivity it holds
 * to run inject(). Both entry points go through one private dispatcher, which picks its branch by
 * the remainder of the given number modulo a divisor built from ConstantProvider.constant().
 */
package net.ib.android.smcard.activity.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import shared.ConstantProvider;

public class Hilt_SettingsActivity$1 implements OnContextAvailableListener {
    public final Hilt_SettingsActivity activity;

    public Hilt_SettingsActivity$1(final Hilt_SettingsActivity abstract_SettingsActivity) {
        this.activity = abstract_SettingsActivity;
    }

    private Object dispatchContextAvailable(int i, Object... objArr) {
        // Only remainder 5870 triggers injection; any other remainder returns null with no effect.
        // The context argument is cast but not used further.
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 5870: {
                Context context = (Context) objArr[0];
                activity.inject();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onContextAvailable(Context context) {
        dispatchContextAvailable(321812, context);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchContextAvailable(i, objArr);
    }
}
