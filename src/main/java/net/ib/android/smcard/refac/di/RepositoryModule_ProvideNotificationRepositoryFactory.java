/*
 * Supplies a NotificationRepository to Dagger from a RepositoryModule and a Provider of
 * NotificationClient. Named methods send fixed integer codes, and each remainder modulo a divisor
 * from ConstantProvider.dispatchKey() selects a branch. The instance switch asks the stored
 * provider for a client and passes it with the module to the static provider, or re-enters through
 * getRepository(). The static switch builds the factory from (module, provider) or calls the
 * module's provideNotificationRepository with (module, client).
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.NotificationClient;
import net.ib.android.smcard.refac.repository.NotificationRepository;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory {
    /**
     * Asked for a client on each case-1 resolution; any reuse of clients depends on how the
     * provider is scoped.
     */
    public final Provider<NotificationClient> clientProvider;
    public final RepositoryModule module;

    public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule repositoryModule, Provider<NotificationClient> provider) {
        this.module = repositoryModule;
        this.clientProvider = provider;
    }

    public static RepositoryModule_ProvideNotificationRepositoryFactory create(RepositoryModule repositoryModule, Provider<NotificationClient> provider) {
        // The Provider goes in as args[1]. Casting to the factory works only for remainder 3 or a
        // null default.
        return (RepositoryModule_ProvideNotificationRepositoryFactory) createOrProvideNotificationRepository(411685, repositoryModule, provider);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideNotificationRepository(int code, Object... args) {
        // The switch's meaning of args[1] depends on the branch: a Provider in case 3, a
        // NotificationClient in case 4. The wrong type throws ClassCastException.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new RepositoryModule_ProvideNotificationRepositoryFactory((RepositoryModule) args[0], (Provider) args[1]);
            case 4:
                // The module's result passes through checkNotNullFromProvides, which throws on
                // null.
                return (NotificationRepository) Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideNotificationRepository((NotificationClient) args[1]));
            default:
                return null;
        }
    }

    public static NotificationRepository provideNotificationRepository(RepositoryModule repositoryModule, NotificationClient notificationClient) {
        // The client goes in as args[1]. The cast needs remainder 4 or a null default.
        return (NotificationRepository) createOrProvideNotificationRepository(191484, repositoryModule, notificationClient);
    }

    // Picks the operation from the remainder of the code.
    private Object resolveNotificationRepository(int code, Object... args) {
        // The divisor comes from dispatchKey(). Unmatched or negative remainders return null.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 1:
                // The client is fetched before the static provider runs, so a provider failure
                // ends the lookup here.
                return provideNotificationRepository(this.module, this.clientProvider.get());
            case 2225:
                // Re-enters this switch with getRepository()'s code.
                return getRepository();
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return resolveNotificationRepository(code, args);
    }

    @Override
    public Object get() {
        // Dagger's entry point; it returns null for an unmatched remainder.
        return resolveNotificationRepository(950051, new Object[0]);
    }

    public NotificationRepository getRepository() {
        // Routed through resolveNotificationRepository, so the remainder decides the result.
        return (NotificationRepository) resolveNotificationRepository(172333, new Object[0]);
    }
}
