/*
 * Builds PaymentCardManager objects from six dependencies: a Context, a ConfigValue and four use
 * cases for management, registration, payment and the main screen. Callers either pass values
 * straight to newInstance or keep a factory from create() that holds six Providers and builds on
 * get(). Both static methods pack their arguments into a varargs array for dispatchStatic, which
 * unpacks them by index 0 to 5, so parameter order and cast order must stay matched. Instance
 * calls go through dispatchInstance, which reads every provider once per build. Branches are
 * chosen by the key's remainder modulo a runtime divisor, and unmatched keys return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import android.content.Context;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.ManagementUseCase;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class PaymentCardManager_Factory implements Factory {
    /**
     * The six provider fields are assigned once in the constructor and read only inside
     * dispatchInstance, in the same order as the newInstance parameters.
     */
    public final Provider<Context> contextProvider;

    public final Provider<ConfigValue> configValueProvider;

    public final Provider<ManagementUseCase> managementUseCaseProvider;

    public final Provider<RegistrationUseCase> registrationUseCaseProvider;

    public final Provider<PaymentUseCase> paymentUseCaseProvider;

    public final Provider<MainUseCase> mainUseCaseProvider;

    public PaymentCardManager_Factory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider,
            Provider<ManagementUseCase> managementUseCaseProvider, Provider<RegistrationUseCase> registrationUseCaseProvider,
            Provider<PaymentUseCase> paymentUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.managementUseCaseProvider = managementUseCaseProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
    }

    public static PaymentCardManager_Factory create(Provider<Context> contextProvider,
            Provider<ConfigValue> configValueProvider, Provider<ManagementUseCase> managementUseCaseProvider,
            Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider,
            Provider<MainUseCase> mainUseCaseProvider) {
        // The six providers occupy indexes 0 to 5 of the varargs array and must stay in the order
        // dispatchStatic's factory branch casts them.
        return (PaymentCardManager_Factory)dispatchStatic(469129, contextProvider, configValueProvider, managementUseCaseProvider, registrationUseCaseProvider, paymentUseCaseProvider, mainUseCaseProvider);
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    public static Object dispatchStatic(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
            // The casts check only the raw Provider type, so an element of the wrong kind throws
            // ClassCastException and an array shorter than six throws
            // ArrayIndexOutOfBoundsException.
            return new PaymentCardManager_Factory(((Provider<Context>)switching2[0]), ((Provider<ConfigValue>)switching2[1]), ((Provider<ManagementUseCase>)switching2[2]), ((Provider<RegistrationUseCase>)switching2[3]), ((Provider<PaymentUseCase>)switching2[4]), ((Provider<MainUseCase>)switching2[5]));
            case 4:
            // Each element is cast to its concrete type before the PaymentCardManager constructor
            // runs, so swapping two use cases of different types fails here with
            // ClassCastException; a null element passes its cast unchanged.
            return new PaymentCardManager(((Context)switching2[0]), ((ConfigValue)switching2[1]), ((ManagementUseCase)switching2[2]), ((RegistrationUseCase)switching2[3]), ((PaymentUseCase)switching2[4]), ((MainUseCase)switching2[5]));
            default:return null;
        }
    }

    public static PaymentCardManager newInstance(Context context, ConfigValue configValue, ManagementUseCase managementUseCase,
            RegistrationUseCase registrationUseCase, PaymentUseCase paymentUseCase, MainUseCase mainUseCase) {
        return (PaymentCardManager)dispatchStatic(593592, context, configValue, managementUseCase, registrationUseCase, paymentUseCase, mainUseCase);
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    private Object dispatchInstance(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
            // All six providers are queried left to right when this branch runs, so a provider
            // that throws stops the build before any PaymentCardManager is made, and the failure
            // surfaces from get() rather than from create().
            return newInstance(contextProvider.get(), configValueProvider.get(), managementUseCaseProvider.get(), registrationUseCaseProvider.get(), paymentUseCaseProvider.get(), mainUseCaseProvider.get());
            case 2225:
            return getPaymentCardManager();
            default:return null;
        }
    }

    public Object dispatch(final int switching, Object... switching2) {
        return dispatchInstance(switching, switching2);
    }

    @Override
    public Object get() {
        return dispatchInstance(701127);
    }

    public PaymentCardManager getPaymentCardManager() {
        return (PaymentCardManager)dispatchInstance(497849);
    }
}
