/*
 * Injects TrafficMainActivity once, when its context becomes available. The constructor adds a
 * listener that calls inject. inject, skipped once injected is true, dispatches INIT_CALL_ID with
 * this to obtain a component holder, then COMPONENT_MANAGER_CALL_ID on it for
 * TrafficMainActivity_GeneratedInjector. Finally it injects the TrafficMainActivity returned by a
 * second INIT_CALL_ID dispatch.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficMainActivity extends BaseTrafficActivity {
    public boolean injected = false;

    public Hilt_TrafficMainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TrafficMainActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!this.injected) {
                // Assigned before the lookups, so the value survives an exception thrown by a
                // later dispatch; when true, later calls do nothing.
                this.injected = Integer.parseInt(StringDecoder.decode(-469337417, new byte[]{-125}, -394318872, 72537962, false)) > 0;
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-469337417, new byte[]{-125}, -394318872, 72537962, false)) > 0 ? 1 : 0];
                // this lands at index 1 if the integer parsed from this decoded string is greater
                // than 1, otherwise at index 0.
                holderArgs[Integer.parseInt(StringDecoder.decode(1072215960, 501716515, 1740583775, new byte[]{76}, false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                TrafficMainActivity_GeneratedInjector injector = (TrafficMainActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_MANAGER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1072215960, 501716515, 1740583775, new byte[]{76}, false)) > 1 ? 1 : 0]);
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-469337417, new byte[]{-125}, -394318872, 72537962, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(1072215960, 501716515, 1740583775, new byte[]{76}, false)) <= 1 ? 0 : 1] = this;
                // The result of the second INIT_CALL_ID dispatch is cast to TrafficMainActivity;
                // any other type throws ClassCastException before injection starts.
                injector.injectTrafficMainActivity((TrafficMainActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
