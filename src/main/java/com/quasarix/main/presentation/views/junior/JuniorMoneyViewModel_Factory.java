/*
 * Builds a JuniorMoneyViewModel for Dagger. Seven providers are given to the constructor or to
 * create and kept in fields. get creates an empty instance, then resolves each provider through
 * CallDispatcher2.dispatch and passes the cast result to the matching WebViewModelMembersInjector
 * method, one member after another in field order. A throwable from any step is rethrown unchecked
 * by sneakyThrow, so the caller never receives a half-injected view model.
 */
package com.quasarix.main.presentation.views.junior;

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

public final class JuniorMoneyViewModel_Factory implements Factory<JuniorMoneyViewModel> {
    /**
     * Providers are kept unresolved and read only by get, once for every instance it builds.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<QuaviFenController> quaviFenInterfaceProvider;

    public final Provider<AppDataStore> appOptionManagerProvider;

    public final Provider<QuasarixRepository> commonUseCaseProvider;

    public final Provider<PolicyView> policyManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Stores the providers without checks, so a faulty one only surfaces when get runs.
     */
    public JuniorMoneyViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
            Provider<QuaviFenController> quaviFenInterfaceProvider,
            Provider<AppDataStore> appOptionManagerProvider,
            Provider<QuasarixRepository> commonUseCaseProvider,
            Provider<PolicyView> policyManagerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActivityEventBridge> missionManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.commonUseCaseProvider = commonUseCaseProvider;
        this.policyManagerProvider = policyManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
    }

    @Override
    public JuniorMoneyViewModel get() {
        try {
            // Members are set after construction, so the JuniorMoneyViewModel constructor cannot
            // rely on them.
            JuniorMoneyViewModel instance = newInstance();
            // Each provider is resolved through the dispatcher; the decoded value sets the argument array length.
            WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            // The argument array has length 1 only if the parsed decoded number exceeds 1. A
            // parsed 3 gives one slot, while a parsed 0 or 1 gives none. Non-numeric text throws
            // NumberFormatException from Integer.parseInt, and a result of another type throws
            // ClassCastException at the cast. Both are caught below.
            WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectCommonUseCase(instance, (QuasarixRepository) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-646001269, 1721785865, new byte[]{-35}, -595400931, false)) > 1 ? 1 : 0]));
            // Reached only when all seven injections finish. An earlier failure skips the
            // remaining ones.
            return instance;
        } catch (Throwable throwable) {
            // sneakyThrow does not return. The throw keyword just tells the compiler this branch
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static shortcut that forwards the seven providers straight to the constructor.
     */
    public static JuniorMoneyViewModel_Factory create(
            Provider<SessionStore> dataStoreManagerProvider,
            Provider<QuaviFenController> quaviFenInterfaceProvider,
            Provider<AppDataStore> appOptionManagerProvider,
            Provider<QuasarixRepository> commonUseCaseProvider,
            Provider<PolicyView> policyManagerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActivityEventBridge> missionManagerProvider) {
        return new JuniorMoneyViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
    }

    /**
     * Creates the view model with no members injected. Callers that skip get must set the members
     * themselves.
     */
    public static JuniorMoneyViewModel newInstance() {
        return new JuniorMoneyViewModel();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, letting checked exceptions escape get without a throws
        // clause. The return type only lets call sites write throw.
        throw (T) thrown;
    }
}
