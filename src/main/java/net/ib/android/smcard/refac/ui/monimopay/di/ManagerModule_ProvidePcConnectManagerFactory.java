/*
 * Supplies PcConnectManager instances for dependency injection from a Context, a ConfigValue and a
 * PcConnectUseCase provider. create and providePcConnectManager go through the static
 * dispatchFactory, which either builds this factory from three providers or asks
 * ManagerModule.INSTANCE for a manager. getPcConnectManager, get and dispatch go through the
 * instance dispatcher, whose building branch reads each provider and hands the values to
 * providePcConnectManager. The branch taken depends on the runtime key, and a selector that
 * matches no case gives null.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.PcConnectUseCase;

import constants.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PcConnectManager;

public final class ManagerModule_ProvidePcConnectManagerFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<PcConnectUseCase> pcConnectUseCaseProvider;

    public ManagerModule_ProvidePcConnectManagerFactory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<PcConnectUseCase> pcConnectUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.pcConnectUseCaseProvider = pcConnectUseCaseProvider;
    }

    public static ManagerModule_ProvidePcConnectManagerFactory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<PcConnectUseCase> pcConnectUseCaseProvider) {
        // dispatchFactory reads these back as objects[0] to objects[2], so this order must match
        // the constructor's parameter order.
        return (ManagerModule_ProvidePcConnectManagerFactory) dispatchFactory(880811, contextProvider, configValueProvider, pcConnectUseCaseProvider);
    }

    public static PcConnectManager providePcConnectManager(Context context, ConfigValue configValue, PcConnectUseCase pcConnectUseCase) {

        // A wrong type at any of the three positions makes the matching cast in dispatchFactory
        // throw ClassCastException.
        return (PcConnectManager) dispatchFactory(919108, context, configValue, pcConnectUseCase);
    }

    private Object dispatchPcConnectManager(int selector, Object... objects) {
        Object result;

        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % ( 0x67230008 ^ ConstantProvider.getKey() )) {
            case 1:
                // Calls get() on all three providers on every pass through this branch, in
                // constructor order.
                result = providePcConnectManager(this.contextProvider.get(),this.configValueProvider.get(),this.pcConnectUseCaseProvider.get());
                break;
            case 2225:
                result = getPcConnectManager();
                break;
            default:
                // This null is returned as is, and the casts in getPcConnectManager and get let it
                // through.
                result = null;
        }
        return result;
    }

    public PcConnectManager getPcConnectManager() {
        return (PcConnectManager)dispatchPcConnectManager(871235,new Object[]{});
    }

    @Override
    public Object get() {
        return dispatchPcConnectManager(950051,new Object[]{});
    }

    public Object dispatch(int selector, Object... objects) {
        // The objects array is accepted but never read by the instance dispatcher; only the
        // selector matters.
        return dispatchPcConnectManager(selector, objects);
    }

    public static Object dispatchFactory(int selector, Object... objects) {
        Object result;

        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % ( 0x67230008 ^ ConstantProvider.getKey() )) {
            case 3:
                result = new ManagerModule_ProvidePcConnectManagerFactory((Provider)objects[0],(Provider)objects[1],(Provider)objects[2]);
                break;
            case 4:
                // Throws NullPointerException via checkNotNullFromProvides if ManagerModule hands
                // back null.
                result = (PcConnectManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.providePcConnectManager((Context)objects[0],(ConfigValue)objects[1],(PcConnectUseCase)objects[2]));
                break;
            default:
                result = null;
        }
        return result;
    }
}
