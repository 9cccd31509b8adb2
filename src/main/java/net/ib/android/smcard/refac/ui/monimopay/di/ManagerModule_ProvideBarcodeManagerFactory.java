/*
 * Dagger factory that builds a BarcodeManager from five dependencies by calling
 * ManagerModule.INSTANCE. The instance dispatcher reads each provider once per request and
 * forwards the values positionally to the static provide path. The static dispatcher either
 * constructs the factory from five providers or calls the module and rejects a null result. The
 * order is context, config value, valid manager, main use case, barcode use case, and it must be
 * the same in the constructor, create, provideBarcodeManager and both static cases.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.BarcodeUseCase;
import com.belrelor.appcard.domain.usecase.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import protection.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeValidManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ManagerModule_ProvideBarcodeManagerFactory implements Factory<BarcodeManager> {
    public final Provider<BarcodeUseCase> barcodeUseCaseProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    // Supplies the BarcodeValidManager, whose own factory is a parameterless singleton, as an
    // input here.
    public final Provider<BarcodeValidManager> validManagerProvider;

    // Field declaration order differs from this parameter order; only the parameter order matters
    // to dispatchStatic.
    public ManagerModule_ProvideBarcodeManagerFactory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<BarcodeValidManager> validManagerProvider, Provider<MainUseCase> mainUseCaseProvider, Provider<BarcodeUseCase> barcodeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.validManagerProvider = validManagerProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 1:
                // All five providers are queried on each call, so a provider that creates new
                // objects yields a new BarcodeManager input set each time.
                return (BarcodeManager) provideBarcodeManager(this.contextProvider.get(), this.configValueProvider.get(), this.validManagerProvider.get(), this.mainUseCaseProvider.get(), this.barcodeUseCaseProvider.get());
            case 2225:
                return getBarcodeManager();
            default:
                return null;
        }
    }

    @Override // javax.inject.Provider
    public BarcodeManager get() {
        return (BarcodeManager) dispatch(30947, new Object[0]);
    }

    public BarcodeManager getBarcodeManager() {
        return (BarcodeManager) dispatch(813791, new Object[0]);
    }

    public static ManagerModule_ProvideBarcodeManagerFactory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<BarcodeValidManager> validManagerProvider, Provider<MainUseCase> mainUseCaseProvider, Provider<BarcodeUseCase> barcodeUseCaseProvider) {
        return (ManagerModule_ProvideBarcodeManagerFactory) dispatchStatic(899959, contextProvider, configValueProvider, validManagerProvider, mainUseCaseProvider, barcodeUseCaseProvider);
    }

    public static BarcodeManager provideBarcodeManager(Context context, ConfigValue configValue, BarcodeValidManager barcodeValidManager, MainUseCase mainUseCase, BarcodeUseCase barcodeUseCase) {
        return (BarcodeManager) dispatchStatic(660610, context, configValue, barcodeValidManager, mainUseCase, barcodeUseCase);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 3:
                // Raw Provider casts accept any provider in any slot, so a misordered call only
                // fails when the provide path casts a value, for example a ConfigValue in the
                // Context slot.
                return new ManagerModule_ProvideBarcodeManagerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4]);
            case 4:
                // The args are cast by position to the module's parameter types; a null module
                // result throws a NullPointerException.
                return (BarcodeManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideBarcodeManager((Context) args[0], (ConfigValue) args[1], (BarcodeValidManager) args[2], (MainUseCase) args[3], (BarcodeUseCase) args[4]));
            default:
                return null;
        }
    }
}
