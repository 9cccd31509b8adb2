/*
 * Supplies AToAKakaoPayManager to dependency injection. The factory keeps three providers
 * (Context, AppPreferenceStore and KakaoPayCardRepository) and resolves them only inside get(),
 * each through CallDispatcher2.dispatch. The resolved values go to provideAToAKakaoPayManager,
 * which has ManagerModule.INSTANCE build the manager and then returns the result of a further
 * dispatch call. Throwables on any step pass unchanged through rethrow.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.KakaoPayCardRepository;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideAToAKakaoPayManagerFactory
    implements Factory<AToAKakaoPayManager>
{
    public final Provider<Context> contextProvider;

    /**
     * Second positional argument to the module method; its order must match the parameter list of
     * provideAToAKakaoPayManager.
     */
    public final Provider<AppPreferenceStore> mPayConfigValueProvider;

    /**
     * Resolved last in get(), after the other two providers.
     */
    public final Provider<KakaoPayCardRepository>
        aToAKakaoPayUseCaseProvider;

    public ManagerModule_ProvideAToAKakaoPayManagerFactory(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<KakaoPayCardRepository> aToAKakaoPayUseCaseProvider
    ) {
        // Stores references only; no dependency is obtained here.
        this.contextProvider = contextProvider;
        this.mPayConfigValueProvider = mPayConfigValueProvider;
        this.aToAKakaoPayUseCaseProvider = aToAKakaoPayUseCaseProvider;
    }

    /**
     * Static creator mirroring the constructor; it returns a new factory and touches no provider.
     */
    public static ManagerModule_ProvideAToAKakaoPayManagerFactory create(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<KakaoPayCardRepository> aToAKakaoPayUseCaseProvider
    ) {
        return new ManagerModule_ProvideAToAKakaoPayManagerFactory(
            contextProvider, mPayConfigValueProvider,
            aToAKakaoPayUseCaseProvider
        );
    }

    /**
     * Returns the dispatch result, cast to AToAKakaoPayManager, not the module's object directly.
     */
    public static AToAKakaoPayManager provideAToAKakaoPayManager(
        Context context,
        AppPreferenceStore pPayConfigValue,
        KakaoPayCardRepository aToAKakaoPayUseCase
    ) {
        try {
            // ManagerModule.INSTANCE receives the arguments in the order given.
            AToAKakaoPayManager manager = ManagerModule.INSTANCE
                .provideAToAKakaoPayManager(
                    context,
                    pPayConfigValue,
                    aToAKakaoPayUseCase
                );
            // The null target leaves this id and the array as the only inputs to dispatch.
            int callId = CallDispatcher2.PROVIDE_CALL_ID;
            // Array size and slot are decided by decoded values at run time
            Object[] args = new Object[
                Integer.parseInt(StringDecoder.decodeDataFourKeys(
                    new byte[]{95}, 1777429401, -1127630994, 1256829617, -1545476480, false)) > 0 ? 1 : 0];
            // The index is 0 when the parsed value is at most 1 and 1 otherwise; a non-integer
            // decoded string throws NumberFormatException into the catch below.
            args[Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(
                568924447, 1170820451, new byte[]{-91}, 2071846872, 1109314939, false)) <= 1 ? 0 : 1] = manager;
            // A result of any other type fails with ClassCastException at this cast.
            return (AToAKakaoPayManager)
            CallDispatcher2.dispatch(
                null, callId,
                args
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public AToAKakaoPayManager get() {
        try {
            // Left-to-right evaluation resolves contextProvider first and
            // aToAKakaoPayUseCaseProvider last. Each array is sized by decoding and parsing anew:
            // 1 element when the value exceeds 1, otherwise none. The element is never set.
            return provideAToAKakaoPayManager(
                (Context)
                CallDispatcher2.dispatch(
                    contextProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(
                        568924447, 1170820451, new byte[]{-91}, 2071846872, 1109314939, false)) > 1 ? 1 : 0]
                ),
                (AppPreferenceStore)
                CallDispatcher2.dispatch(
                    mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(
                        568924447, 1170820451, new byte[]{-91}, 2071846872, 1109314939, false)) > 1 ? 1 : 0]
                ),
                (KakaoPayCardRepository)
                CallDispatcher2.dispatch(
                    aToAKakaoPayUseCaseProvider,
                    CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataTwoKeys(
                        568924447, 1170820451, new byte[]{-91}, 2071846872, 1109314939, false)) <= 1 ? 0 : 1]
                )
            );
        } catch (Throwable thrown) {
            // Failures from the providers, the parsing or the build reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect at run time and the original throwable is
        // thrown directly.
        throw (T) thrown;
    }
}
