/*
 * Base activity that injects QuasarixAToARegActivity's dependencies once a Context is available.
 * The constructor registers a listener whose callback runs inject. inject asks CallDispatcher2 for
 * a component holder for this activity and gets the component from it. It casts that component to
 * QuasarixAToARegActivity_GeneratedInjector and hands it an object obtained from a second
 * dispatch. The injected flag is assigned before these steps, so once it is true, a failure later
 * in the same call is not retried.
 */
package com.quasarix.monimopay.presentation.atoa.reg;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixAToARegActivity extends BaseActivity {
    /**
     * Guards inject against repeating its steps on the same instance.
     */
    public boolean injected = false;

    public Hilt_QuasarixAToARegActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The listener and any direct caller of inject share the same injected check.
                inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!injected) {
                // True only when the decoded string parses to an integer above zero. Otherwise the
                // flag stays false, and a later call repeats every step.
                injected = Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-83}, -1142662362, -1403578241, -1142138311, 1069958579, false))>0;
                // This activity is passed through the dispatcher to obtain the component holder
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-83}, -1142662362, -1403578241, -1142138311, 1069958579, false))>0?1:0];
                holderArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1424704598, new byte[]{15}, -1506026168, -1153511535, 1094780758, false))>1?1:0] = this;
                // The target is null and the call uses INIT_CALL_ID; the argument array carries
                // this activity.
                Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                // A null holder passes this cast, and the dispatch then receives null as its
                // target.
                Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(1424704598, new byte[]{15}, -1506026168, -1153511535, 1094780758, false))>1?1:0]);
                // The component must implement QuasarixAToARegActivity_GeneratedInjector, or this
                // cast throws ClassCastException.
                QuasarixAToARegActivity_GeneratedInjector injector = (QuasarixAToARegActivity_GeneratedInjector) component;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-83}, -1142662362, -1403578241, -1142138311, 1069958579, false))>0?1:0];
                activityArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(1424704598, new byte[]{15}, -1506026168, -1153511535, 1094780758, false))<=1?0:1] = this;
                // Same call shape as the holder lookup, again with this activity in the argument
                // array.
                Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs);
                // The object passed here comes from a second INIT_CALL_ID dispatch, not from
                // "this" directly. It must be a QuasarixAToARegActivity for the cast to pass.
                injector.injectQuasarixAToARegActivity((QuasarixAToARegActivity) activity);
            }
        } catch (Throwable thrown) {
            // Any throwable leaves inject unchanged, including one thrown after injected was set.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
