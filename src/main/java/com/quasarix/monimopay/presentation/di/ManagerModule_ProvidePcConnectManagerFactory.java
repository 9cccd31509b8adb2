/*
 * Builds a PcConnectManager from a Context, an AppPreferenceStore and a PcConnectUseCase. get()
 * obtains each through CallDispatcher2.dispatch with PROVIDER_CALL_ID. It then calls the static
 * providePcConnectManager, which takes the manager from ManagerModule.INSTANCE and returns
 * whatever the dispatcher yields for it under INSTANCE_CALL_ID. Any throwable, including parse or
 * cast failures, propagates unchanged through rethrow.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.main.model.manager.PcConnectManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import com.belrelor.appcard.domain.usecase.PcConnectUseCase;
import unnamed.StringDecoder;

public final class ManagerModule_ProvidePcConnectManagerFactory implements Factory<PcConnectManager> {
    public final Provider<Context> contextProvider;
    public final Provider<PcConnectUseCase> pcConnectUseCaseProvider;
    /**
     * Supplies the AppPreferenceStore, which is the second argument to providePcConnectManager
     * despite being declared last.
     */
    public final Provider<AppPreferenceStore> mPayConfigValueProvider;

    /**
     * Parameter order is context, preference store, use case. create() forwards in the same order,
     * and the distinct types stop a mismatched pair from compiling.
     */
    public ManagerModule_ProvidePcConnectManagerFactory(Provider<Context> provider, Provider<AppPreferenceStore> provider2, Provider<PcConnectUseCase> provider3) {
        this.contextProvider = provider;
        this.mPayConfigValueProvider = provider2;
        this.pcConnectUseCaseProvider = provider3;
    }

    public static ManagerModule_ProvidePcConnectManagerFactory create(Provider<Context> provider, Provider<AppPreferenceStore> provider2, Provider<PcConnectUseCase> provider3) {
        return new ManagerModule_ProvidePcConnectManagerFactory(provider, provider2, provider3);
    }

    public static PcConnectManager providePcConnectManager(Context context, AppPreferenceStore appPreferenceStore, PcConnectUseCase pcConnectUseCase) {
        try {
            PcConnectManager obj = ManagerModule.INSTANCE.providePcConnectManager(context, appPreferenceStore, pcConnectUseCase);
            int i = CallDispatcher2.INSTANCE_CALL_ID;
            // The array has one slot when the decoded text parses above 0 and none otherwise.
            // Non-numeric text throws NumberFormatException.
            Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decodeSelectorB(-1914556242, new byte[]{(byte) 103}, -1522633415, false)) > 0 ? 1 : 0)];
            // The slot is 0 for parsed values up to 1 and 1 above. A slot beyond the length throws
            // ArrayIndexOutOfBoundsException.
            objArr[(Integer.parseInt(StringDecoder.decodeSelectorF(-1898456722, new byte[]{(byte) -121}, 1094271478, -1690142475, false)) <= 1 ? 0 : 1)] = obj;
            // The result is cast to PcConnectManager, so a different type from the dispatcher
            // throws ClassCastException.
            Object result = CallDispatcher2.dispatch(null, i, objArr);
            return (PcConnectManager) result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public PcConnectManager get() {
        try {
            // Fetch order follows providePcConnectManager's parameters. Each argument array is
            // sized by the same decoded comparison: 1 when the value exceeds 1, else 0.
            Context aContext = (Context) CallDispatcher2.dispatch(this.contextProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorF(-1898456722, new byte[]{(byte) -121}, 1094271478, -1690142475, false)) > 1 ? 1 : 0)]);
            AppPreferenceStore aAppPreferenceStore = (AppPreferenceStore) CallDispatcher2.dispatch(this.mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorF(-1898456722, new byte[]{(byte) -121}, 1094271478, -1690142475, false)) > 1 ? 1 : 0)]);
            // The inverted form <= 1 ? 0 : 1 equals > 1 ? 1 : 0 for every value. For example, 1
            // gives 0 both ways.
            PcConnectUseCase aPcConnectUseCase = (PcConnectUseCase) CallDispatcher2.dispatch(this.pcConnectUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[(Integer.parseInt(StringDecoder.decodeSelectorF(-1898456722, new byte[]{(byte) -121}, 1094271478, -1690142475, false)) <= 1 ? 0 : 1)]);
            return providePcConnectManager(aContext, aAppPreferenceStore, aPcConnectUseCase);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave without wrapping. Callers write throw
        // rethrow(th) only to end the branch, since this never returns.
        throw (T) thrown;
    }
}
