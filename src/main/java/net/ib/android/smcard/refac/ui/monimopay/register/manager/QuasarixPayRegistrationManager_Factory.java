/*
 * Dagger factory for QuasarixPayRegistrationManager. create and newInstance both go through the
 * static newFactoryOrInstance, which either builds the factory from seven providers or builds a
 * manager from seven ready values. get(), getManager and dispatch go through createInstance, whose
 * building branch calls get() on each provider and hands the results to newInstance. No instance
 * is cached, so each build yields a new manager.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager;

import android.content.Context;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;
import com.belrelor.appcard.domain.usecase.TermsUseCase;
import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import base.ConstantProvider;

/**
 * Dagger factory for QuasarixPayRegistrationManager that holds one provider per constructor
 * argument. Both get() and getManager() route through createInstance, whose case 1 builds the
 * manager from the current provider values.
 */
public final class QuasarixPayRegistrationManager_Factory implements Factory {
    /**
     * One provider per constructor argument of the manager, in the same order as the newInstance
     * parameters. createInstance depends on that order when it passes the values along.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<RegistrationUseCase> registrationUseCaseProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    public final Provider<TermsUseCase> termsUseCaseProvider;
    public final Provider<VerifyUseCase> verifyUseCaseProvider;
    public final Provider<AppCardManager> appCardManagerProvider;
    public QuasarixPayRegistrationManager_Factory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider, Provider<TermsUseCase> termsUseCaseProvider, Provider<VerifyUseCase> verifyUseCaseProvider, Provider<AppCardManager> appCardManagerProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.termsUseCaseProvider = termsUseCaseProvider;
        this.verifyUseCaseProvider = verifyUseCaseProvider;
        this.appCardManagerProvider = appCardManagerProvider;
    }
    /**
     * The seven providers are packed positionally into args for newFactoryOrInstance, whose
     * factory branch reads them back by index 0 to 6.
     */
    public static QuasarixPayRegistrationManager_Factory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider, Provider<TermsUseCase> termsUseCaseProvider, Provider<VerifyUseCase> verifyUseCaseProvider, Provider<AppCardManager> appCardManagerProvider) {
        return (QuasarixPayRegistrationManager_Factory) newFactoryOrInstance(698905, contextProvider, configValueProvider, registrationUseCaseProvider, mainUseCaseProvider, termsUseCaseProvider, verifyUseCaseProvider, appCardManagerProvider);
    }
    /**
     * Builds a manager from ready values without using any provider. If the key reaches no branch
     * the result is null, and casting null to QuasarixPayRegistrationManager does not throw.
     */
    public static QuasarixPayRegistrationManager newInstance(Context context, ConfigValue configValue, RegistrationUseCase registrationUseCase, MainUseCase mainUseCase, TermsUseCase termsUseCase, VerifyUseCase verifyUseCase, AppCardManager appCardManager) {
        return (QuasarixPayRegistrationManager) newFactoryOrInstance(708480, context, configValue, registrationUseCase, mainUseCase, termsUseCase, verifyUseCase, appCardManager);
    }
    /**
     * Reaches the building branch by its key. The cast of a null result, from a key that matches
     * no case, does not throw.
     */
    public QuasarixPayRegistrationManager getManager() {
        return (QuasarixPayRegistrationManager) createInstance(765921);
    }
    /**
     * Exposes createInstance with any key. Keys whose remainder matches no case return null.
     */
    public Object dispatch(int key, Object... args) {
      return createInstance(key, args);
    }
    // Selects the action by the remainder of the dispatch key
    private Object createInstance(int key, Object... args) {
        // Branch selection uses the same remainder scheme as the static method. A divisor of zero
        // makes % throw ArithmeticException.
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1: {
                // Calls get() on all seven providers in constructor order for every build, so each
                // call may pull fresh dependencies, and it always creates a new manager through
                // newInstance.
                return newInstance(contextProvider.get(), configValueProvider.get(), registrationUseCaseProvider.get(), mainUseCaseProvider.get(), termsUseCaseProvider.get(), verifyUseCaseProvider.get(), appCardManagerProvider.get());
            }
            // Delegates to getManager, which re-enters createInstance with its own key. A key
            // whose remainder is 2225 therefore ends in the building branch only if getManager's
            // key reduces to 1.
            case 2225: {
                return getManager();
            }
        }
        return null;
    }
    public static Object newFactoryOrInstance(int key, Object... args) {
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            // Reads the providers back in the order create packed them. The casts are unchecked,
            // so a mismatched provider only fails when its value is used.
            case 3: {
                Provider<Context> contextProvider = (Provider) args[0];
                Provider<ConfigValue> configValueProvider = (Provider) args[1];
                Provider<RegistrationUseCase> registrationUseCaseProvider = (Provider) args[2];
                Provider<MainUseCase> mainUseCaseProvider = (Provider) args[3];
                Provider<TermsUseCase> termsUseCaseProvider = (Provider) args[4];
                Provider<VerifyUseCase> verifyUseCaseProvider = (Provider) args[5];
                Provider<AppCardManager> appCardManagerProvider = (Provider) args[6];
                return new QuasarixPayRegistrationManager_Factory(contextProvider, configValueProvider, registrationUseCaseProvider, mainUseCaseProvider, termsUseCaseProvider, verifyUseCaseProvider, appCardManagerProvider);
            }
            // Each argument is cast to its declared type in turn, so an argument of the wrong type
            // throws ClassCastException before the manager is constructed.
            case 4: {
                Context context = (Context) args[0];
                ConfigValue configValue = (ConfigValue) args[1];
                RegistrationUseCase registrationUseCase = (RegistrationUseCase) args[2];
                MainUseCase mainUseCase = (MainUseCase) args[3];
                TermsUseCase termsUseCase = (TermsUseCase) args[4];
                VerifyUseCase verifyUseCase = (VerifyUseCase) args[5];
                AppCardManager appCardManager = (AppCardManager) args[6];
                return new QuasarixPayRegistrationManager(context, configValue, registrationUseCase, mainUseCase, termsUseCase, verifyUseCase, appCardManager);
            }
            // Any other remainder yields null, which both create and newInstance pass back to
            // their callers without throwing.
            default:
                return null;
        }
    }
    /**
     * Untyped Factory entry point. It uses a different key from getManager but is meant to reach
     * the same building branch.
     */
    @Override
    public Object get() {
        return (Object) createInstance(270297);
    }
}
