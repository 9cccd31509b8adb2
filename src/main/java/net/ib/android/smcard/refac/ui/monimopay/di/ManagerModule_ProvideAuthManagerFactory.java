/*
 * Dagger factory that builds an AuthManager from a Context, a FidoManager and an AdobeUITagger by
 * calling ManagerModule.INSTANCE. get and getAuthManager go through the instance dispatcher, which
 * reads one value from each provider. create and provideAuthManager go through the static
 * dispatcher, which either constructs the factory or calls the module with a non-null check.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import protection.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.AuthManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ManagerModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
    // The three providers are read in constructor order, context, FIDO manager and UI tagger, and
    // that order matches the positions the static dispatcher casts.
    public final Provider<Context> contextProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    public ManagerModule_ProvideAuthManagerFactory(Provider<Context> contextProvider, Provider<FidoManager> fidoManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.contextProvider = contextProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 1:
                // Every request asks each provider again, so the result is only shared if the
                // providers or module return shared objects.
                return (AuthManager) provideAuthManager(this.contextProvider.get(), this.fidoManagerProvider.get(), this.uiTaggerProvider.get());
            case 2225:
                return getAuthManager();
            default:
                return null;
        }
    }

    @Override // javax.inject.Provider
    public AuthManager get() {
        return (AuthManager) dispatch(461777, new Object[0]);
    }

    public AuthManager getAuthManager() {
        return (AuthManager) dispatch(210629, new Object[0]);
    }

    public static ManagerModule_ProvideAuthManagerFactory create(Provider<Context> contextProvider, Provider<FidoManager> fidoManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (ManagerModule_ProvideAuthManagerFactory) dispatchStatic(488277, contextProvider, fidoManagerProvider, uiTaggerProvider);
    }

    public static AuthManager provideAuthManager(Context context, FidoManager fidoManager, AdobeUITagger adobeUITagger) {
        return (AuthManager) dispatchStatic(698906, context, fidoManager, adobeUITagger);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 3:
                // The raw Provider casts defer type errors until a provider's value is cast in the
                // provide path.
                return new ManagerModule_ProvideAuthManagerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2]);
            case 4:
                // A null return from the module ends in a NullPointerException instead of reaching
                // the caller.
                return (AuthManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideAuthManager((Context) args[0], (FidoManager) args[1], (AdobeUITagger) args[2]));
            default:
                return null;
        }
    }
}
