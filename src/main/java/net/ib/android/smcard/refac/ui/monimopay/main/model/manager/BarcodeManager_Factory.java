/*
 * Builds BarcodeManager objects from five dependencies, either directly through newInstance or on
 * demand from five Providers held in fields. create() and newInstance() pack their arguments into
 * a varargs array for dispatchStatic, whose two branches unpack them by index 0 to 4, so the
 * parameter order of those methods and the casts must stay aligned. get() and getBarcodeManager()
 * pass through dispatchInstance, which reads each provider once and calls newInstance. Which
 * branch a key reaches depends on its remainder modulo 0x67230008 XOR ConstantProvider.getValue(),
 * and unmatched keys return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.BarcodeUseCase;
import com.belrelor.appcard.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class BarcodeManager_Factory implements Factory {
    /**
     * The five provider fields are set once in the constructor and read only inside
     * dispatchInstance, in the same order as the newInstance parameters.
     */
    public final Provider<Context> contextProvider;

    public final Provider<ConfigValue> configValueProvider;

    public final Provider<BarcodeValidManager> validManagerProvider;

    public final Provider<MainUseCase> mainUseCaseProvider;

    public final Provider<BarcodeUseCase> barcodeUseCaseProvider;

    public BarcodeManager_Factory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider,
            Provider<BarcodeValidManager> validManagerProvider, Provider<MainUseCase> mainUseCaseProvider,
            Provider<BarcodeUseCase> barcodeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.validManagerProvider = validManagerProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    private Object dispatchInstance(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
            // Each provider is asked for a value at this point, left to right, so a provider that
            // returns a new object per call yields a fresh dependency for every BarcodeManager
            // built here.
            return newInstance(contextProvider.get(), configValueProvider.get(), validManagerProvider.get(), mainUseCaseProvider.get(), barcodeUseCaseProvider.get());
            case 2225:
            return getBarcodeManager();
            default:return null;
        }
    }

    public static BarcodeManager_Factory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider,
            Provider<BarcodeValidManager> validManagerProvider, Provider<MainUseCase> mainUseCaseProvider,
            Provider<BarcodeUseCase> barcodeUseCaseProvider) {
        // The five providers land at indexes 0 to 4 of the varargs array, matching the casts in
        // dispatchStatic's factory branch; reordering either side silently swaps same-typed values
        // or throws ClassCastException.
        return (BarcodeManager_Factory)dispatchStatic(402111, contextProvider, configValueProvider, validManagerProvider, mainUseCaseProvider, barcodeUseCaseProvider);
    }

    public static BarcodeManager newInstance(Context context, ConfigValue configValue, BarcodeValidManager validManager,
            MainUseCase mainUseCase, BarcodeUseCase barcodeUseCase) {
        return (BarcodeManager)dispatchStatic(718054, context, configValue, validManager, mainUseCase, barcodeUseCase);
    }

    public Object dispatch(final int switching, Object... switching2) {
        return dispatchInstance(switching, switching2);
    }

    @Override
    public Object get() {
        return dispatchInstance(279871);
    }

    public BarcodeManager getBarcodeManager() {
        return (BarcodeManager)dispatchInstance(507423);
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    public static Object dispatchStatic(final int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
            // Only the raw Provider type is checked by these casts, so a Provider of the wrong
            // element type is accepted here and fails later when its value is cast.
            return new BarcodeManager_Factory(((Provider<Context>)switching2[0]), ((Provider<ConfigValue>)switching2[1]), ((Provider<BarcodeValidManager>)switching2[2]), ((Provider<MainUseCase>)switching2[3]), ((Provider<BarcodeUseCase>)switching2[4]));
            case 4:
            // Each element is cast to its concrete type, so a mismatched argument throws
            // ClassCastException, while a null passes through to the BarcodeManager constructor.
            return new BarcodeManager(((Context)switching2[0]), ((ConfigValue)switching2[1]), ((BarcodeValidManager)switching2[2]), ((MainUseCase)switching2[3]), ((BarcodeUseCase)switching2[4]));
            default:return null;
        }
    }
}
