/*
 * Injects a scan activity's dependencies once a context becomes available. The constructor adds a
 * listener whose callback runs inject. Guarded by the injected flag, inject dispatches through
 * CallDispatcher2 to get a component holder and then a QrScanActivity_GeneratedInjector. It passes
 * that injector the activity object returned by a further dispatch made with this as its argument.
 */
package com.quasarix.core_libs.garterel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QrScanActivity extends BaseActivity {
    /**
     * Only inject reads or writes this, and it gates the whole injection sequence.
     */
    public boolean injected = false;

    private void _initHiltInternal() {
        // Added in the constructor so injection is hooked up before a context is first delivered.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_QrScanActivity.this.inject();
            }
        });
    }

    public Hilt_QrScanActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        try {
            // Each array size and index below is computed from a decoded string run through
            // Integer.parseInt. Parse failures are caught and rethrown as they are.
            if (!this.injected) {
                // Set before the dispatches run, so it keeps this value even if a later step
                // throws.
                this.injected = Integer.parseInt(StringDecoder.decode(-700126611, -79481545, new byte[]{-18}, false)) > 0;
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-700126611, -79481545, new byte[]{-18}, false)) > 0 ? 1 : 0];
                holderArgs[Integer.parseInt(StringDecoder.decode(-1736494811, 408660974, new byte[]{97}, 1765678863, false)) > 1 ? 1 : 0] = this;
                Object dispatch = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                // Casts the first dispatch result to GeneratedComponentManagerHolder and then the
                // second to the injector type, and either cast can throw ClassCastException.
                QrScanActivity_GeneratedInjector injector = (QrScanActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) dispatch, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1736494811, 408660974, new byte[]{97}, 1765678863, false)) > 1 ? 1 : 0]);
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-700126611, -79481545, new byte[]{-18}, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(-1736494811, 408660974, new byte[]{97}, 1765678863, false)) <= 1 ? 0 : 1] = this;
                injector.injectQrScanActivity((QrScanActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any throwable escape undeclared. Returning
        // RuntimeException lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
