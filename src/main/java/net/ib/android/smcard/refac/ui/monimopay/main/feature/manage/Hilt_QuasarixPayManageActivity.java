/*
 * Performs one-time member injection of the manage activity through its Dagger component. The
 * constructor registers a context-available listener. When the activity's context becomes
 * available, that listener calls inject(), which goes back through handleHiltEvent to the
 * injection branch. Every entry point passes an integer code to handleHiltEvent, which divides it
 * by a divisor built from ConstantProvider.value() and switches on the remainder. Remainders it
 * does not handle are passed to the superclass dispatcher, and the injected flag stops injection
 * from running twice.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import support.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.base.BaseComposeActivity;

public abstract class Hilt_QuasarixPayManageActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
    /**
     * Set once injection has started. It is checked before the component's inject call, so later
     * inject() calls do nothing.
     */
    public boolean injected;

    Hilt_QuasarixPayManageActivity(int layoutId) {
        super(layoutId);
        this.injected = false;
        // Runs in the constructor so the listener is registered before the activity's context is
        // attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        handleHiltEvent(47928);
    }

    private Object handleHiltEvent(int code, Object... args) {
        // The remainder of code divided by a divisor derived from ConstantProvider.value() picks
        // the branch, not the raw code.
        int opcode = code % (0x67230008 ^ ConstantProvider.value());
        switch (opcode) {
            case 58:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    private Object handleContextEvent(int contextCode, Object... contextArgs) {
                        switch (contextCode % (0x67230008 ^ ConstantProvider.value())) {
                            case 5870:
                                inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    public Object dispatch(int contextCode, Object... contextArgs) {
                        return handleContextEvent(contextCode, contextArgs);
                    }

                    @Override // androidx.activity.contextaware.OnContextAvailableListener
                    public void onContextAvailable(Context context) {
                        // The listener passes the context through its own dispatcher, and only a
                        // matching remainder reaches inject().
                        handleContextEvent(369682, context);
                    }
                });
                return null;
            case 68:
                if (!this.injected) {
                    // The flag is set before the component is called, so an inject() that
                    // re-enters during injection returns at once. The cast requires this instance
                    // to be both a GeneratedComponentManagerHolder and a
                    // QuasarixPayManageActivity.
                    this.injected = true;
                    ((QuasarixPayManageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuasarixPayManageActivity((QuasarixPayManageActivity) UnsafeCasts.unsafeCast(this));
                    return null;
                }
                return null;
            default:
                // Passes the already-reduced remainder, not the original code, to
                // BaseComposeActivity's dispatcher.
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleHiltEvent(code, args);
    }

    @Override
    public void inject() {
        handleHiltEvent(928746, new Object[0]);
    }
}
