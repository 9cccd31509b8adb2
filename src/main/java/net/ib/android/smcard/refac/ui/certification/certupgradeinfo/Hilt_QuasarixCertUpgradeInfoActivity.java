/*
 * Sets up Hilt field injection for an abstract BaseActivity2 subclass. The constructor, inject()
 * and dispatch() all pass an integer selector to the private handle, which switches on the
 * selector's remainder modulo a divisor computed from ConstantProvider.key(). Branch 47 registers
 * a listener whose callback calls inject(). Branch 0x44 has the generated component inject the
 * activity, guarded by the injected flag. Other remainders go to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.certification.certupgradeinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import common.BaseActivity2;
import common.ConstantProvider;

public abstract class Hilt_QuasarixCertUpgradeInfoActivity extends BaseActivity2 {
    /**
     * Set to true just before the component injects, so later calls skip injection; if that
     * injection throws, the flag stays true and injection is not retried.
     */
    public boolean injected = false;

    Hilt_QuasarixCertUpgradeInfoActivity() {
        _initHiltInternal();
    }

    private Object handle(int p, Object... args) {
        // The default branch forwards this reduced index to the superclass, not the raw selector.
        int index = p % (0x67230008 ^ ConstantProvider.key());
        switch (index) {
            case 47:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    private Object handle(int p, Object... args) {
                        switch (p % (0x67230008 ^ ConstantProvider.key())) {
                            case 5870:
                                Context context = (Context) args[0];
                                Hilt_QuasarixCertUpgradeInfoActivity.this.inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    public Object dispatch(int p, Object... args) {
                        return handle(p, args);
                    }

                    @Override
                    public void onContextAvailable(Context context) {
                        // Passes the context as args[0] with a fixed selector to the listener's
                        // own handle, whose branch 5870 calls the outer inject().
                        handle(0x42E16, context);
                    }
                });
                break;
            case 0x44:
                if (!this.injected) {
                    this.injected = true;
                    ((QuasarixCertUpgradeInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuasarixCertUpgradeInfoActivity((QuasarixCertUpgradeInfoActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    private void _initHiltInternal() {
        handle(651079);
    }

    @Override
    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public void inject() {
        handle(0xD2620);
    }
}
