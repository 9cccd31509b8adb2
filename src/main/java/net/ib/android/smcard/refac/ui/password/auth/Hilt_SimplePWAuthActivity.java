/*
 * Base activity that fills its dependencies once a Context is available. Its constructor and
 * inject each send a selector into invoke. Case 55 registers an OnContextAvailableListener whose
 * own switch calls back into inject. Case 68 casts the activity to GeneratedComponentManagerHolder
 * and asks its generated component to inject it as a SimplePWAuthActivity. The injected flag keeps
 * that to one pass. Any other remainder is passed up to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.password.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import common.BaseActivity2;
import common.ConstantProvider;

public abstract class Hilt_SimplePWAuthActivity extends BaseActivity2 {
    /**
     * Set to true before the component is called, so a second inject on the same activity, from
     * another context callback or a direct call, leaves the fields from the first pass alone.
     */
    public boolean injected = false;

    private Object invoke(int n, Object... objArr) {
        int code = n % (0x67230008 ^ ConstantProvider.getValue());
        switch (code) {
            case 55:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    public Object dispatch(int n2, Object... objArr2) {
                        return invoke(n2, objArr2);
                    }

                    private Object invoke(int n2, Object... objArr2) {
                        Context context2;
                        // The listener's switch acts only on remainder 5870, which calls the outer
                        // activity's inject; other remainders do nothing.
                        switch (n2 % (0x67230008 ^ ConstantProvider.getValue())) {
                            case 5870:
                                context2 = (Context) objArr2[0];
                                Hilt_SimplePWAuthActivity.this.inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    @Override // androidx.activity.contextaware.OnContextAvailableListener
                    public void onContextAvailable(Context context2) {
                        invoke(513292, context2);
                    }
                });
                return null;
            case 68:
                if (!this.injected) {
                    this.injected = true;
                    ((SimplePWAuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSimplePWAuthActivity((SimplePWAuthActivity) UnsafeCasts.unsafeCast(this));
                }
                return null;
            default:
                // Passes up the already-reduced code rather than the original n, so the parent
                // switch receives the remainder.
                return super.dispatch(code, objArr);
        }
    }

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    Hilt_SimplePWAuthActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        invoke(775549, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return invoke(n, objArr);
    }

    @Override
    public void inject() {
        invoke(86234, new Object[0]);
    }
}
