/*
 * Builds EmailInputViewModel instances for Dagger from five providers: Application,
 * WcmsRepository, AdobeUITagger, QuasarixPayRegistrationManager and SignUpRepository. Public entry
 * points pass an integer code to resolveModel for instance work or to construct for static work.
 * Each switch reduces the code modulo a divisor derived from ConstantProvider.value() and returns
 * null for unmatched results. get() and getViewModel() go through resolveModel, whose case 1 pulls
 * a fresh value from each provider and passes them to newInstance, which reaches the constructor
 * through construct. create() likewise builds the factory itself through construct.
 */
package net.ib.android.smcard.refac.ui.email;

import android.app.Application;

import common.ConstantProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.repository.WcmsRepository;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class EmailInputViewModel_Factory implements Factory<EmailInputViewModel> {
    /**
     * The five providers are stored in constructor order, and that order must match the argument
     * positions used by both cases in construct.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<WcmsRepository> wcmsRepositoryProvider;

    public final Provider<AdobeUITagger> uiTaggerProvider;

    public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;

    public final Provider<SignUpRepository> signUpRepositoryProvider;

    public EmailInputViewModel_Factory(Provider<Application> applicationProvider,
                                       Provider<WcmsRepository> wcmsRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider,
                                       Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
                                       Provider<SignUpRepository> signUpRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.wcmsRepositoryProvider = wcmsRepositoryProvider;
        this.uiTaggerProvider = uiTaggerProvider;
        this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
    }

    // Routes instance calls by operation code.
    private EmailInputViewModel resolveModel(int i, Object... args) {
        // Which case a code lands on depends on ConstantProvider.value() at runtime; case 2225
        // routes to getViewModel, which calls back into this switch with its own code.
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // Each provider's get() runs here in argument order, so a provider that throws
                // stops construction before the view model exists.
                return newInstance(applicationProvider.get(), wcmsRepositoryProvider.get(), uiTaggerProvider.get(), quasarixPayRegistrationManagerProvider.get(), signUpRepositoryProvider.get());
            case 2225:
                return getViewModel();
            default:
                return null;
        }
    }

    public static EmailInputViewModel_Factory create(Provider<Application> applicationProvider,
                                                     Provider<WcmsRepository> wcmsRepositoryProvider,
                                                     Provider<AdobeUITagger> uiTaggerProvider,
                                                     Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
                                                     Provider<SignUpRepository> signUpRepositoryProvider) {
        return (EmailInputViewModel_Factory) construct(478703, applicationProvider, wcmsRepositoryProvider, uiTaggerProvider, quasarixPayRegistrationManagerProvider, signUpRepositoryProvider);
    }

    public static EmailInputViewModel newInstance(Application application, WcmsRepository wcmsRepository,
                                                  AdobeUITagger adobeUITagger, QuasarixPayRegistrationManager quasarixPayRegistrationManager,
                                                  SignUpRepository signUpRepository) {
        return (EmailInputViewModel) construct(832942, application, wcmsRepository, adobeUITagger, quasarixPayRegistrationManager, signUpRepository);
    }

    // Routes static calls by operation code.
    public static Object construct(int i, Object... args) {
        // Both cases cast args by position without checks; a short array throws
        // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return new EmailInputViewModel_Factory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4]);
            case 4:
                // Argument order must be application, WCMS repository, tagger, registration
                // manager, sign-up repository, matching the parameters of newInstance.
                return new EmailInputViewModel((Application) args[0], (WcmsRepository) args[1], (AdobeUITagger) args[2], (QuasarixPayRegistrationManager) args[3], (SignUpRepository) args[4]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return resolveModel(i, args);
    }

    @Override
    public EmailInputViewModel get() {
        return (EmailInputViewModel) resolveModel(490499);
    }

    public EmailInputViewModel getViewModel() {
        return (EmailInputViewModel) resolveModel(574441);
    }
}
