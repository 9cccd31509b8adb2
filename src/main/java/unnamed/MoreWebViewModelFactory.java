/*
 * Creates a MoreWebViewModel in two stages. get first builds the model from the SavedStateHandle
 * via createModel. It then fetches seven more values from their providers through MethodDispatcher
 * and hands each to a WebViewModelMembersInjector method, returning the same instance. The
 * injection calls run in a fixed sequence after construction, so the model's constructor has only
 * the SavedStateHandle to work with.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.quasarix.web.views.more.MoreWebViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreWebViewModelFactory implements Factory<MoreWebViewModel> {
    public final Provider<SessionStore> migrationStore;
    public final Provider<AppDataStore> migrationCache;
    public final Provider<QuasarixRepository> quasarixRepository;
    public final Provider<SavedStateHandle> savedStateHandle;
    public final Provider<QuaviFenController> sessionStore;
    public final Provider<PolicyView> webConfig;
    public final Provider<TokenManager> webNavigator;
    public final Provider<ActivityEventBridge> webEventBus;

    /**
     * Several fields hold types unlike their names. provider2 (SessionStore) goes to
     * migrationStore, provider3 (QuaviFenController) to sessionStore, provider6 (PolicyView) to
     * webConfig, provider7 (TokenManager) to webNavigator and provider8 (ActivityEventBridge) to
     * webEventBus.
     */
    public MoreWebViewModelFactory(Provider<SavedStateHandle> provider, Provider<SessionStore> provider2, Provider<QuaviFenController> provider3, Provider<AppDataStore> provider4, Provider<QuasarixRepository> provider5, Provider<PolicyView> provider6, Provider<TokenManager> provider7, Provider<ActivityEventBridge> provider8) {
		this.savedStateHandle = provider;
		this.migrationStore = provider2;
		this.sessionStore = provider3;
		this.migrationCache = provider4;
		this.quasarixRepository = provider5;
		this.webConfig = provider6;
		this.webNavigator = provider7;
		this.webEventBus = provider8;
	}

	public static MoreWebViewModelFactory create(Provider<SavedStateHandle> provider, Provider<SessionStore> provider2, Provider<QuaviFenController> provider3, Provider<AppDataStore> provider4, Provider<QuasarixRepository> provider5, Provider<PolicyView> provider6, Provider<TokenManager> provider7, Provider<ActivityEventBridge> provider8) {
		return new MoreWebViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

	/**
	 * Only runs the constructor, so an instance made here alone has not gone through the seven
	 * injector calls that get makes.
	 */
	public static MoreWebViewModel createModel(SavedStateHandle savedStateHandle) {
		return new MoreWebViewModel(savedStateHandle);
    }

	@Override // javax.inject.Provider
	public MoreWebViewModel get() {
		try {
			// The length is one only when the parsed decoded value exceeds one, the same rule used
			// for every argument array in this method.
			MoreWebViewModel instance = createModel((SavedStateHandle) MethodDispatcher.invoke(this.savedStateHandle, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			// Injector names do not match the field names: migrationStore feeds
			// injectDataStoreManager, migrationCache feeds injectAppOptionManager, webConfig feeds
			// injectPolicyManager and webEventBus feeds injectMissionManager.
			WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) MethodDispatcher.invoke(this.migrationStore, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) MethodDispatcher.invoke(this.sessionStore, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) MethodDispatcher.invoke(this.migrationCache, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			WebViewModelMembersInjector.injectQuasarixRepository(instance, (QuasarixRepository) MethodDispatcher.invoke(this.quasarixRepository, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) MethodDispatcher.invoke(this.webConfig, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) MethodDispatcher.invoke(this.webNavigator, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) > 1 ? 1 : 0]));
			// If any provider or injector throws before this point, the partly injected instance
			// is dropped and the throwable goes to rethrow instead of being returned.
			WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) MethodDispatcher.invoke(this.webEventBus, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeConstant(1726255899, 1294166744, -1287503422, -1108700118, new byte[]{3}, false)) <= 1 ? 0 : 1]));
			// The returned object is the one createModel built, after it has passed through all
			// seven injector calls.
			return instance;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// An unchecked cast to the erased T, so no wrapping occurs and the caller sees the
		// original throwable type.
		throw (T) thrown;
	}
}
