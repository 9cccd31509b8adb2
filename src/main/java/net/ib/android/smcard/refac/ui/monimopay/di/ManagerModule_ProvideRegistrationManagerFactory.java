/*
 * Reads seven providers (a Context, a ConfigValue, RegistrationUseCase, MainUseCase, TermsUseCase,
 * VerifyUseCase and an AppCardManager) to build the manager through ManagerModule.INSTANCE. create
 * reaches the static dispatchFactory's constructor branch, and provideRegistrationManager reaches
 * its module branch. getRegistrationManager, get and dispatch go through the instance dispatcher,
 * which reads the stored providers and passes their values into that static path. The modulus in
 * both switches is 0x67230008 XOR ConstantProvider.getKey(), so which branch runs is fixed at
 * runtime by the key rather than by the selector alone.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;
import com.belrelor.appcard.domain.usecase.TermsUseCase;
import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import constants.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;

/**
 * Assembles QuasarixPayRegistrationManager from seven providers. Every public method goes through a
 * selector-driven dispatcher, and an unmatched selector yields null.
 */
public final class ManagerModule_ProvideRegistrationManagerFactory implements Factory {
    /**
     * Set once in the constructor; the building branch reads them in this declaration order, which
     * is also the index order 0 to 6 that dispatchFactory expects.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<RegistrationUseCase> registrationUseCaseProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    public final Provider<TermsUseCase> termsUseCaseProvider;
    public final Provider<VerifyUseCase> verifyUseCaseProvider;
    public final Provider<AppCardManager> appCardManagerProvider;

    public ManagerModule_ProvideRegistrationManagerFactory(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider, Provider<TermsUseCase> termsUseCaseProvider, Provider<VerifyUseCase> verifyUseCaseProvider, Provider<AppCardManager> appCardManagerProvider) {
        this.contextProvider = contextProvider;
        this.configValueProvider = configValueProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.mainUseCaseProvider = mainUseCaseProvider;
        this.termsUseCaseProvider = termsUseCaseProvider;
        this.verifyUseCaseProvider = verifyUseCaseProvider;
        this.appCardManagerProvider = appCardManagerProvider;
    }

    public static ManagerModule_ProvideRegistrationManagerFactory create(Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider, Provider<TermsUseCase> termsUseCaseProvider, Provider<VerifyUseCase> verifyUseCaseProvider, Provider<AppCardManager> appCardManagerProvider) {
        // The explicit array is equivalent to varargs; the constructor branch casts each slot to
        // the raw Provider type, so swapped providers pass here unnoticed and fail only when their
        // values are cast later.
        return (ManagerModule_ProvideRegistrationManagerFactory) dispatchFactory(919107, new Object[]{contextProvider,configValueProvider,registrationUseCaseProvider,mainUseCaseProvider,termsUseCaseProvider,verifyUseCaseProvider,appCardManagerProvider});

    }

    public static QuasarixPayRegistrationManager provideRegistrationManager(Context context, ConfigValue configValue, RegistrationUseCase registrationUseCase, MainUseCase mainUseCase, TermsUseCase termsUseCase, VerifyUseCase verifyUseCase, AppCardManager appCardManager) {
        // dispatchFactory reads args[0] to args[6] with typed casts, so an argument of the wrong
        // type at any position throws ClassCastException once that branch runs.
        return (QuasarixPayRegistrationManager) dispatchFactory(373390, new Object[]{context,configValue,registrationUseCase,mainUseCase,termsUseCase,verifyUseCase,appCardManager});
    }

    private Object dispatchRegistrationManager(int selector, Object... args) {
        QuasarixPayRegistrationManager waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            // This branch calls getRegistrationManager, which enters this same dispatcher again
            // with its own selector.
            case 2225:
                waitFor = getRegistrationManager();
                break;
            case 1:
                // Calls get() on all seven providers in declaration order on every pass, then
                // routes the values through provideRegistrationManager and the static dispatcher.
                waitFor = provideRegistrationManager(this.contextProvider.get(), this.configValueProvider.get(), this.registrationUseCaseProvider.get(), this.mainUseCaseProvider.get(), this.termsUseCaseProvider.get(), this.verifyUseCaseProvider.get(), this.appCardManagerProvider.get());
                break;
            default:
                // Null is returned unchanged and survives the casts in getRegistrationManager and
                // get.
                waitFor = null;
                break;
        }
        return waitFor;
    }

    public QuasarixPayRegistrationManager getRegistrationManager() {
        return (QuasarixPayRegistrationManager) dispatchRegistrationManager(220203, new Object[0]);
    }

    public static Object dispatchFactory(int selector, Object... args) {
        Object waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            case 4:
                // checkNotNullFromProvides throws NullPointerException if ManagerModule returns
                // null, so a manager reaching the caller from here is non-null.
                waitFor = (QuasarixPayRegistrationManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideRegistrationManager((Context) args[0], (ConfigValue) args[1], (RegistrationUseCase) args[2], (MainUseCase) args[3], (TermsUseCase) args[4], (VerifyUseCase) args[5], (AppCardManager) args[6]));
                break;
            case 3:
                // Needs at least seven elements in args, or indexing args[6] throws
                // ArrayIndexOutOfBoundsException.
                waitFor = new ManagerModule_ProvideRegistrationManagerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5], (Provider) args[6]);
                break;
            default:
                waitFor = null;
                break;
        }
        return waitFor;
    }

    @Override
    public Object get() {
        // Passes an empty array because the instance dispatcher draws its inputs from the fields
        // and never reads args.
        return dispatchRegistrationManager(88391, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        // Lets a caller choose the selector directly; args is accepted but unused, and an
        // unmatched selector returns null.
        return dispatchRegistrationManager(selector, args);
    }
}
