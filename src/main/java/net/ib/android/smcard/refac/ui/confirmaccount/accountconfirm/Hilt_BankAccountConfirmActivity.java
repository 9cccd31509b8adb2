/*
 * Adds Hilt field injection to an abstract BaseActivity2 subclass. The constructor, inject() and
 * dispatch() hand integer selectors to the private handle, which switches on their remainder
 * modulo a divisor computed from ConstantProvider.key(). Branch 47 registers an
 * OnContextAvailableListener that calls inject() once a context exists. Branch 0x44 casts this to
 * its generated component holder and injects BankAccountConfirmActivity, guarded by the injected
 * flag. Other remainders are forwarded to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountconfirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import common.BaseActivity2;
import common.ConstantProvider;

public abstract class Hilt_BankAccountConfirmActivity extends BaseActivity2 {
    public boolean injected = false;

    Hilt_BankAccountConfirmActivity() {
        _initHiltInternal();
    }

    private Object handle(int p, Object... args) {
        int index = p % (0x67230008 ^ ConstantProvider.key());
        switch (index) {
            case 47:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    private Object handle(int p, Object... args) {
                        switch (p % (0x67230008 ^ ConstantProvider.key())) {
                            case 5870:
                                Context context = (Context) args[0];
                                Hilt_BankAccountConfirmActivity.this.inject();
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
                        handle(0x925A2, context);
                    }
                });
                break;
            case 0x44:
                // The flag is checked and set before the component call, so repeat inject() calls
                // do nothing; a throwing injection still leaves the flag true.
                if (!this.injected) {
                    this.injected = true;
                    ((BankAccountConfirmActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankAccountConfirmActivity((BankAccountConfirmActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                // The superclass receives the already reduced index, not the original selector.
                return super.dispatch(index, args);
        }
        return null;
    }

    private void _initHiltInternal() {
        handle(0x3CC8B);
    }

    @Override
    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public void inject() {
        handle(0x150DA);
    }
}
