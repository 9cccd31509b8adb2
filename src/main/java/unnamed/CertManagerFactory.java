/*
 * Builds a CertManager from four dependencies: a CoroutineScope, a SessionStore, a
 * LicenseKeyLoader and a MagicXSignManager. get resolves the four providers in that order through
 * Dispatcher.PROVIDER_GET. provideCertManager then hands them to
 * AppModule.INSTANCE.provideCertManager and routes the result through Dispatcher.CHECK_NOT_NULL.
 * create and the static provideCertManager let a component either build the factory or call the
 * provision with values it already has.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CertManagerFactory implements Factory<CertManager> {
    /**
     * The four provider fields are public and final and are set once by the constructor; get reads
     * all of them on each call.
     */
    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<LicenseKeyLoader> storeProvider;

    public final Provider<MagicXSignManager> repositoryProvider;

    public CertManagerFactory(Provider<CoroutineScope> scopeProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<LicenseKeyLoader> storeProvider, Provider<MagicXSignManager> repositoryProvider) {
        this.scopeProvider = scopeProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CertManagerFactory create(Provider<CoroutineScope> scopeProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<LicenseKeyLoader> storeProvider, Provider<MagicXSignManager> repositoryProvider) {
        return new CertManagerFactory(scopeProvider, dataStoreManagerProvider, storeProvider, repositoryProvider);
    }

    @Override
    public CertManager get() {
        try {
            // Java evaluates arguments left to right, so scope is resolved first and repository
            // last. If an earlier provider throws, the later ones are never called.
            return provideCertManager(
                    (CoroutineScope) Dispatcher.dispatch(scopeProvider, Dispatcher.PROVIDER_GET,
                            new Object[Integer.parseInt(StringCipher.decode(520644609, new byte[]{-17}, -1155149574, -1097973300, -883925813, false)) > 1 ? 1 : 0]),
                    (SessionStore) Dispatcher.dispatch(dataStoreManagerProvider, Dispatcher.PROVIDER_GET,
                            new Object[Integer.parseInt(StringCipher.decode(520644609, new byte[]{-17}, -1155149574, -1097973300, -883925813, false)) > 1 ? 1 : 0]),
                    (LicenseKeyLoader) Dispatcher.dispatch(storeProvider, Dispatcher.PROVIDER_GET,
                            new Object[Integer.parseInt(StringCipher.decode(520644609, new byte[]{-17}, -1155149574, -1097973300, -883925813, false)) > 1 ? 1 : 0]),
                    (MagicXSignManager) Dispatcher.dispatch(repositoryProvider, Dispatcher.PROVIDER_GET,
                            new Object[Integer.parseInt(StringCipher.decode(520644609, new byte[]{-17}, -1155149574, -1097973300, -883925813, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The parameter order must match AppModule.provideCertManager: scope, session store, loader,
     * repository.
     */
    public static CertManager provideCertManager(CoroutineScope scope, SessionStore dataStoreManager, LicenseKeyLoader store, MagicXSignManager repository) {
        try {
            CertManager certManager = AppModule.INSTANCE.provideCertManager(scope, dataStoreManager, store, repository);
            int method = Dispatcher.CHECK_NOT_NULL;
            // The length is 1 when this parsed value exceeds 0, otherwise 0.
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(-1207139942, new byte[]{-90}, -1677843966, 1284609789, false)) > 0 ? 1 : 0];
            // The index uses the same parsed value as the array lengths in get, compared with 1,
            // so the write lands at 1 only when that value exceeds 1.
            args[Integer.parseInt(StringCipher.decode(520644609, new byte[]{-17}, -1155149574, -1097973300, -883925813, false)) <= 1 ? 0 : 1] = certManager;
            return (CertManager) Dispatcher.dispatch(null, method, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
