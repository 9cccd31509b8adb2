/*
 * Builds a JuniorMoreViewModel for Dagger. create or the constructor saves seven providers. get
 * makes a bare instance and injects its members in field order. Each member is obtained by handing
 * its provider to CallDispatcher2.dispatch, casting the result and passing it to the matching
 * WebViewModelMembersInjector method. Whatever is thrown along the way is rethrown unchecked
 * through sneakyThrow, so an incompletely injected instance never reaches the caller.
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

public final class JuniorMoreViewModel_Factory implements Factory<JuniorMoreViewModel> {
    /**
     * Each provider stays unresolved until get reads it, once per view model built.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<QuaviFenController> quaviFenInterfaceProvider;

    public final Provider<AppDataStore> appOptionManagerProvider;

    public final Provider<QuasarixRepository> commonUseCaseProvider;

    public final Provider<PolicyView> policyManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Saves the providers unchecked, so a problem with one appears only inside get.
     */
    public JuniorMoreViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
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
    public JuniorMoreViewModel get() {
        try {
            // Injection follows construction, so the JuniorMoreViewModel constructor cannot use
            // injected members.
            JuniorMoreViewModel instance = newInstance();
            // Each provider is resolved through the dispatcher; the decoded value sets the argument array length.
            WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            // One argument slot is created when the parsed decoded number is greater than 1,
            // otherwise none. A parsed 5 gives length 1, and a parsed 1 gives length 0. A
            // non-integer decode raises NumberFormatException, and a mismatched result type raises
            // ClassCastException at the cast. Either one ends in the catch.
            WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectCommonUseCase(instance, (QuasarixRepository) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTripleKey(new byte[]{18}, -1683097468, -75107800, -1544395256, false)) > 1 ? 1 : 0]));
            // Returned only if all seven injections complete. Any earlier failure abandons the
            // rest.
            return instance;
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword is needed only so the compiler accepts
            // that this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static helper that does nothing but call the constructor with the seven providers.
     */
    public static JuniorMoreViewModel_Factory create(
            Provider<SessionStore> dataStoreManagerProvider,
            Provider<QuaviFenController> quaviFenInterfaceProvider,
            Provider<AppDataStore> appOptionManagerProvider,
            Provider<QuasarixRepository> commonUseCaseProvider,
            Provider<PolicyView> policyManagerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActivityEventBridge> missionManagerProvider) {
        return new JuniorMoreViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
    }

    /**
     * Constructs the view model without injecting anything. Only get fills the members.
     */
    public static JuniorMoreViewModel newInstance() {
        return new JuniorMoreViewModel();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to the type parameter is erased, checked exceptions leave get
        // undeclared. The RuntimeException return type merely allows throw at the call site.
        throw (T) thrown;
    }
}
