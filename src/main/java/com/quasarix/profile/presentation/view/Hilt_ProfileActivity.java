/*
 * Wires dependency injection into the profile activity. The constructor registers a listener that
 * calls inject once the activity's context becomes available. inject gets a component holder
 * through CallDispatcher2, asks it for the ProfileActivity_GeneratedInjector, and passes that
 * injector the activity returned by a second dispatch. The work runs only while injected is false,
 * and any throwable is rethrown unchanged.
 */
package com.quasarix.profile.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ProfileActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ProfileActivity() {
        super();
        // Registering here means injection waits for the context-available callbacks rather than
        // running during construction.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProfileActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!injected) {
                // The flag is set before the dispatch calls, so a later call skips the work only
                // if the parsed decoded text is above zero.
                injected = Integer.parseInt(StringDecoder.decodeA(new byte[]{93}, -2047415628, 485855148, -1450658996, false)) > 0;
                // Resolve the component holder, fetch the generated injector from it and inject this activity.
                int holderCallId = CallDispatcher2.INIT_CALL_ID;
                // The length is 1 or 0 depending on the parsed value; the store below writes index
                // 0 or 1, and an index outside the array throws into the catch.
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{93}, -2047415628, 485855148,
                        -1450658996, false)) > 0 ? 1 : 0];
                holderArgs[Integer.parseInt(StringDecoder.decodeB(103731982, -137709365, new byte[]{-53}, -1300186737, -1860644182,
                        false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
                // The holder is cast to GeneratedComponentManagerHolder and its dispatch result to
                // the injector type, so an unexpected type throws ClassCastException.
                ProfileActivity_GeneratedInjector injector = (ProfileActivity_GeneratedInjector)
                        CallDispatcher2.dispatch(
                                (GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeB(103731982, -137709365, new byte[]{-53}, -1300186737,
                                        -1860644182, false)) > 1 ? 1 : 0]);
                int activityCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{93}, -2047415628, 485855148,
                        -1450658996, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decodeB(103731982, -137709365, new byte[]{-53}, -1300186737, -1860644182,
                        false)) <= 1 ? 0 : 1] = this;
                Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
                // The activity injected is whatever the second INIT_CALL_ID dispatch returned,
                // cast to ProfileActivity.
                injector.injectProfileActivity((ProfileActivity) activity);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables pass through unwrapped, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
