/*
 * Base activity that wires Hilt field injection into BankAccountInputActivity. The constructor
 * registers, through dispatchLifecycle, a listener that calls inject() once a context becomes
 * available. inject() then asks the generated component for
 * BankAccountInputActivity_GeneratedInjector and injects this activity. The shared injected flag
 * makes injection run at most once. Codes are reduced modulo a divisor derived from
 * ConstantProvider.value(), and codes no case claims are passed to BaseActivity2.dispatch with the
 * reduced code.
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountinput;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import common.BaseActivity2;
import common.ConstantProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankAccountInputActivity extends BaseActivity2 {
    /**
     * Set before the injector runs; once it is true, later inject() calls do nothing.
     */
    public boolean injected = false;

    Hilt_BankAccountInputActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        dispatchLifecycle(507471);
    }

    // Routes calls by operation code; unknown codes go to the base activity.
    private Object dispatchLifecycle(int i, Object... args) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        switch (code) {
            case 49:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        dispatchContext(676050, context);
                    }

                    private Object dispatchContext(int contextCode, Object... params) {
                        switch (contextCode % (0x67230008 ^ ConstantProvider.value())) {
                            case 5870:
                                inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    public Object dispatch(int contextCode, Object... params) {
                        return dispatchContext(contextCode, params);
                    }
                });
                return null;
            case 68:
                if (!this.injected) {
                    this.injected = true;
                    ((BankAccountInputActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankAccountInputActivity((BankAccountInputActivity) UnsafeCasts.unsafeCast(this));
                    return null;
                }
                return null;
            default:
                // Passes the already reduced code, not the original i, to the base class.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLifecycle(i, args);
    }

    @Override
    public void inject() {
        dispatchLifecycle(785136);
    }
}
