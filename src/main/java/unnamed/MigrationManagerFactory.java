/*
 * Assembles a MigrationManager from ten injected dependencies. get pulls each value from its
 * provider through MethodDispatcher, casts it and passes all ten to provideMigrationManager. That
 * method delegates construction to AppProvidersModule, then routes the result through
 * MethodDispatcher before casting it back. Field names often differ from the types they hold, so
 * the constructor and the argument list in get are what bind each provider to its parameter.
 */
package unnamed;

import android.app.Application;

import com.quasarix.intro.presentation.migration.manager.MigrationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MigrationManagerFactory implements Factory<MigrationManager> {
    public final Provider<Application> application;
    public final Provider<CoroutineScope> coroutineScope;
    /**
     * Field names here do not follow their types: appStateStore holds AuthQuasarixUseCase,
     * migrationClock holds E2EKeyManager, migrationPolicy holds SessionStore and migrationStore
     * holds QuasarixCertManager. Match by type when changing them.
     */
    public final Provider<AuthQuasarixUseCase> appStateStore;
    public final Provider<AppDataStore> migrationCache;
    public final Provider<E2EKeyManager> migrationClock;
    public final Provider<AuthStateStore> migrationLogger;
    public final Provider<SessionStore> migrationPolicy;
    public final Provider<FidoAuthManager2> migrationSource;
    public final Provider<QuasarixCertManager> migrationStore;
    public final Provider<QuasarixRepository> quasarixRepository;

    /**
     * Parameter order differs from field declaration order: provider3 is the SessionStore and
     * provider9 the AuthQuasarixUseCase. create forwards its arguments in this same order.
     */
    public MigrationManagerFactory(Provider<Application> provider, Provider<CoroutineScope> provider2, Provider<SessionStore> provider3, Provider<AuthStateStore> provider4, Provider<AppDataStore> provider5, Provider<E2EKeyManager> provider6, Provider<FidoAuthManager2> provider7, Provider<QuasarixCertManager> provider8, Provider<AuthQuasarixUseCase> provider9, Provider<QuasarixRepository> provider10) {
		this.application = provider;
		this.coroutineScope = provider2;
		this.migrationPolicy = provider3;
		this.migrationLogger = provider4;
		this.migrationCache = provider5;
		this.migrationClock = provider6;
		this.migrationSource = provider7;
		this.migrationStore = provider8;
		this.appStateStore = provider9;
		this.quasarixRepository = provider10;
	}

	/**
	 * Parameter names also differ from their types; for example, dataStoreManager is a
	 * SessionStore and nfDbManager an AuthStateStore. AppProvidersModule receives the parameters
	 * in exactly this order.
	 */
	public static MigrationManager provideMigrationManager(Application application, CoroutineScope coroutineScope, SessionStore dataStoreManager, AuthStateStore nfDbManager, AppDataStore appOptionManager, E2EKeyManager policyManager, FidoAuthManager2 missionManager, QuasarixCertManager certificateManager, AuthQuasarixUseCase preferencesManager, QuasarixRepository quasarixRepository) {
		try {
			MigrationManager manager = AppProvidersModule.INSTANCE.provideMigrationManager(application, coroutineScope, dataStoreManager, nfDbManager, appOptionManager, policyManager, missionManager, certificateManager, preferencesManager, quasarixRepository);
			int method = MethodDispatcher.PROVIDED_VALUE_METHOD;
			// The array length is one when the first parsed decoded string is positive. The index
			// on the next line comes from a second decoded string and must lie within that length.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1245877844, -201895744, -1357436507, new byte[]{93}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) <= 1 ? 0 : 1] = manager;
			return (MigrationManager) MethodDispatcher.invoke(null, method, args);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static MigrationManagerFactory create(Provider<Application> provider, Provider<CoroutineScope> provider2, Provider<SessionStore> provider3, Provider<AuthStateStore> provider4, Provider<AppDataStore> provider5, Provider<E2EKeyManager> provider6, Provider<FidoAuthManager2> provider7, Provider<QuasarixCertManager> provider8, Provider<AuthQuasarixUseCase> provider9, Provider<QuasarixRepository> provider10) {
		return new MigrationManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

	@Override // javax.inject.Provider
	public MigrationManager get() {
		try {
			// Java evaluates these arguments left to right, so the providers are queried in the
			// order application, coroutineScope, migrationPolicy and on through
			// quasarixRepository. If one throws, the later providers are not asked and no manager
			// is built.
			return provideMigrationManager(
					(Application) MethodDispatcher.invoke(this.application, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(CoroutineScope) MethodDispatcher.invoke(this.coroutineScope, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(SessionStore) MethodDispatcher.invoke(this.migrationPolicy, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(AuthStateStore) MethodDispatcher.invoke(this.migrationLogger, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(AppDataStore) MethodDispatcher.invoke(this.migrationCache, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(E2EKeyManager) MethodDispatcher.invoke(this.migrationClock, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(FidoAuthManager2) MethodDispatcher.invoke(this.migrationSource, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(QuasarixCertManager) MethodDispatcher.invoke(this.migrationStore, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(AuthQuasarixUseCase) MethodDispatcher.invoke(this.appStateStore, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) > 1 ? 1 : 0]),
					(QuasarixRepository) MethodDispatcher.invoke(this.quasarixRepository, MethodDispatcher.PROVIDER_GET_METHOD,
							new Object[Integer.parseInt(StringDecoder.decodeText(-225128604, -861646189, new byte[]{-93}, 1304810458, false)) <= 1 ? 0 : 1]));
		} catch (Throwable thrown) {
			// Any failure from a provider, the module or the dispatcher propagates unchanged,
			// checked exceptions included.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the erased type T is unchecked, which is what lets a checked throwable pass
		// without a throws clause.
		throw (T) thrown;
	}
}
