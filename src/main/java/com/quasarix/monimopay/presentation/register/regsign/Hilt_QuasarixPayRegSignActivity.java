/*
 * Injects the registration-sign activity's members once a context first becomes available. The
 * constructor only registers a listener, and its callback calls inject. inject checks the injected
 * flag, then makes three CallDispatcher2 dispatch calls: the first yields a
 * GeneratedComponentManagerHolder, the second yields the component, which is cast to the generated
 * injector, and the third yields the activity handed to that injector. Any Throwable from these
 * steps is rethrown unchanged as an unchecked exception.
 */
package com.quasarix.monimopay.presentation.register.regsign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_QuasarixPayRegSignActivity extends BaseActivity {
    /**
     * Guards inject so that the whole dispatch sequence runs at most once after the flag has been
     * set.
     */
    public boolean injected = false;

    public Hilt_QuasarixPayRegSignActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Defers injection until a context is available, so injected members are not yet set while
        // the constructor runs.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!this.injected) {
                // The flag is set before any dispatch, so a later failure in this block still
                // leaves injected at whatever this parse produced; a parse failure throws
                // NumberFormatException, which the catch rethrows.
                this.injected = Integer.parseInt(StringDecoder.decodeFirst(-1973624551, 992602267, -87456439, -1166176944, new byte[]{-43}, false)) > 0;
                int holderCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(-1973624551, 992602267, -87456439, -1166176944, new byte[]{-43}, false)) > 0 ? 1 : 0];
                holderArgs[Integer.parseInt(StringDecoder.decodeSecond(-368360302, 842027974, new byte[]{-78}, -1414524385, false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
                // The holder returned by the first dispatch must be a
                // GeneratedComponentManagerHolder, or this cast throws ClassCastException.
                Object generatedComponent = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeSecond(-368360302, 842027974, new byte[]{-78}, -1414524385, false)) > 1 ? 1 : 0]);
                QuasarixPayRegSignActivity_GeneratedInjector injector = (QuasarixPayRegSignActivity_GeneratedInjector) generatedComponent;
                int activityCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(-1973624551, 992602267, -87456439, -1166176944, new byte[]{-43}, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decodeSecond(-368360302, 842027974, new byte[]{-78}, -1414524385, false)) <= 1 ? 0 : 1] = this;
                // The object passed to the injector is the dispatch result cast to the concrete
                // activity type, not this directly.
                injector.injectQuasarixPayRegSignActivity((QuasarixPayRegSignActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable propagates unwrapped
     * without a throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
