/*
 * Builds PcConnectManager objects from a Context, a ConfigValue and a PcConnectUseCase, either
 * directly through newInstance or on demand from three Providers kept in fields. create() and
 * newInstance() pack their arguments into a varargs array for dispatchStatic, which unpacks them
 * by position. get() and getPcConnectManager() go through dispatchInstance, which draws one value
 * from each provider and calls newInstance. Each dispatcher picks its branch from the key's
 * remainder modulo 0x67230008 XOR ConstantProvider.getValue(), returning null when no case
 * matches.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.PcConnectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class PcConnectManager_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<ConfigValue> configValueProvider;

    public final Provider<PcConnectUseCase> pcConnectUseCaseProvider;

    public PcConnectManager_Factory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider,
            Provider<PcConnectUseCase> pcConnectUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.pcConnectUseCaseProvider = pcConnectUseCaseProvider;
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    private Object dispatchInstance(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
            // The providers are read here, at build time, in the order context, config, use case,
            // which is the parameter order newInstance expects.
            return newInstance(contextProvider.get(), configValueProvider.get(), pcConnectUseCaseProvider.get());
            case 2225:
            return getPcConnectManager();
            default:return null;
        }
    }

    public static PcConnectManager_Factory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider,
            Provider<PcConnectUseCase> pcConnectUseCaseProvider) {
        return (PcConnectManager_Factory)dispatchStatic(631887, contextProvider, configValueProvider, pcConnectUseCaseProvider);
    }

    public static PcConnectManager newInstance(Context context, ConfigValue configValue, PcConnectUseCase pcConnectUseCase) {
        return (PcConnectManager)dispatchStatic(775498, context, configValue, pcConnectUseCase);
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    public static Object dispatchStatic(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
            // An element that is not a Provider throws ClassCastException, and an array shorter
            // than three throws ArrayIndexOutOfBoundsException; the generic type argument is not
            // checked.
            return new PcConnectManager_Factory(((Provider<Context>)switching2[0]), ((Provider<ConfigValue>)switching2[1]), ((Provider<PcConnectUseCase>)switching2[2]));
            case 4:
            // Elements are cast to their concrete types, so a mismatched value fails here, while a
            // null element reaches the PcConnectManager constructor as null.
            return new PcConnectManager(((Context)switching2[0]), ((ConfigValue)switching2[1]), ((PcConnectUseCase)switching2[2]));
            default:return null;
        }
    }

    public Object dispatch(final int switching, Object... switching2) {
        return dispatchInstance(switching, switching2);
    }

    @Override
    public Object get() {
        return dispatchInstance(873459);
    }

    public PcConnectManager getPcConnectManager() {
        return (PcConnectManager)dispatchInstance(114889);
    }
}
