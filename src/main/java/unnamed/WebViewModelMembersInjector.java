/*
 * Injects seven fields of a BaseWebViewModel: a session store, a QuaviFen controller, an app data
 * store, a common use case, a policy view, a token manager and an activity event bridge.
 * injectMembers resolves each provider through Dispatcher.PROVIDER_GET in a fixed order. It writes
 * each result with the matching static inject method, which assigns the field directly. create and
 * the constructor take the same seven providers in the same order.
 */
package unnamed;

import com.quasarix.web.views.BaseWebViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModelMembersInjector implements MembersInjector<BaseWebViewModel> {
    /**
     * The provider fields are public and final; injectMembers reads each one once per call.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<QuaviFenController> quaviFenInterfaceProvider;

    public final Provider<AppDataStore> appOptionManagerProvider;

    public final Provider<CommonUseCase> commonUseCaseProvider;

    public final Provider<PolicyView> policyManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * create passes its arguments in exactly this order, so the two parameter lists must change
     * together.
     */
    public WebViewModelMembersInjector(Provider<SessionStore> dataStoreManagerProvider, Provider<QuaviFenController> quaviFenInterfaceProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<CommonUseCase> commonUseCaseProvider, Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.commonUseCaseProvider = commonUseCaseProvider;
        this.policyManagerProvider = policyManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
    }

    public static MembersInjector<BaseWebViewModel> create(Provider<SessionStore> dataStoreManagerProvider, Provider<QuaviFenController> quaviFenInterfaceProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<CommonUseCase> commonUseCaseProvider, Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider) {
        return new WebViewModelMembersInjector(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
    }

    /**
     * Like the other six inject methods, this assigns the field directly without a null check. The
     * field on BaseWebViewModel must therefore be accessible from this package.
     */
    public static void injectDataStoreManager(BaseWebViewModel instance, SessionStore dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }

    public static void injectQuaviFenInterface(BaseWebViewModel instance, QuaviFenController quaviFenInterface) {
        instance.quaviFenInterface = quaviFenInterface;
    }

    public static void injectAppOptionManager(BaseWebViewModel instance, AppDataStore appOptionManager) {
        instance.appOptionManager = appOptionManager;
    }

    public static void injectCommonUseCase(BaseWebViewModel instance, CommonUseCase commonUseCase) {
        instance.commonUseCase = commonUseCase;
    }

    public static void injectPolicyManager(BaseWebViewModel instance, PolicyView policyManager) {
        instance.policyManager = policyManager;
    }

    public static void injectTokenManager(BaseWebViewModel instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectMissionManager(BaseWebViewModel instance, ActivityEventBridge missionManager) {
        instance.missionManager = missionManager;
    }

    @Override
    public void injectMembers(BaseWebViewModel instance) {
        // The fields are set in declaration order. If a provider or cast throws part way through,
        // the fields already set keep their new values and the rest are left as they were.
        try {
            // Each provider is resolved through the dispatcher before being injected.
            injectDataStoreManager(instance, (SessionStore) Dispatcher.dispatch(this.dataStoreManagerProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) > 1 ? 1 : 0]));
            // Every argument array in this method uses the same parsed value compared with 1, so
            // all seven arrays have the same length.
            injectQuaviFenInterface(instance, (QuaviFenController) Dispatcher.dispatch(this.quaviFenInterfaceProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) > 1 ? 1 : 0]));
            injectAppOptionManager(instance, (AppDataStore) Dispatcher.dispatch(this.appOptionManagerProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) > 1 ? 1 : 0]));
            injectCommonUseCase(instance, (CommonUseCase) Dispatcher.dispatch(this.commonUseCaseProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) > 1 ? 1 : 0]));
            injectPolicyManager(instance, (PolicyView) Dispatcher.dispatch(this.policyManagerProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) > 1 ? 1 : 0]));
            injectTokenManager(instance, (TokenManager) Dispatcher.dispatch(this.tokenManagerProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) > 1 ? 1 : 0]));
            // The inverse form <= 1 ? 0 : 1 gives the same length as > 1 ? 1 : 0 for any value.
            // For example, 2 gives 1 both ways and 1 gives 0 both ways.
            injectMissionManager(instance, (ActivityEventBridge) Dispatcher.dispatch(this.missionManagerProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1344191830, -1373102080, 1581177600, new byte[]{24}, 865438637, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            // A provider returning an object of the wrong type fails at the cast with
            // ClassCastException. That exception, like any other throwable here, leaves unchanged
            // through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
