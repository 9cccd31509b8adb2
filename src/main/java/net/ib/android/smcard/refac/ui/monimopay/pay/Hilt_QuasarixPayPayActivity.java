/*
 * Base activity that sets up dependency injection for QuasarixPayPayActivity on top of
 * BaseActivity2. Every entry point (the constructor, inject, invoke) passes an integer code to
 * dispatch. Dispatch reduces that code modulo a runtime value from ConstantProvider to pick a
 * branch. One branch registers a listener that calls inject once a context is available. Another
 * branch runs the generated injector on this activity, guarded by the injected flag. Codes that
 * match neither branch are forwarded to BaseActivity2.invoke.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity2;
import core.ConstantProvider;

public abstract class Hilt_QuasarixPayPayActivity extends BaseActivity2 {
    /**
     * Guards injection so the generated injector fills this activity's fields at most once,
     * however many times inject is reached.
     */
    public boolean injected = false;

    Hilt_QuasarixPayPayActivity() {
        _initHiltInternal();
    }

    /**
     * Single branch point for this class: the reduced code, not the raw argument, decides the
     * branch and is what gets forwarded to the superclass on no match.
     */
    private Object dispatch(int i, Object... objArr) {
        // The call code is reduced by a runtime key before it selects a branch
        int code = i % (0x67230008 ^ ConstantProvider.value());
        switch (code) {
            case 54:
                // The injection call is deferred to this listener because the generated component
                // is only reached once the activity has a context.
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override // androidx.activity.contextaware.OnContextAvailableListener
                    public void onContextAvailable(Context context) {
                        dispatchListener(139906, context);
                    }

                    private Object dispatchListener(int i2, Object... objArr2) {
                        switch (i2 % (0x67230008 ^ ConstantProvider.value())) {
                            case 5870:
                                Hilt_QuasarixPayPayActivity.this.inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    public Object invokeListener(int i2, Object... objArr2) {
                        return dispatchListener(i2, objArr2);
                    }
                });
                return null;
            case 68:
                if (!this.injected) {
                    // The flag is set before the injector runs, so if the injector throws, a later
                    // call will not retry injection.
                    this.injected = true;
                    ((QuasarixPayPayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuasarixPayPayActivity((QuasarixPayPayActivity) UnsafeCasts.unsafeCast(this));
                    return null;
                }
                return null;
            default:
                // Passes the already reduced code upward, so the superclass sees the remainder
                // rather than the caller's original number.
                return super.invoke(code, objArr);
        }
    }

    private void _initHiltInternal() {
        dispatch(47924);
    }

    @Override
    public void inject() {
        dispatch(545786);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
