/*
 * Builds a ChargeCardManager from a ChargeCardUseCase and a ManagementUseCase. get() fetches both
 * through CallDispatcher2.dispatch under PROVIDER_CALL_ID and passes them to
 * provideChargeCardManager. That method obtains the manager from ManagerModule.INSTANCE and
 * returns the dispatcher's result for it under INSTANCE_CALL_ID, cast to ChargeCardManager.
 * Failures propagate unchanged through rethrow.
 */
package com.quasarix.monimopay.presentation.di;

import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.ChargeCardUseCase;
import unnamed.ManagementUseCase;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideChargeCardManagerFactory implements Factory<ChargeCardManager> {
    public final Provider<ChargeCardUseCase> chargeCardUseCaseProvider;
    public final Provider<ManagementUseCase> managementUseCaseProvider;

    /**
     * The two parameter types differ, so a swap fails to compile. Each factory instance keeps its
     * own pair of providers.
     */
    public ManagerModule_ProvideChargeCardManagerFactory(Provider<ChargeCardUseCase> provider, Provider<ManagementUseCase> provider2) {
        this.chargeCardUseCaseProvider = provider;
        this.managementUseCaseProvider = provider2;
    }

    public static ManagerModule_ProvideChargeCardManagerFactory create(Provider<ChargeCardUseCase> provider, Provider<ManagementUseCase> provider2) {
        return new ManagerModule_ProvideChargeCardManagerFactory(provider, provider2);
    }

    public static ChargeCardManager provideChargeCardManager(ChargeCardUseCase chargeCardUseCase, ManagementUseCase managementUseCase) {
        try {
            ChargeCardManager obj = ManagerModule.INSTANCE.provideChargeCardManager(chargeCardUseCase, managementUseCase);
            int i = CallDispatcher2.INSTANCE_CALL_ID;
            // The array length is 1 when the parsed number is positive, else 0. The decode call
            // and its arguments differ from those used for the slot below.
            Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decodeSelectorD(-447577167, -829279576, new byte[]{(byte) -43}, 491736452, -905815922, false)) > 0 ? 1 : 0)];
            // Uses the same decoded comparison as get(): slot 0 for values up to 1, slot 1 above.
            objArr[(Integer.parseInt(StringDecoder.decodeSelectorD(-720450696, -40413629, new byte[]{(byte) -98}, -1165905425, 1359090500, false)) <= 1 ? 0 : 1)] = obj;
            // The returned object, not obj, is what callers receive. A non-ChargeCardManager
            // result throws ClassCastException at the cast.
            Object result = CallDispatcher2.dispatch(null, i, objArr);
            return (ChargeCardManager) result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public ChargeCardManager get() {
        try {
            // The use case is fetched before the management use case, matching the argument order
            // of provideChargeCardManager.
            ChargeCardUseCase aChargeCardUseCase = (ChargeCardUseCase) CallDispatcher2.dispatch(this.chargeCardUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorD(-720450696, -40413629, new byte[]{(byte) -98}, -1165905425, 1359090500, false)) > 1 ? 1 : 0)]);
            // The inverted test gives the same length as the line above. For example, a parsed 0
            // yields 0 both ways.
            ManagementUseCase aManagementUseCase = (ManagementUseCase) CallDispatcher2.dispatch(this.managementUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorD(-720450696, -40413629, new byte[]{(byte) -98}, -1165905425, 1359090500, false)) <= 1 ? 0 : 1)]);
            return provideChargeCardManager(aChargeCardUseCase, aManagementUseCase);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
