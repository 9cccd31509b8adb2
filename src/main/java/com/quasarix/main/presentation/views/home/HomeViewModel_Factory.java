/*
 * Builds a HomeViewModel for Dagger. The constructor or create stores seven providers in fields.
 * get then makes a bare instance with the no-argument constructor and fills its members one at a
 * time. For each member it passes the provider to CallDispatcher2.dispatch, casts the result and
 * hands it to the matching WebViewModelMembersInjector method. Injection runs in field order, from
 * the session store to the activity event bridge. Any throwable leaves through sneakyThrow, so no
 * partly injected instance is returned.
 */
package com.quasarix.main.presentation.views.home;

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

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * Each provider is held as given and only read inside get, once for every view model built.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<QuaviFenController> quaviFenInterfaceProvider;

    public final Provider<AppDataStore> appOptionManagerProvider;

    public final Provider<QuasarixRepository> commonUseCaseProvider;

    public final Provider<PolicyView> policyManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Stores the providers without checking them, so a bad one only shows up when get runs.
     */
    public HomeViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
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
    public HomeViewModel get() {
        try {
            // The instance exists before any member is set, so the HomeViewModel constructor
            // cannot rely on injected members.
            HomeViewModel instance = newInstance();
            // Each provider is resolved through the dispatcher; the decoded value sets the argument array length.
            WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            // The argument count is 1 when the parsed decoded number is above 1, and 0 otherwise.
            // For example, a parsed 2 gives a one-element array and a parsed 1 an empty one. Text
            // that is not a plain integer makes Integer.parseInt throw NumberFormatException. A
            // dispatch result of the wrong type throws ClassCastException at the cast. Both reach
            // the catch below.
            WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectCommonUseCase(instance, (QuasarixRepository) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.getCallId,
                    new Object[Integer.parseInt(StringDecoder.decodeTripleKey(-1294882741, -813619238, 522475079, new byte[]{-19}, false)) > 1 ? 1 : 0]));
            // Reached only after all seven injections succeed. A failure in any earlier step
            // leaves the later members unset and drops the instance.
            return instance;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword is only there so the compiler
            // sees this branch end.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same seven
     * providers.
     */
    public static HomeViewModel_Factory create(
            Provider<SessionStore> dataStoreManagerProvider,
            Provider<QuaviFenController> quaviFenInterfaceProvider,
            Provider<AppDataStore> appOptionManagerProvider,
            Provider<QuasarixRepository> commonUseCaseProvider,
            Provider<PolicyView> policyManagerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActivityEventBridge> missionManagerProvider) {
        return new HomeViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
    }

    /**
     * A plain constructor call with no injection. A caller using it alone gets an instance whose
     * members are all unset.
     */
    public static HomeViewModel newInstance() {
        return new HomeViewModel();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so checked exceptions pass out of
        // get even though get declares none. The RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
