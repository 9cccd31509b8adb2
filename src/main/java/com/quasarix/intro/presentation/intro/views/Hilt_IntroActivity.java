/*
 * Injects the intro activity's dependencies once its context is available. The constructor
 * registers a context-available listener that calls inject. inject runs only while the injected
 * flag is false. It obtains a component holder and then an IntroActivity_GeneratedInjector through
 * CallDispatcher2, and passes the activity to injectIntroActivity. Any Throwable on that path is
 * rethrown unchanged.
 */
package com.quasarix.intro.presentation.intro.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_IntroActivity extends BaseActivity {
    /**
     * Guards inject. It is set from the parsed decoded value before the injector is reached, so a
     * later call returns early only if that value was above 0.
     */
    public boolean injected = false;

    public Hilt_IntroActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor, so injection happens when the activity's
        // context becomes available rather than when the object is built.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!injected) {
                injected = Integer.parseInt(StringDecoder.decodeBytesSecond(-2115351363, new byte[]{97}, 1665077938, -1083754077, 518210133, false)) > 0;
                // Resolve the component holder from this activity, then its generated injector
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-2115351363, new byte[]{97}, 1665077938, -1083754077, 518210133, false)) > 0 ? 1 : 0];
                // The slot index is 1 when the parsed value is above 1 and 0 otherwise. The array
                // above has one slot when its own parsed value is above 0.
                holderArgs[Integer.parseInt(StringDecoder.decodeBytesLast(-710043617, -1076304083, 1646292116, 2060512183, new byte[]{27}, false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                IntroActivity_GeneratedInjector injector = (IntroActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-710043617, -1076304083, 1646292116, 2060512183, new byte[]{27}, false)) > 1 ? 1 : 0]);
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-2115351363, new byte[]{97}, 1665077938, -1083754077, 518210133, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decodeBytesLast(-710043617, -1076304083, 1646292116, 2060512183, new byte[]{27}, false)) <= 1 ? 0 : 1] = this;
                // A second INIT_CALL_ID dispatch with the activity as its argument yields the
                // instance that is cast to IntroActivity and handed to the injector.
                injector.injectIntroActivity((IntroActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. T is inferred as RuntimeException
     * at the call site, so no throws clause is needed, and the return type only lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
