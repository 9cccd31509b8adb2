/*
 * Base class for the phone-edit activity that runs dependency injection as soon as the activity's
 * context becomes available. The constructor registers a context-available listener, and that
 * listener calls inject. Unless the injected flag is already set, inject gets a component holder
 * and then a component through CallDispatcher2, casts the component to the generated injector and
 * hands it the activity. Any throwable on that path escapes unchecked through rethrow.
 */
package com.quasarix.profile.presentation.view.edit.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_ProfileEditPhoneActivity extends BaseActivity {
    /**
     * Assigned in inject before any dispatch runs, so a later failure in inject does not reset it.
     */
    public boolean injected = false;

    public Hilt_ProfileEditPhoneActivity() {
        // Registering here means the listener is in place before the context arrives, so inject
        // runs at that moment.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProfileEditPhoneActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (this.injected) {
                return;
            }
            // The flag comes from a decoded string, parsed as an integer and compared with zero; a
            // non-numeric result throws NumberFormatException.
            this.injected = Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(991694624, 1716513719, new byte[]{-79}, 1745491663, 896260259, false)) > 0;
            int holderCallId = CallDispatcher2.INIT_CALL_ID;
            Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(991694624, 1716513719, new byte[]{-79}, 1745491663, 896260259, false)) > 0 ? 1 : 0];
            holderArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1725693850, new byte[]{-14}, -1956616315, -826915954, false)) > 1 ? 1 : 0] = this;
            // The first dispatch has no receiver and takes the activity as its argument; its
            // result is used as the component manager holder.
            Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
            // The second dispatch asks that holder for the component, and the argument array
            // length depends on the parsed comparison.
            Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1725693850, new byte[]{-14}, -1956616315, -826915954, false)) > 1 ? 1 : 0]);
            ProfileEditPhoneActivity_GeneratedInjector injector = (ProfileEditPhoneActivity_GeneratedInjector) component;
            int targetCallId = CallDispatcher2.INIT_CALL_ID;
            Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(991694624, 1716513719, new byte[]{-79}, 1745491663, 896260259, false)) > 0 ? 1 : 0];
            targetArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1725693850, new byte[]{-14}, -1956616315, -826915954, false)) > 1 ? 1 : 0] = this;
            Object target = CallDispatcher2.dispatch(null, targetCallId, targetArgs);
            // The activity is routed through dispatch again, and the result is cast before the
            // injector receives it.
            injector.injectProfileEditPhoneActivity((ProfileEditPhoneActivity) target);
        } catch (Throwable thrown) {
            // Lets checked throwables leave inject unwrapped, even though inject declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
