/*
 * Builds InterestViewModel instances from eight providers, one per constructor argument. get and
 * getViewModel resolve every provider in turn and pass the results to newInstance, while create
 * and newInstance go through the static construct switch, which makes either a factory or a view
 * model from an eight-element argument array. Each entry point passes a fixed key whose remainder
 * picks the case, and unmatched remainders yield null rather than an exception.
 */
package net.ib.android.smcard.refac.ui.interest;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class InterestViewModel_Factory implements Factory {
    /**
     * Providers are kept unresolved, so each get asks them again; whether that returns a fresh
     * dependency depends on the provider's scope.
     */
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<NetConfigManager> netConfigManagerProvider;
    public final Provider<QuaviFenManager> quaviFenManagerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SignUpRepository> signUpRepositoryProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    public InterestViewModel_Factory(Provider<Application> applicationProvider, Provider<SignUpRepository> signUpRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider, Provider<NetConfigManager> netConfigManagerProvider, Provider<FidoManager> fidoManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<QuaviFenManager> quaviFenManagerProvider, Provider<AppCardManager> appCardManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.uiTaggerProvider = uiTaggerProvider;
        this.netConfigManagerProvider = netConfigManagerProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.quaviFenManagerProvider = quaviFenManagerProvider;
        this.appCardManagerProvider = appCardManagerProvider;
    }

    /**
     * Both cases cast args by position, so callers must pass exactly eight values in constructor
     * order; fewer values raise ArrayIndexOutOfBoundsException and a wrong type raises
     * ClassCastException.
     */
    public static Object construct(int choice, Object... args) {
        switch (choice % (0x67230008 ^ ConstantProvider.seed())) {
            case 3:
                // Argument order must match the factory constructor: application,
                // signUpRepository, uiTagger, netConfigManager, fidoManager, savedStateHandle,
                // quaviFenManager, appCardManager.
                return new InterestViewModel_Factory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5], (Provider) args[6], (Provider) args[7]);
            case 4:
                return new InterestViewModel((Application) args[0], (SignUpRepository) args[1], (AdobeUITagger) args[2], (NetConfigManager) args[3], (FidoManager) args[4], (SavedStateHandle) args[5], (QuaviFenManager) args[6], (AppCardManager) args[7]);
            default:
                return null;
        }
    }

    /**
     * Each call returns a new factory; nothing is cached.
     */
    public static InterestViewModel_Factory create(Provider<Application> applicationProvider, Provider<SignUpRepository> signUpRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider, Provider<NetConfigManager> netConfigManagerProvider, Provider<FidoManager> fidoManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<QuaviFenManager> quaviFenManagerProvider, Provider<AppCardManager> appCardManagerProvider) {
        return (InterestViewModel_Factory) construct(899959, applicationProvider, signUpRepositoryProvider, uiTaggerProvider, netConfigManagerProvider, fidoManagerProvider, savedStateHandleProvider, quaviFenManagerProvider, appCardManagerProvider);
    }

    private Object getModel(int choice, Object... args) {
        switch (choice % (0x67230008 ^ ConstantProvider.seed())) {
            case 1:
                // Providers are resolved in constructor order and each call builds a new view
                // model, so the factory itself holds no view-model state.
                return newInstance(this.applicationProvider.get(), this.signUpRepositoryProvider.get(), this.uiTaggerProvider.get(), this.netConfigManagerProvider.get(), this.fidoManagerProvider.get(), this.savedStateHandleProvider.get(), this.quaviFenManagerProvider.get(), this.appCardManagerProvider.get());
            case 2225:
                return getViewModel();
            default:
                // An unexpected remainder makes get return null instead of throwing, so callers
                // cast the result without a null check at their own risk.
                return null;
        }
    }

    public static InterestViewModel newInstance(Application application, SignUpRepository signUpRepository, AdobeUITagger uiTagger, NetConfigManager netConfigManager, FidoManager fidoManager, SavedStateHandle savedStateHandle, QuaviFenManager quaviFenManager, AppCardManager appCardManager) {
        return (InterestViewModel) construct(86170, application, signUpRepository, uiTagger, netConfigManager, fidoManager, savedStateHandle, quaviFenManager, appCardManager);
    }

    public Object dispatch(int choice, Object... args) {
        return getModel(choice, args);
    }

    @Override
    public Object get() {
        // Dagger's Factory entry point; it ends in the provider-resolving case.
        return getModel(624535);
    }

    public InterestViewModel getViewModel() {
        return (InterestViewModel) getModel(124463);
    }
}
