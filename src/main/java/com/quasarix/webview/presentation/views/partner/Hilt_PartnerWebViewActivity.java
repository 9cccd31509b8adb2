/*
 * Injects this activity once its context becomes available, through a listener that the
 * constructor registers. inject() is guarded by the injected flag, which it sets before any other
 * step. It asks CallDispatcher2 for the component manager with an INIT_CALL_ID call that passes
 * this activity. It then asks that manager for the generated injector with a COMPONENT_CALL_ID
 * call, and gets the target with a second INIT_CALL_ID call. Finally it passes the target to
 * injectPartnerWebViewActivity. Throwables are rethrown unchanged.
 */
package com.quasarix.webview.presentation.views.partner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.web.bridge.BridgeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_PartnerWebViewActivity extends BridgeActivity {
    /**
     * Starts false. inject() works only while this is false, so later context callbacks do nothing
     * once it is set.
     */
    public boolean injected = false;

    public Hilt_PartnerWebViewActivity() {
        // Registering here defers injection until the activity's context is available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PartnerWebViewActivity.this.inject();
            }
        });
    }

    // Resolves the generated component through the dispatcher and injects this activity once.
    @Override
    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned before dispatching, so a failure in a later step does not
                // reset it.
                injected = Integer.parseInt(StringDecoder.decodeTally(-1343000076, new byte[]{-76}, -462372579, -202902333, 1608231154, false)) > 0;
                int initCallId = CallDispatcher2.INIT_CALL_ID;
                // The length is one when the parsed value is above 0 and zero otherwise.
                Object[] componentArgs = new Object[Integer.parseInt(StringDecoder.decodeTally(-1343000076, new byte[]{-76}, -462372579, -202902333, 1608231154, false)) > 0 ? 1 : 0];
                // This activity goes into slot 1 or slot 0, depending on the comparison.
                componentArgs[Integer.parseInt(StringDecoder.decodeLevel(1286101830, 1061663095, -2038329632, new byte[]{53}, false)) > 1 ? 1 : 0] = this;
                Object componentManager = CallDispatcher2.dispatch(null, initCallId, componentArgs);
                // The component manager is cast to GeneratedComponentManagerHolder and becomes the
                // receiver. The argument array has zero or one slot.
                PartnerWebViewActivity_GeneratedInjector injector = (PartnerWebViewActivity_GeneratedInjector) CallDispatcher2.dispatch(
                        (GeneratedComponentManagerHolder) componentManager, CallDispatcher2.COMPONENT_CALL_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeLevel(1286101830, 1061663095, -2038329632, new byte[]{53}, false)) > 1 ? 1 : 0]);
                int targetCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeTally(-1343000076, new byte[]{-76}, -462372579, -202902333, 1608231154, false)) > 0 ? 1 : 0];
                targetArgs[Integer.parseInt(StringDecoder.decodeLevel(1286101830, 1061663095, -2038329632, new byte[]{53}, false)) <= 1 ? 0 : 1] = this;
                // This repeats the first INIT_CALL_ID call. The result is cast to
                // PartnerWebViewActivity before injection.
                Object target = CallDispatcher2.dispatch(null, targetCallId, targetArgs);
                injector.injectPartnerWebViewActivity((PartnerWebViewActivity) target);
            }
        } catch (Throwable undeclared$) {
            // rethrow$ always throws. The throw keyword only marks this path as ending.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape without being declared or wrapped.
        throw (T) thrown;
    }
}
