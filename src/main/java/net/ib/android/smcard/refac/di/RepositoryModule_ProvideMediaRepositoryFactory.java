/*
 * Supplies a MediaRepository built from an Android Context to Dagger. The fixed codes from
 * create(), provideMediaRepository(), get() and getRepository() are reduced modulo a divisor
 * derived from ConstantProvider.dispatchKey(). The static switch either stores a RepositoryModule
 * and a Context provider in a new factory, or calls the module's provideMediaRepository with a
 * Context. The instance switch fetches a Context from the stored provider and passes it on, or
 * re-enters through getRepository().
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.repository.MediaRepository;

public final class RepositoryModule_ProvideMediaRepositoryFactory implements Factory {
    /**
     * Read afresh by case 1 of the instance switch each time it runs.
     */
    public final Provider<Context> contextProvider;
    public final RepositoryModule module;

    public RepositoryModule_ProvideMediaRepositoryFactory(RepositoryModule repositoryModule, Provider<Context> provider) {
        this.module = repositoryModule;
        this.contextProvider = provider;
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideMediaRepository(int code, Object... args) {
        // args[0] must be the RepositoryModule. args[1] must be a Provider for case 3 or a Context
        // for case 4, otherwise the cast throws.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new RepositoryModule_ProvideMediaRepositoryFactory((RepositoryModule) args[0], (Provider) args[1]);
            case 4:
                // checkNotNullFromProvides throws if the module returns null.
                return (MediaRepository)  Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideMediaRepository((Context) args[1]));
            default:
                return null;
        }
    }

    public static RepositoryModule_ProvideMediaRepositoryFactory create(RepositoryModule repositoryModule, Provider<Context> provider) {
        // The factory cast requires remainder 3 or the null default.
        return (RepositoryModule_ProvideMediaRepositoryFactory) createOrProvideMediaRepository(344667, repositoryModule, provider);
    }

    public static MediaRepository provideMediaRepository(RepositoryModule repositoryModule, Context context) {
        // The Context is passed as args[1], so this code must reach case 4 or default for the cast
        // to hold.
        return (MediaRepository) createOrProvideMediaRepository(746776, repositoryModule, context);
    }

    // Picks the operation from the remainder of the code.
    private Object resolveMediaRepository(int code, Object... args) {
        // The branch depends on dispatchKey() at run time. A negative code falls to default and
        // gives null.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 1:
                // contextProvider.get() is called before the module is consulted.
                return provideMediaRepository(this.module, this.contextProvider.get());
            case 2225:
                // getRepository() comes back into this switch with its own code.
                return getRepository();
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return resolveMediaRepository(code, args);
    }

    @Override
    public Object get() {
        // Returns null when the remainder matches neither case.
        return resolveMediaRepository(739423, new Object[0]);
    }

    public MediaRepository getRepository() {
        // The value depends on this code's remainder, not on the method name.
        return (MediaRepository) resolveMediaRepository(899957, new Object[0]);
    }
}
