/*
 * Supplies QuasarixPayPayManager to dependency injection from seven dependencies. Each dependency
 * is stored as a Provider, and get() resolves each one through CallDispatcher2.dispatch in
 * constructor order. get() then calls providePayManager, which builds the manager in
 * ActivityManagerModule.INSTANCE and routes it through CallDispatcher2.dispatch before returning
 * it. Nothing is cached here, so every get() call repeats the whole path.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.ApcCardStore;
import unnamed.ApcPreferences;
import unnamed.FdsLauncher;
import unnamed.ManagementUseCase;
import unnamed.MainUseCase;
import unnamed.PaymentCoroutineClient;
import unnamed.StringDecoder;

/**
 * Dagger factory for QuasarixPayPayManager with seven dependencies. Each is held as a Provider and
 * resolved only when get() runs.
 */
public final class ActivityManagerModule_ProvidePayManagerFactory
    implements Factory<QuasarixPayPayManager>
{
    /**
     * First in the fixed order shared by the constructor, create(), providePayManager and get();
     * the providers must keep this position because get() passes the values positionally.
     */
    public final Provider<Context> contextProvider;

    public final Provider<ApcCardStore>
        paymentCardManagerProvider;

    public final Provider<PaymentCoroutineClient>
        paymentUseCaseProvider;

    public final Provider<ApcPreferences>
        appCardManagerProvider;

    public final Provider<ManagementUseCase>
        managementUseCaseProvider;

    public final Provider<MainUseCase> mainUseCaseProvider;

    /**
     * Resolved last in get(), so if any earlier provider throws, this one is never touched.
     */
    public final Provider<FdsLauncher> fdsLauncherProvider;

    public ActivityManagerModule_ProvidePayManagerFactory(
        Provider<Context> contextProvider,
        Provider<ApcCardStore> paymentCardManagerProvider,
        Provider<PaymentCoroutineClient> paymentUseCaseProvider,
        Provider<ApcPreferences> appCardManagerProvider,
        Provider<ManagementUseCase> managementUseCaseProvider,
        Provider<MainUseCase> mainUseCaseProvider,
        Provider<FdsLauncher> fdsLauncherProvider
    ) {
        // Only stores references; no provider is invoked until get().
        this.contextProvider = contextProvider;
        this.paymentCardManagerProvider = paymentCardManagerProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.managementUseCaseProvider = managementUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.fdsLauncherProvider = fdsLauncherProvider;
    }

    /**
     * Static entry point mirroring the constructor; each call returns a new factory and resolves
     * none of the providers.
     */
    public static ActivityManagerModule_ProvidePayManagerFactory create(
        Provider<Context> contextProvider,
        Provider<ApcCardStore> paymentCardManagerProvider,
        Provider<PaymentCoroutineClient> paymentUseCaseProvider,
        Provider<ApcPreferences> appCardManagerProvider,
        Provider<ManagementUseCase> managementUseCaseProvider,
        Provider<MainUseCase> mainUseCaseProvider,
        Provider<FdsLauncher> fdsLauncherProvider
    ) {
        return new ActivityManagerModule_ProvidePayManagerFactory(
            contextProvider, paymentCardManagerProvider, paymentUseCaseProvider,
            appCardManagerProvider, managementUseCaseProvider, mainUseCaseProvider,
            fdsLauncherProvider
        );
    }

    /**
     * Usable directly with already-resolved values; get() reaches it only after all seven
     * providers have produced theirs.
     */
    public static QuasarixPayPayManager providePayManager(
        Context context,
        ApcCardStore paymentCardManager,
        PaymentCoroutineClient paymentUseCase,
        ApcPreferences appCardManager,
        ManagementUseCase managementUseCase,
        MainUseCase mainUseCase,
        FdsLauncher fdsLauncher
    ) {
        try {
            // Construction happens entirely in ActivityManagerModule.INSTANCE; the seven arguments
            // are forwarded unchanged and in the same order.
            QuasarixPayPayManager manager = ActivityManagerModule.INSTANCE
                .providePayManager(
                    context,
                    paymentCardManager,
                    paymentUseCase,
                    appCardManager,
                    managementUseCase,
                    mainUseCase,
                    fdsLauncher
                );
            // The target passed with this id is null, so dispatch works only from the id and the
            // array holding the new manager.
            int callId = CallDispatcher2.PROVIDE_CALL_ID;
            // Array size and slot are decided by decoded values at run time
            Object[] args = new Object[
                Integer.parseInt(StringDecoder.decodeTwoKeysDataKey(
                    1782431893, -1968502507, new byte[]{-81}, 1474265580, false)) > 0 ? 1 : 0];
            // The slot is 0 when the parsed value is at most 1 and 1 otherwise, while the length
            // above is 1 only when a different decoded string parses above 0.
            args[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                -10924241, new byte[]{-17}, -1744754394, false)) <= 1 ? 0 : 1] = manager;
            // The dispatch result, not the manager built above, is what the caller receives; a
            // result of another type fails with ClassCastException.
            return (QuasarixPayPayManager)
            CallDispatcher2.dispatch(
                null, callId,
                args
            );
        } catch (Throwable thrown) {
            // Checked and unchecked failures from the module, the decoding or dispatch all surface
            // here unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public QuasarixPayPayManager get() {
        try {
            // Java evaluates these arguments left to right, so the providers are resolved from
            // contextProvider down to fdsLauncherProvider. The same decoded string is parsed again
            // for each of the seven arrays. Each array stays unfilled, with length 1 only when the
            // parsed value exceeds 1 and length 0 otherwise. The two spellings of the condition, >
            // 1 ? 1 : 0 and <= 1 ? 0 : 1, give equal results.
            return providePayManager(
                (Context)
                CallDispatcher2.dispatch(
                    contextProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) > 1 ? 1 : 0]
                ),
                (ApcCardStore)
                CallDispatcher2.dispatch(
                    paymentCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) > 1 ? 1 : 0]
                ),
                (PaymentCoroutineClient)
                CallDispatcher2.dispatch(
                    paymentUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) > 1 ? 1 : 0]
                ),
                (ApcPreferences)
                CallDispatcher2.dispatch(
                    appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) > 1 ? 1 : 0]
                ),
                (ManagementUseCase)
                CallDispatcher2.dispatch(
                    managementUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) > 1 ? 1 : 0]
                ),
                (MainUseCase)
                CallDispatcher2.dispatch(
                    mainUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) > 1 ? 1 : 0]
                ),
                (FdsLauncher)
                CallDispatcher2.dispatch(
                    fdsLauncherProvider, CallDispatcher2.PROVIDER_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(
                        -10924241, new byte[]{-17}, -1744754394, false)) <= 1 ? 0 : 1]
                )
            );
        } catch (Throwable thrown) {
            // A failure in any provider stops the build before providePayManager is called.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Relies on erasure of T so a checked exception escapes without a throws clause; no value
        // is ever returned despite the signature.
        throw (T) thrown;
    }
}
