/*
 * Supplies AToALPayManager to dependency injection from a Context, an AppPreferenceStore and an
 * AToALPayUseCase. get() resolves each provider through CallDispatcher2.dispatch in field order
 * and passes the values to provideAToALPayManager. That method builds the manager with
 * ManagerModule.INSTANCE, routes it through CallDispatcher2.dispatch and returns the cast result.
 * No instance is kept between calls.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AToALPayUseCase;
import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Static methods here also work without a factory instance when the three values are already
 * resolved.
 */
public final class ManagerModule_ProvideAToALPayManagerFactory
    implements Factory<AToALPayManager>
{
    public final Provider<Context> contextProvider;

    public final Provider<AppPreferenceStore> mPayConfigValueProvider;

    /**
     * Last provider resolved by get() and last argument to the module call.
     */
    public final Provider<AToALPayUseCase> aToALPayUseCaseProvider;

    public ManagerModule_ProvideAToALPayManagerFactory(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<AToALPayUseCase> aToALPayUseCaseProvider
    ) {
        // Assignment only; resolution is deferred to get().
        this.contextProvider = contextProvider;
        this.mPayConfigValueProvider = mPayConfigValueProvider;
        this.aToALPayUseCaseProvider = aToALPayUseCaseProvider;
    }

    /**
     * Returns a new factory each call without invoking any provider.
     */
    public static ManagerModule_ProvideAToALPayManagerFactory create(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<AToALPayUseCase> aToALPayUseCaseProvider
    ) {
        return new ManagerModule_ProvideAToALPayManagerFactory(
            contextProvider, mPayConfigValueProvider,
            aToALPayUseCaseProvider
        );
    }

    /**
     * The returned manager is whatever dispatch yields for PROVIDE_CALL_ID, cast to
     * AToALPayManager.
     */
    public static AToALPayManager provideAToALPayManager(
        Context context,
        AppPreferenceStore pPayConfigValue,
        AToALPayUseCase aToALPayUseCase
    ) {
        try {
            // The three arguments reach ManagerModule.INSTANCE unchanged.
            AToALPayManager manager = ManagerModule.INSTANCE
                .provideAToALPayManager(
                    context,
                    pPayConfigValue,
                    aToALPayUseCase
                );
            // Used with a null target, so only this id and the argument array reach dispatch.
            int callId = CallDispatcher2.PROVIDE_CALL_ID;
            // Array size and slot are decided by decoded values at run time
            Object[] args = new Object[
                Integer.parseInt(StringDecoder.decodeThreeKeys(
                    1672001588, -705434549, 205387794, new byte[]{-72}, false)) > 0 ? 1 : 0];
            // Slot 0 for a parsed value up to 1, slot 1 above it; non-numeric text raises
            // NumberFormatException.
            args[Integer.parseInt(StringDecoder.decodeTwoKeys(
                819783834, 1473789834, new byte[]{-23}, false)) <= 1 ? 0 : 1] = manager;
            // ClassCastException follows if dispatch returns another type.
            return (AToALPayManager)
            CallDispatcher2.dispatch(
                null, callId,
                args
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public AToALPayManager get() {
        try {
            // Arguments are resolved left to right, so a throw from contextProvider leaves the
            // other two providers unused. Each array's length comes from a separate decode and
            // parse and is never filled.
            return provideAToALPayManager(
                (Context)
                CallDispatcher2.dispatch(
                    contextProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(
                        819783834, 1473789834, new byte[]{-23}, false)) > 1 ? 1 : 0]
                ),
                (AppPreferenceStore)
                CallDispatcher2.dispatch(
                    mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(
                        819783834, 1473789834, new byte[]{-23}, false)) > 1 ? 1 : 0]
                ),
                (AToALPayUseCase)
                CallDispatcher2.dispatch(
                    aToALPayUseCaseProvider,
                    CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(
                        819783834, 1473789834, new byte[]{-23}, false)) <= 1 ? 0 : 1]
                )
            );
        } catch (Throwable thrown) {
            // Every failure passes through unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original object, so callers see the exact throwable raised.
        throw (T) thrown;
    }
}
