/*
 * Dagger factory for QuasarixPayRegSignViewModel. The static newFactoryOrInstance either builds
 * the factory from five providers or builds a view model from five ready values, and create and
 * newInstance both route there. get(), getModel and dispatch go through createInstance, whose
 * building branch pulls a value from each provider and passes them to newInstance, so every call
 * produces a new view model.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

import android.app.Application;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import base.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

/**
 * Dagger factory for QuasarixPayRegSignViewModel that holds one provider per constructor argument.
 * Both get() and getModel() route through createInstance, whose case 1 builds the view model.
 */
public final class QuasarixPayRegSignViewModel_Factory implements Factory {
    /**
     * Stored in the same order as the newInstance parameters, which createInstance relies on when
     * forwarding the values.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<RegistrationUseCase> registrationUseCaseProvider;
    public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;
    public QuasarixPayRegSignViewModel_Factory(Provider<Application> applicationProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider, Provider<ConfigValue> configValueProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
        this.configValueProvider = configValueProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }
    /**
     * Packs the providers positionally, and the factory branch reads them back by index 0 to 4. A
     * key that matches no branch returns null.
     */
    public static QuasarixPayRegSignViewModel_Factory create(Provider<Application> applicationProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider, Provider<ConfigValue> configValueProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (QuasarixPayRegSignViewModel_Factory) newFactoryOrInstance(67021, applicationProvider, registrationUseCaseProvider, quasarixPayRegistrationManagerProvider, configValueProvider, uiTaggerProvider);
    }
    /**
     * Builds directly from values with no provider involved. A null from an unmatched key casts
     * without error.
     */
    public static QuasarixPayRegSignViewModel newInstance(Application application, RegistrationUseCase registrationUseCase, QuasarixPayRegistrationManager quasarixPayRegistrationManager, ConfigValue configValue, AdobeUITagger uiTagger) {
        return (QuasarixPayRegSignViewModel) newFactoryOrInstance(258502, application, registrationUseCase, quasarixPayRegistrationManager, configValue, uiTagger);
    }
    /**
     * Reaches the building branch through createInstance with its own key.
     */
    public QuasarixPayRegSignViewModel getModel() {
        return (QuasarixPayRegSignViewModel) createInstance(315943);
    }
    public Object dispatch(int key, Object... args) {
      return createInstance(key, args);
    }
    // Selects the action by the remainder of the dispatch key
    public static Object newFactoryOrInstance(int key, Object... args) {
        // A shared static switch. Case 3 builds the factory and case 4 constructs the view model,
        // and a zero divisor makes % throw ArithmeticException.
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3: {
                Provider applicationProvider = (Provider) args[0];
                Provider<RegistrationUseCase> registrationUseCaseProvider = (Provider) args[1];
                Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider = (Provider) args[2];
                Provider<ConfigValue> configValueProvider = (Provider) args[3];
                Provider<AdobeUITagger> uiTaggerProvider = (Provider) args[4];
                return new QuasarixPayRegSignViewModel_Factory(applicationProvider, registrationUseCaseProvider, quasarixPayRegistrationManagerProvider, configValueProvider, uiTaggerProvider);
            }
            // Arguments are cast in order, so the first one of the wrong type throws
            // ClassCastException before construction.
            case 4: {
                Application application = (Application) args[0];
                RegistrationUseCase registrationUseCase = (RegistrationUseCase) args[1];
                QuasarixPayRegistrationManager quasarixPayRegistrationManager = (QuasarixPayRegistrationManager) args[2];
                ConfigValue configValue = (ConfigValue) args[3];
                AdobeUITagger uiTagger = (AdobeUITagger) args[4];
                return new QuasarixPayRegSignViewModel(application, registrationUseCase, quasarixPayRegistrationManager, configValue, uiTagger);
            }
            default:
                return null;
        }
    }
    /**
     * The instance-side switch. Unmatched remainders return null.
     */
    private Object createInstance(int key, Object... args) {
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1: {
                // Calls get() on every provider for each build. This includes the
                // QuasarixPayRegistrationManager provider, which may itself build a new manager.
                return newInstance(applicationProvider.get(), registrationUseCaseProvider.get(), quasarixPayRegistrationManagerProvider.get(), configValueProvider.get(), uiTaggerProvider.get());
            }
            // Re-enters createInstance through getModel's key, so the building branch is reached
            // only if that key reduces to 1.
            case 2225: {
                return getModel();
            }
        }
        return null;
    }
    /**
     * Untyped Factory entry point with its own key, meant to land in the same building branch as
     * getModel.
     */
    @Override
    public Object get() {
        return (Object) createInstance(854311);
    }
}
