/*
 * Adds member injection to an activity built on BaseActivity2. The constructor registers an
 * OnContextAvailableListener. When a Context becomes available, the listener calls inject(), which
 * asks the activity's generated component to inject it as a FidoMigrationActivity. The injected
 * flag limits injection to at most once per instance. Codes that dispatchInit does not handle are
 * forwarded to BaseActivity2's dispatch.
 */
package net.ib.android.smcard.solution.fido.previous.utils;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import common.BaseActivity2;
import common.ConstantProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FidoMigrationActivity extends BaseActivity2 {
    /**
     * Set to true before injection runs, so a repeated inject() on the same object does nothing,
     * even after a first attempt that threw.
     */
    public boolean injected = false;

    Hilt_FidoMigrationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        dispatchInit(201101);
    }

    private Object dispatchInit(int op, Object... args) {
        int step = op % (0x67230008 ^ ConstantProvider.getConstant());
        switch (step) {
            case 47:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    private Object dispatchContextAvailable(int op, Object... args) {
                        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
                            case 5870:
                                Context context = (Context) args[0];
                                Hilt_FidoMigrationActivity.this.inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    public Object dispatch(int op, Object... args) {
                        return dispatchContextAvailable(op, args);
                    }

                    @Override
                    public void onContextAvailable(Context context) {
                        dispatchContextAvailable(226072, context);
                    }
                });
                break;
            case 68:
                if (!this.injected) {
                    this.injected = true;
                    ((FidoMigrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFidoMigrationActivity((FidoMigrationActivity) UnsafeCasts.unsafeCast(this));
                    break;
                }
                break;
            default:
                // Passes the already-reduced remainder to the superclass, not the original op.
                return super.dispatch(step, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInit(op, args);
    }

    @Override
    public void inject() {
        dispatchInit(871302);
    }
}
