/*
 * Injects MemberInfoInputActivity's fields and arranges for that injection to run when the
 * activity's context becomes available. The constructor sends a request through handle. One case
 * of handle registers an OnContextAvailableListener whose callback calls inject. Another case
 * casts the activity to the component holder and asks its
 * MemberInfoInputActivity_GeneratedInjector to fill the fields. The injected flag lets that second
 * case run the injector at most once per instance, and every request picks its case by remainder
 * against a divisor built from ConstantProvider's runtime key.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shared.BaseActivity2;
import shared.ConstantProvider;

public abstract class Hilt_MemberInfoInputActivity extends BaseActivity2 {
    /**
     * Becomes true before the injector is invoked, so a later call, including one made while
     * injection is still running, skips injection.
     */
    public boolean injected = false;

    Hilt_MemberInfoInputActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        handle(162916);
    }

    // The operation is chosen by the key modulo a runtime constant; unknown keys go to the superclass.
    private Object handle(int method, Object... args) {
        // The divisor is 0x67230008 XOR the runtime key, so the case reached depends on that key
        // rather than on the raw number; a divisor of zero makes this modulo throw
        // ArithmeticException.
        int key = method % (0x67230008 ^ ConstantProvider.getKey());
        switch (key) {
            case 68:
                if (!injected) {
                    injected = true;
                    ((MemberInfoInputActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                            .generatedComponent()).injectMemberInfoInputActivity(
                            (MemberInfoInputActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 158:
                // The listener carries its own dispatch using the same remainder scheme;
                // onContextAvailable forwards into it, and only a matching remainder calls inject,
                // any other doing nothing.
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    public Object dispatch(int i, Object... objArr) {
                        switch (i % (0x67230008 ^ ConstantProvider.getKey())) {
                            case 5870:
                                inject();
                                return null;
                            default:
                                return null;
                        }
                    }

                    @Override
                    public void onContextAvailable(Context context) {
                        dispatch(656902, context);
                    }
                });
                break;
            default:
                // Unmatched requests go to BaseActivity2.dispatch with the reduced remainder, not
                // the original number.
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void inject() {
        handle(450046);
    }
}
