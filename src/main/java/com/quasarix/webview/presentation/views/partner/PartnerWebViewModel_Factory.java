/*
 * Builds PartnerWebViewModel instances from eight dependency providers. Each get() call reads the
 * SavedStateHandle provider first and passes the handle to the constructor through newInstance. It
 * then reads the other seven providers in a fixed order, each through a CallDispatcher2
 * PROVIDER_CALL_ID call, and hands each value to the matching WebViewModelMembersInjector setter.
 * create() is a static factory with the same parameter order as the constructor. The providers are
 * stored in final fields and read again on every get().
 */
package com.quasarix.webview.presentation.views.partner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.AppDataStore;
import unnamed.CallDispatcher2;
import unnamed.QuasarixRepository;
import unnamed.QuaviFenController;
import unnamed.PolicyView;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TokenManager;
import unnamed.WebViewModelMembersInjector;

public final class PartnerWebViewModel_Factory implements Factory<PartnerWebViewModel> {
    /**
     * The field names differ from the type names they hold, for example missionManagerProvider
     * holds ActivityEventBridge providers. Go by the declared generic type when you wire them.
     */
    public final Provider<AppDataStore> appOptionManagerProvider;
    public final Provider<QuasarixRepository> commonUseCaseProvider;
    public final Provider<SessionStore> dataStoreManagerProvider;
    public final Provider<ActivityEventBridge> missionManagerProvider;
    public final Provider<QuaviFenController> quaviFenInterfaceProvider;
    public final Provider<PolicyView> policyManagerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<TokenManager> tokenManagerProvider;

    /**
     * The parameter order is handle, SessionStore, QuaviFenController, AppDataStore,
     * QuasarixRepository, PolicyView, TokenManager, ActivityEventBridge, which is not the order of
     * the field declarations. Callers must keep this order.
     */
    public PartnerWebViewModel_Factory(Provider<SavedStateHandle> provider, Provider<SessionStore> provider2, Provider<QuaviFenController> provider3, Provider<AppDataStore> provider4, Provider<QuasarixRepository> provider5, Provider<PolicyView> provider6, Provider<TokenManager> provider7, Provider<ActivityEventBridge> provider8) {
        this.savedStateHandleProvider = provider;
        this.dataStoreManagerProvider = provider2;
        this.quaviFenInterfaceProvider = provider3;
        this.appOptionManagerProvider = provider4;
        this.commonUseCaseProvider = provider5;
        this.policyManagerProvider = provider6;
        this.tokenManagerProvider = provider7;
        this.missionManagerProvider = provider8;
    }

    @Override
    public PartnerWebViewModel get() {
        try {
            // The handle is the only constructor argument, so it must be fetched before any member
            // injection. The argument array has one slot when the parsed value is above 1 and zero
            // otherwise.
            PartnerWebViewModel newInstance = newInstance((SavedStateHandle) CallDispatcher2.dispatch(this.savedStateHandleProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            // Member injection runs only after construction, because each setter needs the new
            // instance. Every provider is queried once per get() call.
            WebViewModelMembersInjector.injectDataStoreManager(newInstance, (SessionStore) CallDispatcher2.dispatch(this.dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            WebViewModelMembersInjector.injectQuaviFenInterface(newInstance, (QuaviFenController) CallDispatcher2.dispatch(this.quaviFenInterfaceProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            WebViewModelMembersInjector.injectAppOptionManager(newInstance, (AppDataStore) CallDispatcher2.dispatch(this.appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            WebViewModelMembersInjector.injectCommonUseCase(newInstance, (QuasarixRepository) CallDispatcher2.dispatch(this.commonUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            WebViewModelMembersInjector.injectPolicyManager(newInstance, (PolicyView) CallDispatcher2.dispatch(this.policyManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            WebViewModelMembersInjector.injectTokenManager(newInstance, (TokenManager) CallDispatcher2.dispatch(this.tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            // This is the last setter. None of them reads another's result, so only the
            // constructor-first rule constrains the order.
            WebViewModelMembersInjector.injectMissionManager(newInstance, (ActivityEventBridge) CallDispatcher2.dispatch(this.missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRank(new byte[]{-26}, 1477193887, -297821993, false)) <= 1 ? 0 : 1]));
            // The instance is returned only after all seven setters have run. If any dispatch
            // throws, no instance leaves this method.
            return newInstance;
        } catch (Throwable undeclared$) {
            // Checked and unchecked throwables from the dispatches propagate unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes the same eight providers in the same order and simply delegates to the constructor.
     */
    public static PartnerWebViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<SessionStore> provider2, Provider<QuaviFenController> provider3, Provider<AppDataStore> provider4, Provider<QuasarixRepository> provider5, Provider<PolicyView> provider6, Provider<TokenManager> provider7, Provider<ActivityEventBridge> provider8) {
        return new PartnerWebViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Sets only the constructor argument. A caller using this directly gets an instance with none
     * of the seven members injected.
     */
    public static PartnerWebViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new PartnerWebViewModel(savedStateHandle);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased generic cast rethrows without wrapping.
        throw (T) thrown;
    }
}
