/*
 * Injects an activity's dependencies through a dispatcher once a context is available. The
 * constructor registers a listener that calls inject. inject checks the injected flag and gets a
 * generated-component holder from one CallDispatcher2 dispatch. It gets a
 * QRDocumentActivity_GeneratedInjector from a second dispatch on that holder. It then hands the
 * injector the activity object returned by a third dispatch, which is called with this as its only
 * argument.
 */
package com.quasarix.core_libs.garterel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QRDocumentActivity extends BaseActivity {
    /**
     * Read and written only by inject, where it decides whether the injection steps run.
     */
    public boolean injected = false;

    private void _initHiltInternal() {
        // Registering here in the constructor wires injection up before any lifecycle callback
        // that supplies a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_QRDocumentActivity.this.inject();
            }
        });
    }

    public Hilt_QRDocumentActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        try {
            // Array lengths and slot indexes in this block come from decoded strings parsed with
            // Integer.parseInt. A NumberFormatException from a bad value ends up in the catch
            // below and is rethrown unchanged.
            if (!this.injected) {
                // The flag is assigned before any dispatch, so an exception later in this block
                // leaves it holding the value set here.
                this.injected = Integer.parseInt(StringDecoder.decode(new byte[]{-113}, -1119365230, 1820857874, 1796191408, 393973589, false)) > 0;
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, -1119365230, 1820857874, 1796191408, 393973589, false)) > 0 ? 1 : 0];
                holderArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 709019564, 594756990, false)) > 1 ? 1 : 0] = this;
                Object dispatch = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
                // The first dispatch must return a GeneratedComponentManagerHolder, or this cast
                // throws ClassCastException.
                QRDocumentActivity_GeneratedInjector injector = (QRDocumentActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) dispatch, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 709019564, 594756990, false)) > 1 ? 1 : 0]);
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, -1119365230, 1820857874, 1796191408, 393973589, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 709019564, 594756990, false)) <= 1 ? 0 : 1] = this;
                injector.injectQRDocumentActivity((QRDocumentActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler sees the catch branch end.
        throw (T) thrown;
    }
}
