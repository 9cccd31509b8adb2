/*
 * Builds PaymentCardManager instances for dependency injection from six providers: a Context, a
 * ConfigValue and four use cases. The public entry points pass a fixed integer selector to one of
 * two switch-based dispatchers. The case that runs is the selector modulo 0x67230008 XOR
 * ConstantProvider.getKey(), so behaviour follows the key at runtime. The static dispatcher either
 * constructs this factory or asks ManagerModule.INSTANCE for a manager. The instance dispatcher
 * reads the stored providers and feeds their values into that static path.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.ManagementUseCase;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import constants.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;

public final class ManagerModule_ProvidePaymentCardManagerFactory implements Factory {
    /**
     * Held for the factory's lifetime; get() is called on all six each time the instance
     * dispatcher takes its building branch, so whether a value is reused depends on each
     * provider's own scoping.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<ManagementUseCase> managementUseCaseProvider;
    public final Provider<RegistrationUseCase> registrationUseCaseProvider;
    public final Provider<PaymentUseCase> paymentUseCaseProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;

    public ManagerModule_ProvidePaymentCardManagerFactory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<ManagementUseCase> managementUseCaseProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.managementUseCaseProvider = managementUseCaseProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
    }

    public static PaymentCardManager providePaymentCardManager(Context context, ConfigValue configValue, ManagementUseCase managementUseCase, RegistrationUseCase registrationUseCase, PaymentUseCase paymentUseCase, MainUseCase mainUseCase) {
        // The six arguments travel as a varargs array that dispatchFactory reads back by index 0
        // to 5 and casts, so both sides must keep this order or a ClassCastException follows.
        return (PaymentCardManager) dispatchFactory(947830, context, configValue, managementUseCase, registrationUseCase, paymentUseCase, mainUseCase);
    }

    public static ManagerModule_ProvidePaymentCardManagerFactory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<ManagementUseCase> managementUseCaseProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider) {
        // Providers are cast only to the raw Provider type on the other side, so a swapped order
        // would not fail here and would surface only when a provided value is used later.
        return (ManagerModule_ProvidePaymentCardManagerFactory) dispatchFactory(153187, contextProvider, configValueProvider, managementUseCaseProvider, registrationUseCaseProvider, paymentUseCaseProvider, mainUseCaseProvider);
    }

    private Object dispatchPaymentCardManager(int selector, Object... args) {
        PaymentCardManager waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            // If 0x67230008 XOR the key were zero, the remainder above would throw
            // ArithmeticException before any case is tested.
            case 2225:
                waitFor = getPaymentCardManager();
                break;
            case 1:
                // Pulls a value from every stored provider in constructor order and re-enters the
                // static dispatcher through providePaymentCardManager; the args array is not read
                // in this method.
                waitFor = providePaymentCardManager(this.contextProvider.get(), this.configValueProvider.get(), this.managementUseCaseProvider.get(), this.registrationUseCaseProvider.get(), this.paymentUseCaseProvider.get(), this.mainUseCaseProvider.get());
                break;
            default:
                // Null flows back unchanged through the casts in getPaymentCardManager and get, so
                // those callers can receive null.
                waitFor = null;
                break;
        }
        return waitFor;
    }

    public PaymentCardManager getPaymentCardManager() {
        return (PaymentCardManager) dispatchPaymentCardManager(76593, new Object[0]);
    }

    public static Object dispatchFactory(int selector, Object... args) {
        Object waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            case 4:
                // checkNotNullFromProvides throws NullPointerException when ManagerModule returns
                // null, so this branch yields a non-null manager or throws.
                waitFor = (PaymentCardManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.providePaymentCardManager((Context) args[0], (ConfigValue) args[1], (ManagementUseCase) args[2], (RegistrationUseCase) args[3], (PaymentUseCase) args[4], (MainUseCase) args[5]));
                break;
            case 3:
                waitFor = new ManagerModule_ProvidePaymentCardManagerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5]);
                break;
            default:
                waitFor = null;
                break;
        }
        return waitFor;
    }

    @Override
    public Object get() {
        // An empty array suffices because the instance dispatcher takes its inputs from the
        // fields, not from args.
        return dispatchPaymentCardManager(634109, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPaymentCardManager(selector, args);
    }
}
