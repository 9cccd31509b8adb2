/*
 * Abstract base for the settings activity that ties field injection to the activity lifecycle.
 * Construction registers a context-available listener, and that listener later calls inject().
 * inject() performs injection through the generated component, with the injected flag letting that
 * branch run at most once per instance. All routing goes through dispatchInjection, and remainders
 * it does not handle fall through to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.activity.setting;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shared.BaseActivity2;
import shared.ConstantProvider;

public abstract class Hilt_SettingsActivity extends BaseActivity2 {
    /**
     * Set to true before the component call, so a repeated inject() skips the injection branch.
     */
    public boolean injected;

    Hilt_SettingsActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        dispatchInjection(57496);
    }

    private Object dispatchInjection(int i, Object... objArr) {
        int index = i % (0x67230008 ^ ConstantProvider.constant());
        switch (index) {
            case 52:
                addOnContextAvailableListener(new Hilt_SettingsActivity$1(this));
                return null;
            case 68:
                if (!injected) {
                    injected = true;
                    ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
                }
                return null;
            default:
                // Passes the already reduced index, not the original number, so the superclass
                // dispatcher receives the remainder.
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInjection(i, objArr);
    }

    @Override
    public void inject() {
        dispatchInjection(718118);
    }
}
