/*
 * Base activity that injects SelfCertifyActivity's dependencies when its context becomes
 * available. The constructor registers a context listener that calls inject. inject uses
 * CallDispatcher2 to get a component manager holder for this activity, then asks that holder for
 * its component. It casts the component to SelfCertifyActivity_GeneratedInjector and passes it the
 * activity. The injected flag guards against running this again.
 */
package com.quasarix.monimopay.presentation.selfcertify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_SelfCertifyActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {

    public Hilt_SelfCertifyActivity(int layoutId) {

        super(layoutId);

        // Registering during construction means inject runs as soon as ComponentActivity reports
        // its context, ahead of subclass code that reads injected fields.
        _initHiltInternal();

    }


    /**
     * While true, inject does nothing. It is set from a decoded comparison rather than a plain
     * true, and it stays set even if a later step in inject throws.
     */
    public boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SelfCertifyActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!injected) {
                // The flag is set before any dispatch, so a re-entrant inject call made during
                // these steps sees it and returns.
                injected = Integer.parseInt(StringDecoder.decode(new byte[]{82}, -1232542612, 1748680308, -1229397581, false)) > 0;
                // Resolve the component holder, then its generated component, through the call dispatcher
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{82}, -1232542612,
                        1748680308, -1229397581, false)) > 0 ? 1 : 0];
                // The array slot is chosen by a decoded comparison, and this activity is the only
                // value stored in it.
                holderArgs[Integer.parseInt(StringDecoder.decode(1953507167, -2055750636, new byte[]{70}, 1109661248,
                        1809209319, false)) > 1 ? 1 : 0] = this;
                // The dispatch has a null receiver, and its result is cast to
                // GeneratedComponentManagerHolder on the next line, so it must be one.
                Object componentHolder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                // Asks the holder for its component with an argument array whose elements are all
                // null. The result must implement SelfCertifyActivity_GeneratedInjector, or the
                // cast throws ClassCastException.
                Object injector = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) componentHolder,
                        CallDispatcher2.COMPONENT_CALL_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1953507167, -2055750636, new byte[]{70},
                                1109661248, 1809209319, false)) > 1 ? 1 : 0]);
                SelfCertifyActivity_GeneratedInjector selfCertifyActivityGeneratedInjector =
                        (SelfCertifyActivity_GeneratedInjector) injector;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{82}, -1232542612,
                        1748680308, -1229397581, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(1953507167, -2055750636, new byte[]{70}, 1109661248,
                        1809209319, false)) <= 1 ? 0 : 1] = this;
                // The second INIT_CALL_ID dispatch also receives this activity. Its result is cast
                // to SelfCertifyActivity, so the call only succeeds when it returns a
                // SelfCertifyActivity.
                Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs);
                selfCertifyActivityGeneratedInjector
                        .injectSelfCertifyActivity((SelfCertifyActivity) activity);
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves inject as the same Throwable, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }


}
