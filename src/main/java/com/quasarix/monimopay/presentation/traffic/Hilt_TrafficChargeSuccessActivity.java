/*
 * Runs field injection for TrafficChargeSuccessActivity when ComponentActivity reports that a
 * context is available. The listener added in the constructor calls inject, which does its work
 * only while injected is false. It resolves a component holder for this activity with
 * INIT_CALL_ID, fetches TrafficChargeSuccessActivity_GeneratedInjector from it with
 * COMPONENT_MANAGER_CALL_ID, and injects the activity that a second INIT_CALL_ID dispatch returns.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficChargeSuccessActivity extends BaseTrafficActivity {
    public boolean injected = false;

    public Hilt_TrafficChargeSuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TrafficChargeSuccessActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!this.injected) {
                // Whatever value the flag receives here is kept even if a later dispatch throws; a
                // true value makes every later call return at once.
                this.injected = Integer.parseInt(StringDecoder.decode(-877721719, -1822871888, -794874121, 2010671104, new byte[]{78}, false)) > 0;
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-877721719, -1822871888, -794874121, 2010671104, new byte[]{78}, false)) > 0 ? 1 : 0];
                // The slot for this is index 1 if the integer from this second decoded string is
                // greater than 1, else index 0.
                holderArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, -53744226, 1546115949, false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                // The holder is cast to GeneratedComponentManagerHolder before dispatch, so a
                // holder of another type throws ClassCastException.
                TrafficChargeSuccessActivity_GeneratedInjector injector = (TrafficChargeSuccessActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_MANAGER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, -53744226, 1546115949, false)) > 1 ? 1 : 0]);
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-877721719, -1822871888, -794874121, 2010671104, new byte[]{78}, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, -53744226, 1546115949, false)) <= 1 ? 0 : 1] = this;
                injector.injectTrafficChargeSuccessActivity((TrafficChargeSuccessActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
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
