/*
 * Supplies AToABaeminPayManager to dependency injection. get() resolves the Context,
 * AppPreferenceStore and BaeminCardListRepository providers through CallDispatcher2.dispatch in
 * that order. It then passes the three values to provideAToABaeminPayManager, which builds the
 * manager through ManagerModule.INSTANCE and routes it through CallDispatcher2.dispatch again.
 * Throwables from any step are passed on unchanged by rethrow.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.BaeminCardListRepository;
import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Dagger factory for AToABaeminPayManager, built from a Context, an AppPreferenceStore and an
 * BaeminCardListRepository.
 */
public final class ManagerModule_ProvideAToABaeminPayManagerFactory
    implements Factory<AToABaeminPayManager>
{
    public final Provider<Context> contextProvider;

    /**
     * Passed second to the module method; the positional order here must match
     * provideAToABaeminPayManager's parameters.
     */
    public final Provider<AppPreferenceStore> mPayConfigValueProvider;

    /**
     * Resolved last in get(), after the context and preference providers have both succeeded.
     */
    public final Provider<BaeminCardListRepository>
        aToABaeminPayUseCaseProvider;

    public ManagerModule_ProvideAToABaeminPayManagerFactory(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<BaeminCardListRepository> aToABaeminPayUseCaseProvider
    ) {
        // Assignment only; no provider is invoked while the factory is built.
        this.contextProvider = contextProvider;
        this.mPayConfigValueProvider = mPayConfigValueProvider;
        this.aToABaeminPayUseCaseProvider = aToABaeminPayUseCaseProvider;
    }

    /**
     * Static counterpart of the constructor that returns a new, unresolved factory on each call.
     */
    public static ManagerModule_ProvideAToABaeminPayManagerFactory create(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<BaeminCardListRepository> aToABaeminPayUseCaseProvider
    ) {
        return new ManagerModule_ProvideAToABaeminPayManagerFactory(
            contextProvider, mPayConfigValueProvider,
            aToABaeminPayUseCaseProvider
        );
    }

    /**
     * The result comes from CallDispatcher2.dispatch rather than directly from the module, cast to
     * AToABaeminPayManager.
     */
    public static AToABaeminPayManager provideAToABaeminPayManager(
        Context context,
        AppPreferenceStore pPayConfigValue,
        BaeminCardListRepository aToABaeminPayUseCase
    ) {
        try {
            // ManagerModule.INSTANCE receives the three arguments unchanged and in declaration
            // order.
            AToABaeminPayManager manager = ManagerModule.INSTANCE
                .provideAToABaeminPayManager(
                    context,
                    pPayConfigValue,
                    aToABaeminPayUseCase
                );
            // Dispatch is called with a null target, so only this id and the argument array carry
            // information.
            int callId = CallDispatcher2.PROVIDE_CALL_ID;
            // Array size and slot are decided by decoded values at run time
            Object[] args = new Object[
                Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(
                    99608285, 1735762613, 78598337, new byte[]{126}, 1641453769, false)) > 0 ? 1 : 0];
            // Slot 0 when the parsed value is at most 1, otherwise slot 1; a non-integer decoded
            // string raises NumberFormatException, caught below.
            args[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                2127879868, new byte[]{-47}, 1599497605, false)) <= 1 ? 0 : 1] = manager;
            // A dispatch result of another type fails here with ClassCastException.
            return (AToABaeminPayManager)
            CallDispatcher2.dispatch(
                null, callId,
                args
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public AToABaeminPayManager get() {
        try {
            // Arguments are evaluated left to right, so the three providers are resolved in field
            // order. Each empty array is decoded and parsed separately, with length 1 only when
            // the value exceeds 1. None of the arrays is ever filled.
            return provideAToABaeminPayManager(
                (Context)
                CallDispatcher2.dispatch(
                    contextProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        2127879868, new byte[]{-47}, 1599497605, false)) > 1 ? 1 : 0]
                ),
                (AppPreferenceStore)
                CallDispatcher2.dispatch(
                    mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        2127879868, new byte[]{-47}, 1599497605, false)) > 1 ? 1 : 0]
                ),
                (BaeminCardListRepository)
                CallDispatcher2.dispatch(
                    aToABaeminPayUseCaseProvider,
                    CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        2127879868, new byte[]{-47}, 1599497605, false)) <= 1 ? 0 : 1]
                )
            );
        } catch (Throwable thrown) {
            // Any failure from a provider or from the build surfaces here without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable, checked or not, is
        // thrown directly.
        throw (T) thrown;
    }
}
