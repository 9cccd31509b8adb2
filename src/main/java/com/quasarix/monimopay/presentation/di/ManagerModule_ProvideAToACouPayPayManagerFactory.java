/*
 * Supplies AToACouPayManager to dependency injection from a Context, an AppPreferenceStore and a
 * CouPayCardRepository. get() resolves the three providers one by one through
 * CallDispatcher2.dispatch. It then calls provideAToACouPayPayManager, which has
 * ManagerModule.INSTANCE build the manager and sends it through CallDispatcher2.dispatch before
 * returning it. Errors pass through rethrow untouched.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CouPayCardRepository;
import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Each get() call repeats resolution and construction, since this class keeps no instance.
 */
public final class ManagerModule_ProvideAToACouPayPayManagerFactory
    implements Factory<AToACouPayManager>
{
    public final Provider<Context> contextProvider;

    public final Provider<AppPreferenceStore> mPayConfigValueProvider;

    /**
     * Third and last in the positional order that get() uses when calling
     * provideAToACouPayPayManager.
     */
    public final Provider<CouPayCardRepository>
        aToACouPayPayUseCaseProvider;

    public ManagerModule_ProvideAToACouPayPayManagerFactory(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<CouPayCardRepository> aToACouPayPayUseCaseProvider
    ) {
        // Providers are only stored; resolution waits for get().
        this.contextProvider = contextProvider;
        this.mPayConfigValueProvider = mPayConfigValueProvider;
        this.aToACouPayPayUseCaseProvider = aToACouPayPayUseCaseProvider;
    }

    /**
     * Static factory method that builds a new instance around the given providers without calling
     * any of them.
     */
    public static ManagerModule_ProvideAToACouPayPayManagerFactory create(
        Provider<Context> contextProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<CouPayCardRepository> aToACouPayPayUseCaseProvider
    ) {
        return new ManagerModule_ProvideAToACouPayPayManagerFactory(
            contextProvider, mPayConfigValueProvider,
            aToACouPayPayUseCaseProvider
        );
    }

    /**
     * Callable directly with resolved values; the manager that comes back is the dispatch result,
     * cast to AToACouPayManager.
     */
    public static AToACouPayManager provideAToACouPayPayManager(
        Context context,
        AppPreferenceStore pPayConfigValue,
        CouPayCardRepository aToACouPayPayUseCase
    ) {
        try {
            // The three arguments are forwarded to ManagerModule.INSTANCE as received.
            AToACouPayManager manager = ManagerModule.INSTANCE
                .provideAToACouPayPayManager(
                    context,
                    pPayConfigValue,
                    aToACouPayPayUseCase
                );
            // Paired with a null target, this id and the one-element or empty array are all
            // dispatch receives.
            int callId = CallDispatcher2.PROVIDE_CALL_ID;
            // Array size and slot are decided by decoded values at run time
            Object[] args = new Object[
                Integer.parseInt(StringDecoder.decodeFourKeys(
                    1238446361, -1422448380, -1933649548, -628220774, new byte[]{-123}, false)) > 0 ? 1 : 0];
            // Picks slot 0 for a parsed value up to 1 and slot 1 above it; if the length above
            // came out 0, neither slot exists.
            args[Integer.parseInt(StringDecoder.decodeTwoKeys(
                221575305, 367175172, new byte[]{-55}, false)) <= 1 ? 0 : 1] = manager;
            // ClassCastException results if dispatch returns anything but an AToACouPayManager.
            return (AToACouPayManager)
            CallDispatcher2.dispatch(
                null, callId,
                args
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public AToACouPayManager get() {
        try {
            // Providers are resolved in argument order, left to right, and a throw from one skips
            // the rest. Each argument array is sized from its own fresh decode and left with null
            // contents.
            return provideAToACouPayPayManager(
                (Context)
                CallDispatcher2.dispatch(
                    contextProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(
                        221575305, 367175172, new byte[]{-55}, false)) > 1 ? 1 : 0]
                ),
                (AppPreferenceStore)
                CallDispatcher2.dispatch(
                    mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(
                        221575305, 367175172, new byte[]{-55}, false)) > 1 ? 1 : 0]
                ),
                (CouPayCardRepository)
                CallDispatcher2.dispatch(
                    aToACouPayPayUseCaseProvider,
                    CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(
                        221575305, 367175172, new byte[]{-55}, false)) <= 1 ? 0 : 1]
                )
            );
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, is passed on as is.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, which lets a checked exception escape without being
        // declared.
        throw (T) thrown;
    }
}
