/*
 * Dagger Factory that builds QuasarixPayPasswordChangeViewModel from five Providers: application,
 * registration use case, verify use case, FIDO manager and UI tagger. get() and getViewModel() go
 * through dispatchModel, whose construction branch takes one value from each Provider and passes
 * them to newInstance. create and newInstance go through the static dispatchConstruction, which
 * builds either the factory or the view model. Each code is divided by a divisor from
 * ConstantProvider.value() before the switch, and unmatched remainders return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import android.app.Application;

import com.belrelor.appcard.domain.usecase.RegistrationUseCase;
import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class QuasarixPayPasswordChangeViewModel_Factory implements Factory<QuasarixPayPasswordChangeViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<RegistrationUseCase> registrationUseCaseProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;
    public final Provider<VerifyUseCase> verifyUseCaseProvider;

    /**
     * This parameter order (application, registration, verify, FIDO, tagger) must match the
     * positions that dispatchConstruction reads.
     */
    public QuasarixPayPasswordChangeViewModel_Factory(Provider<Application> applicationProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<VerifyUseCase> verifyUseCaseProvider, Provider<FidoManager> fidoManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
        this.verifyUseCaseProvider = verifyUseCaseProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    @Override // javax.inject.Provider
    public QuasarixPayPasswordChangeViewModel get() {
        // Every call that reaches the construction branch makes a new view model.
        return (QuasarixPayPasswordChangeViewModel) dispatchModel(816015, new Object[0]);
    }

    public static QuasarixPayPasswordChangeViewModel_Factory create(Provider<Application> applicationProvider, Provider<RegistrationUseCase> registrationUseCaseProvider, Provider<VerifyUseCase> verifyUseCaseProvider, Provider<FidoManager> fidoManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (QuasarixPayPasswordChangeViewModel_Factory) dispatchConstruction(220205, applicationProvider, registrationUseCaseProvider, verifyUseCaseProvider, fidoManagerProvider, uiTaggerProvider);
    }

    /**
     * Arguments are read by position and cast unchecked, so a wrong order fails with
     * ClassCastException. Fewer than five arguments fail with ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchConstruction(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return new QuasarixPayPasswordChangeViewModel_Factory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4]);
            case 4:
                return new QuasarixPayPasswordChangeViewModel((Application) args[0], (RegistrationUseCase) args[1], (VerifyUseCase) args[2], (FidoManager) args[3], (AdobeUITagger) args[4]);
            default:
                return null;
        }
    }

    public static QuasarixPayPasswordChangeViewModel newInstance(Application application, RegistrationUseCase registrationUseCase, VerifyUseCase verifyUseCase, FidoManager fidoManager, AdobeUITagger uiTagger) {
        return (QuasarixPayPasswordChangeViewModel) dispatchConstruction(440408, application, registrationUseCase, verifyUseCase, fidoManager, uiTagger);
    }

    private Object dispatchModel(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // Providers are queried in constructor order, and each value is passed on
                // unchanged.
                return newInstance(this.applicationProvider.get(), this.registrationUseCaseProvider.get(), this.verifyUseCaseProvider.get(), this.fidoManagerProvider.get(), this.uiTaggerProvider.get());
            case 2225:
                // Delegates to getViewModel, which re-enters this dispatcher with its own fixed
                // code.
                return getViewModel();
            default:
                return null;
        }
    }

    public QuasarixPayPasswordChangeViewModel getViewModel() {
        return (QuasarixPayPasswordChangeViewModel) dispatchModel(172333, new Object[0]);
    }

    /**
     * Exposes the instance dispatcher to callers that hold an integer code.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchModel(code, args);
    }
}
