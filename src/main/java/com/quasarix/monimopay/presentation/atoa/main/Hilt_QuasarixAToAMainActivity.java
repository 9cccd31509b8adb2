/*
 * Injects QuasarixAToAMainActivity without the subclass doing anything. The constructor registers
 * a context-available listener, and when the activity receives its context that listener calls
 * inject. inject takes the generated injector from the activity's component holder and hands the
 * activity to it. The injected flag decides whether a later call does the work again, and any
 * Throwable raised inside inject leaves through rethrow$ unchanged.
 */
package com.quasarix.monimopay.presentation.atoa.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Base activity that fills QuasarixAToAMainActivity's injected fields itself, so the subclass never
 * calls inject.
 */
public abstract class Hilt_QuasarixAToAMainActivity extends BaseActivity {
    /**
     * Read and written only by inject here; once it is true, inject skips its whole body.
     */
    public boolean injected = false;

    public Hilt_QuasarixAToAMainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is added in the constructor, so it is in place before the activity gets its
        // context and injection runs as soon as that happens.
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
                // The flag is set from a decoded value before the injector is fetched, so whether
                // later calls are skipped depends on that value, not on whether this pass
                // finishes.
                injected = Integer.parseInt(StringDecoder.decode(1435929373, -1716806168, new byte[]{-72}, 141941126, false)) > 0;
                // Cast this activity to the component holder and fetch the generated injector from its component
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(1435929373, -1716806168, new byte[]{-72},
                        141941126, false)) > 0 ? 1 : 0];
                // The slot is chosen by a second decoded value: index 1 when it parses above 1,
                // otherwise index 0.
                holderArgs[Integer.parseInt(StringDecoder.decode(-716378533, -235582385, new byte[]{49}, -414474, false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
                QuasarixAToAMainActivity_GeneratedInjector injector = (QuasarixAToAMainActivity_GeneratedInjector) CallDispatcher2.dispatch(
                        (GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-716378533, -235582385, new byte[]{49}, -414474,
                        false)) > 1 ? 1 : 0]);
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(1435929373, -1716806168, new byte[]{-72},
                        141941126, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(-716378533, -235582385, new byte[]{49}, -414474, false)) <= 1 ? 0 : 1] = this;
                injector.injectQuasarixAToAMainActivity(
                        (QuasarixAToAMainActivity) CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown as
     * it is; the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
