/*
 * Builds a BarcodeManager from six injected dependencies. get() obtains each dependency by passing
 * its provider to CallDispatcher2.dispatch with PROVIDER_CALL_ID. It then hands all six to the
 * static provideBarcodeManager. That method asks ManagerModule.INSTANCE for the manager, routes
 * the object through CallDispatcher2.dispatch with INSTANCE_CALL_ID, and returns the cast result.
 * Any throwable from these steps leaves through rethrow unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager;
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.FdsLauncher;
import unnamed.MainUseCase;
import unnamed.PaymentRepository;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideBarcodeManagerFactory implements Factory<BarcodeManager> {
    public final Provider<Context> contextProvider;
    public final Provider<FdsLauncher> fdsLauncherProvider;
    /**
     * Supplies the PaymentRepository that becomes the fifth argument of provideBarcodeManager.
     */
    public final Provider<PaymentRepository> barcodeUseCaseProvider;
    /**
     * Supplies the AppPreferenceStore that becomes the second argument of provideBarcodeManager.
     */
    public final Provider<AppPreferenceStore> mPayConfigValueProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    public final Provider<BarcodeValidManager> validManagerProvider;

    /**
     * Parameters come in call order (context, preference store, valid manager, main use case,
     * repository, launcher), not field declaration order. All six types differ, so a swapped pair
     * fails to compile.
     */
    public ManagerModule_ProvideBarcodeManagerFactory(Provider<Context> provider, Provider<AppPreferenceStore> provider2, Provider<BarcodeValidManager> provider3, Provider<MainUseCase> provider4, Provider<PaymentRepository> provider5, Provider<FdsLauncher> provider6) {
        this.contextProvider = provider;
        this.mPayConfigValueProvider = provider2;
        this.validManagerProvider = provider3;
        this.mainUseCaseProvider = provider4;
        this.barcodeUseCaseProvider = provider5;
        this.fdsLauncherProvider = provider6;
    }

    /**
     * Returns a new factory on each call, unlike the no-argument factories, which share one
     * instance.
     */
    public static ManagerModule_ProvideBarcodeManagerFactory create(Provider<Context> provider, Provider<AppPreferenceStore> provider2, Provider<BarcodeValidManager> provider3, Provider<MainUseCase> provider4, Provider<PaymentRepository> provider5, Provider<FdsLauncher> provider6) {
        return new ManagerModule_ProvideBarcodeManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static BarcodeManager provideBarcodeManager(Context context, AppPreferenceStore appPreferenceStore, BarcodeValidManager barcodeValidManager, MainUseCase mainUseCase, PaymentRepository paymentRepository, FdsLauncher fdsLauncher) {
        try {
            BarcodeManager obj = ManagerModule.INSTANCE.provideBarcodeManager(context, appPreferenceStore, barcodeValidManager, mainUseCase, paymentRepository, fdsLauncher);
            int i = CallDispatcher2.INSTANCE_CALL_ID;
            // The array length is 1 when the decoded text parses to a positive number and 0
            // otherwise. Integer.parseInt throws NumberFormatException on non-numeric text, and
            // the catch passes that on through rethrow.
            Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decodeSelectorA(1507039491, 790731789, new byte[]{(byte) -24}, false)) > 0 ? 1 : 0)];
            // The slot is 0 when the parsed value is at most 1 and 1 otherwise. A slot at or past
            // the array length throws ArrayIndexOutOfBoundsException.
            objArr[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) <= 1 ? 0 : 1)] = obj;
            // The dispatcher's return value, not obj itself, becomes the result. The cast throws
            // ClassCastException if that value is not a BarcodeManager.
            Object result = CallDispatcher2.dispatch(null, i, objArr);
            return (BarcodeManager) result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public BarcodeManager get() {
        try {
            // Dependencies are fetched in the argument order of provideBarcodeManager. Each
            // argument array has length 1 when the parsed value exceeds 1 and 0 otherwise.
            Context mConfigContext = (Context) CallDispatcher2.dispatch(this.contextProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) > 1 ? 1 : 0)]);
            AppPreferenceStore aAppConfigValue = (AppPreferenceStore) CallDispatcher2.dispatch(this.mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) > 1 ? 1 : 0)]);
            BarcodeValidManager aBarcodeValidManager = (BarcodeValidManager) CallDispatcher2.dispatch(this.validManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) > 1 ? 1 : 0)]);
            MainUseCase aMainUseCase = (MainUseCase) CallDispatcher2.dispatch(this.mainUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) > 1 ? 1 : 0)]);
            PaymentRepository aPaymentRepository = (PaymentRepository) CallDispatcher2.dispatch(this.barcodeUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) > 1 ? 1 : 0)]);
            // The test <= 1 ? 0 : 1 is the inverse form of > 1 ? 1 : 0 and yields the same length
            // for any value. For example, 2 gives 1 both ways.
            FdsLauncher aFdsLauncher = (FdsLauncher) CallDispatcher2.dispatch(this.fdsLauncherProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-279094698, new byte[]{(byte) -127}, 98552884, false)) <= 1 ? 0 : 1)]);
            return provideBarcodeManager(mConfigContext, aAppConfigValue, aBarcodeValidManager, aMainUseCase, aPaymentRepository, aFdsLauncher);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as is. The method never returns normally. Its RuntimeException return type
        // only lets callers write throw rethrow(th), so the compiler sees the branch end.
        throw (T) thrown;
    }
}
