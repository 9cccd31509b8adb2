/*
 * Dagger factory that builds a QuasarixPayPayManager from six dependencies by calling
 * ActivityManagerModule.INSTANCE. The instance dispatcher pulls one value from each provider and
 * forwards the values to the static provide path. The static dispatcher either constructs this
 * factory from six providers or calls the module and rejects a null result. The constructor,
 * create, providePayManager and both static cases must keep the same argument order: context,
 * payment card manager, payment use case, app card manager, management use case, main use case.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.ManagementUseCase;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import protection.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.refac.ui.monimopay.pay.manager.QuasarixPayPayManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityManagerModule_ProvidePayManagerFactory implements Factory<QuasarixPayPayManager> {
    // The fields are declared alphabetically, but the constructor and the static dispatcher take
    // the providers in a different, positional order.
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    public final Provider<ManagementUseCase> managementUseCaseProvider;
    public final Provider<PaymentCardManager> paymentCardManagerProvider;
    public final Provider<PaymentUseCase> paymentUseCaseProvider;

    // Parameter order here is the contract that dispatchStatic relies on when it builds the
    // factory from args[0] through args[5].
    public ActivityManagerModule_ProvidePayManagerFactory(Provider<Context> contextProvider, Provider<PaymentCardManager> paymentCardManagerProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<AppCardManager> appCardManagerProvider, Provider<ManagementUseCase> managementUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.paymentCardManagerProvider = paymentCardManagerProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.managementUseCaseProvider = managementUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 1:
                // Each provider is queried once per call, in constructor order, and the values go
                // to the static provide path, which indexes them in that order.
                return (QuasarixPayPayManager) providePayManager(this.contextProvider.get(), this.paymentCardManagerProvider.get(), this.paymentUseCaseProvider.get(), this.appCardManagerProvider.get(), this.managementUseCaseProvider.get(), this.mainUseCaseProvider.get());
            case 2225:
                return getPayManager();
            default:
                return null;
        }
    }

    @Override // javax.inject.Provider
    public QuasarixPayPayManager get() {
        return (QuasarixPayPayManager) dispatch(184131, new Object[0]);
    }

    public QuasarixPayPayManager getPayManager() {
        return (QuasarixPayPayManager) dispatch(727625, new Object[0]);
    }

    public static ActivityManagerModule_ProvidePayManagerFactory create(Provider<Context> contextProvider, Provider<PaymentCardManager> paymentCardManagerProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<AppCardManager> appCardManagerProvider, Provider<ManagementUseCase> managementUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider) {
        return (ActivityManagerModule_ProvidePayManagerFactory) dispatchStatic(564869, contextProvider, paymentCardManagerProvider, paymentUseCaseProvider, appCardManagerProvider, managementUseCaseProvider, mainUseCaseProvider);
    }

    public static QuasarixPayPayManager providePayManager(Context context, PaymentCardManager paymentCardManager, PaymentUseCase paymentUseCase, AppCardManager appCardManager, ManagementUseCase managementUseCase, MainUseCase mainUseCase) {
        return (QuasarixPayPayManager) dispatchStatic(382964, context, paymentCardManager, paymentUseCase, appCardManager, managementUseCase, mainUseCase);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 3:
                // The casts are to raw Provider, so swapping two arguments compiles and only fails
                // later at a typed cast; for example, passing the main use case provider in slot 1
                // makes get cast a MainUseCase to PaymentCardManager.
                return new ActivityManagerModule_ProvidePayManagerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5]);
            case 4:
                // Casts each slot to its expected type, so a misordered call fails with a
                // ClassCastException; a null module result is rejected with a
                // NullPointerException.
                return (QuasarixPayPayManager) Preconditions.checkNotNullFromProvides(ActivityManagerModule.INSTANCE.providePayManager((Context) args[0], (PaymentCardManager) args[1], (PaymentUseCase) args[2], (AppCardManager) args[3], (ManagementUseCase) args[4], (MainUseCase) args[5]));
            default:
                return null;
        }
    }
}
