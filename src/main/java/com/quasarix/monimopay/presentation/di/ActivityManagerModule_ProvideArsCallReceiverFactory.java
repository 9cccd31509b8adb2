/*
 * Builds an ArsCallReceiver for dependency injection. get() first resolves the Context by passing
 * the stored provider to CallDispatcher2.dispatch, then hands it to provideArsCallReceiver. That
 * method asks ActivityManagerModule.INSTANCE for the receiver, sends it through
 * CallDispatcher2.dispatch a second time and returns the cast result. Any throwable on either path
 * leaves through rethrow unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.register.ArsCallReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Factory whose static methods can also be called directly, without an instance, when a Context is
 * already in hand.
 */
public final class ActivityManagerModule_ProvideArsCallReceiverFactory
    implements Factory<ArsCallReceiver>
{
    /**
     * Stays unresolved until get() runs, so building the factory obtains nothing from it.
     */
    public final Provider<Context> contextProvider;

    public ActivityManagerModule_ProvideArsCallReceiverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ActivityManagerModule_ProvideArsCallReceiverFactory create(Provider<Context> contextProvider) {
        return new ActivityManagerModule_ProvideArsCallReceiverFactory(contextProvider);
    }

    /**
     * Returns whatever CallDispatcher2.dispatch gives back for PROVIDE_CALL_ID with a null target,
     * cast to ArsCallReceiver; a result of another type fails with ClassCastException.
     */
    public static ArsCallReceiver provideArsCallReceiver(Context context) {
        try {
            ArsCallReceiver receiver = ActivityManagerModule.INSTANCE.provideArsCallReceiver(context);
            int callId = CallDispatcher2.PROVIDE_CALL_ID;
            // Array size and slot are decided by decoded values at run time
            Object[] args = new Object[
                Integer.parseInt(StringDecoder.decodeFourKeys(
                    -242935261, 1355873215, 2097797665, 752811990, new byte[]{91}, false)) > 0 ? 1 : 0];
            // Slot 0 is chosen when the parsed value is at most 1, slot 1 otherwise; a decoded
            // string that is not an integer throws NumberFormatException, which the catch passes
            // on.
            args[Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(
                727832251, -1399739353, -1097464039, new byte[]{109}, -299754354, false)) <= 1 ? 0 : 1] = receiver;
            return (ArsCallReceiver)
            CallDispatcher2.dispatch(
                null, callId,
                args
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ArsCallReceiver get() {
        try {
            // The argument array is created but never filled, so dispatch receives either no
            // elements or a single null, depending on whether the parsed value exceeds 1.
            return provideArsCallReceiver((Context)
                CallDispatcher2.dispatch(
                    contextProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(
                        727832251, -1399739353, -1097464039, new byte[]{109}, -299754354, false)) <= 1 ? 0 : 1]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...) and
        // never yields a value.
        throw (T) thrown;
    }
}
