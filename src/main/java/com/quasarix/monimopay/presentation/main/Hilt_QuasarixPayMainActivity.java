/*
 * Runs member injection for QuasarixPayMainActivity once, when its context becomes available. The
 * constructor registers a context listener, the listener calls inject, and inject checks the
 * injected flag so that later calls skip the work. inject gets a component holder and then a
 * generated injector through CallDispatcher2, and passes an activity to the injector's
 * injectQuasarixPayMainActivity. Any throwable from these steps leaves inject unchanged and
 * unwrapped.
 */
package com.quasarix.monimopay.presentation.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Base activity that injects QuasarixPayMainActivity's members once its context becomes available. B
 * is passed through to BaseComposeActivity.
 */
public abstract class Hilt_QuasarixPayMainActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
    /**
     * Read first in inject; once it is true, later inject calls return without touching the
     * dispatcher or the injector.
     */
    public boolean injected = false;

    public Hilt_QuasarixPayMainActivity(final int contentLayoutId) {
        super(contentLayoutId);
        // Registered during construction, before the activity has a context, so injection runs
        // when the context arrives.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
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
            if (injected) {
                return;
            }
            // The flag is assigned from the parsed comparison before any dispatch, so it keeps
            // that value even if a later step throws.
            injected = Integer.parseInt(StringDecoder.decode(-278091520, -959708056, new byte[]{-19}, 1886259733, 1882839372, false)) > 0;
            // Argument array sizes and indices come from encoded constants.
            Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-278091520, -959708056, new byte[]{-19}, 1886259733, 1882839372, false)) > 0 ? 1 : 0];
            holderArgs[Integer.parseInt(StringDecoder.decode(1408475438, 1379592480, new byte[]{-21}, -1154050062, 1066642676, false)) > 1 ? 1 : 0] = this;
            // The next line casts this result to GeneratedComponentManagerHolder, so dispatch must
            // return one here or a ClassCastException is thrown.
            Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
            QuasarixPayMainActivity_GeneratedInjector injector = (QuasarixPayMainActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1408475438, 1379592480, new byte[]{-21}, -1154050062, 1066642676, false)) > 1 ? 1 : 0]);
            Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-278091520, -959708056, new byte[]{-19}, 1886259733, 1882839372, false)) > 0 ? 1 : 0];
            activityArgs[Integer.parseInt(StringDecoder.decode(1408475438, 1379592480, new byte[]{-21}, -1154050062, 1066642676, false)) <= 1 ? 0 : 1] = this;
            // The activity handed to the injector is itself an INIT_CALL_ID dispatch result over
            // activityArgs, cast back to QuasarixPayMainActivity.
            injector.injectQuasarixPayMainActivity((QuasarixPayMainActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
        } catch (Throwable t0) {
            throw rethrow(t0);
        }
    }

    /**
     * The type parameter T lets a checked throwable pass as unchecked. The RuntimeException return
     * type lets callers write throw rethrow(t), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
