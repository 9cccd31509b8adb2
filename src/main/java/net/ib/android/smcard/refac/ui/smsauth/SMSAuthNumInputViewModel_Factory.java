/*
 * Works as a Dagger factory for SMSAuthNumInputViewModel. It keeps six providers and, on each get,
 * pulls one value from every provider and passes them in a fixed order to newInstance, which runs
 * the view model's constructor. The static create and newInstance methods route through
 * routeFactoryCall, and the instance methods route through routeInstanceCall. Both routers reduce
 * the id modulo a value computed at run time and return null for any remainder they do not handle.
 */
package net.ib.android.smcard.refac.ui.smsauth;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class SMSAuthNumInputViewModel_Factory implements Factory {
    /**
     * Providers are queried on every get, never cached here, so the scope of each provider decides
     * whether instances are shared.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<SignUpRepository> signUpRepositoryProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;
    public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<PaymentCardManager> paymentCardManagerProvider;

    public SMSAuthNumInputViewModel_Factory(
            Provider<Application> applicationProvider, 
            Provider<SignUpRepository> signUpRepositoryProvider, 
            Provider<AdobeUITagger> uiTaggerProvider, 
            Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider, 
            Provider<AppCardManager> appCardManagerProvider, 
            Provider<PaymentCardManager> paymentCardManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.uiTaggerProvider = uiTaggerProvider;
        this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.paymentCardManagerProvider = paymentCardManagerProvider;
    }

    // Routes a call id to the static factory implementations.
    public static Object routeFactoryCall(int protectedCallId, java.lang.Object... protectedArgs) {
        // An unmatched remainder returns null rather than throwing, so a wrong id makes create or
        // newInstance return null.
        switch (protectedCallId % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                // The arguments must come in constructor order; the casts are unchecked, so a
                // wrong order fails only when a provider is used.
                return new SMSAuthNumInputViewModel_Factory((javax.inject.Provider<android.app.Application>) protectedArgs[0], (javax.inject.Provider<net.ib.android.smcard.refac.repository.SignUpRepository>) protectedArgs[1], (javax.inject.Provider<net.ib.android.smcard.solution.adobe.AdobeUITagger>) protectedArgs[2], (javax.inject.Provider<net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager>) protectedArgs[3], (javax.inject.Provider<com.belrelor.appcard.AppCardManager>) protectedArgs[4], (javax.inject.Provider<net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager>) protectedArgs[5]);
            case 4:
                // The arguments are cast in the same order as the view model's constructor
                // parameters.
                return new SMSAuthNumInputViewModel((android.app.Application) protectedArgs[0], (net.ib.android.smcard.refac.repository.SignUpRepository) protectedArgs[1], (net.ib.android.smcard.solution.adobe.AdobeUITagger) protectedArgs[2], (net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager) protectedArgs[3], (com.belrelor.appcard.AppCardManager) protectedArgs[4], (net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager) protectedArgs[5]);
            default:
                return null;
        }
    }

    public static SMSAuthNumInputViewModel_Factory create(Provider<Application> applicationProvider, Provider<SignUpRepository> signUpRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider, Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider, Provider<AppCardManager> appCardManagerProvider, Provider<PaymentCardManager> paymentCardManagerProvider) {
        // Builds a new factory around the six given providers.
        return (SMSAuthNumInputViewModel_Factory) routeFactoryCall(201057, applicationProvider, signUpRepositoryProvider, uiTaggerProvider, quasarixPayRegistrationManagerProvider, appCardManagerProvider, paymentCardManagerProvider);
    }

    public static SMSAuthNumInputViewModel newInstance(Application application, SignUpRepository signUpRepository, AdobeUITagger uiTagger, QuasarixPayRegistrationManager quasarixPayRegistrationManager, AppCardManager appCardManager, PaymentCardManager paymentCardManager) {
        // Builds the view model directly from already resolved dependencies.
        return (SMSAuthNumInputViewModel) routeFactoryCall(564870, application, signUpRepository, uiTagger, quasarixPayRegistrationManager, appCardManager, paymentCardManager);
    }

    // Routes a call id to the instance implementations.
    private java.lang.Object routeInstanceCall(int protectedCallId, java.lang.Object... protectedArgs) {
        switch (protectedCallId % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // Calls get on all six providers in field order and hands the results to
                // newInstance.
                return newInstance(((javax.inject.Provider<android.app.Application>) this.applicationProvider).get(), ((javax.inject.Provider<net.ib.android.smcard.refac.repository.SignUpRepository>) this.signUpRepositoryProvider).get(), ((javax.inject.Provider<net.ib.android.smcard.solution.adobe.AdobeUITagger>) this.uiTaggerProvider).get(), ((javax.inject.Provider<net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager>) this.quasarixPayRegistrationManagerProvider).get(), ((javax.inject.Provider<com.belrelor.appcard.AppCardManager>) this.appCardManagerProvider).get(), ((javax.inject.Provider<net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager>) this.paymentCardManagerProvider).get());
            case 2225:
                // Lets an id that reaches this case go through getModel's own routing.
                return getModel();
            default:
                return null;
        }
    }

    /**
     * Exposes the instance router to callers that hold only an id.
     */
    public java.lang.Object dispatchFactory(int protectedCallId, java.lang.Object... protectedArgs) {
        return routeInstanceCall(protectedCallId, protectedArgs);
    }

    @Override
    public Object get() {
        // Dagger calls this untyped entry point.
        return (Object) routeInstanceCall(356463);
    }

    public SMSAuthNumInputViewModel getModel() {
        // Typed form of get, returning the built view model.
        return (SMSAuthNumInputViewModel) routeInstanceCall(440405);
    }
}
