/*
 * Provides a LicenseKeyLoader for Dagger from the Application. The Application is resolved through
 * Dispatcher.PROVIDER_GET and handed to AppModule.INSTANCE.provideConfig, and the result passes
 * through Dispatcher.CHECK_NOT_NULL.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationStoreFactory implements Factory<LicenseKeyLoader> {
    public final Provider<Application> applicationProvider;

    public ApplicationStoreFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationStoreFactory create(Provider<Application> applicationProvider) {
        return new ApplicationStoreFactory(applicationProvider);
    }

    @Override
    public LicenseKeyLoader get() {
        try {
            return provideStore((Application) Dispatcher.dispatch(applicationProvider, Dispatcher.PROVIDER_GET,
                    new Object[Integer.parseInt(StringCipher.decode(-1452187948, 1415886786, new byte[]{-94}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Static so a component can supply the Application directly without building the factory.
     */
    public static LicenseKeyLoader provideStore(Application app) {
        try {
            LicenseKeyLoader loader = AppModule.INSTANCE.provideConfig(app);
            int method = Dispatcher.CHECK_NOT_NULL;
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(1441326592, -1119240883, new byte[]{80}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decode(-1452187948, 1415886786, new byte[]{-94}, false)) <= 1 ? 0 : 1] = loader;
            return (LicenseKeyLoader) Dispatcher.dispatch(null, method, args);
        } catch (Throwable e) {
            // Throwables from provideConfig, the parse or the dispatch all reach this catch and
            // leave unchanged.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
