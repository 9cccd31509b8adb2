/*
 * Builds AuthManager objects from a Context, a FidoManager and an AdobeUITagger, either directly
 * through newInstance or on demand from three held Providers. create() and newInstance() pack
 * their arguments into a varargs array for dispatchStatic, whose branches cast them back by
 * position, so argument order must match those casts. get() and getAuthManager() go through
 * dispatchInstance, which draws one value from each Provider and passes them to newInstance. The
 * branch chosen depends on each key's remainder modulo a runtime divisor, and an unmatched key
 * returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class AuthManager_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<FidoManager> fidoManagerProvider;

    public final Provider<AdobeUITagger> uiTaggerProvider;

    public AuthManager_Factory(Provider<Context> contextProvider, Provider<FidoManager> fidoManagerProvider,
            Provider<AdobeUITagger> uiTaggerProvider) {
        this.contextProvider = contextProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    public static AuthManager_Factory create(Provider<Context> contextProvider, Provider<FidoManager> fidoManagerProvider,
            Provider<AdobeUITagger> uiTaggerProvider) {
        return (AuthManager_Factory)dispatchStatic(239353, contextProvider, fidoManagerProvider, uiTaggerProvider);
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    private Object dispatchInstance(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
            // The providers are queried left to right when this branch runs, not when the factory
            // is built, so a provider failure surfaces from get() rather than from create().
            return newInstance(contextProvider.get(), fidoManagerProvider.get(), uiTaggerProvider.get());
            case 2225:
            return getAuthManager();
            default:return null;
        }
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    public static Object dispatchStatic(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
            // An element that is not a Provider throws ClassCastException, and an array shorter
            // than three throws ArrayIndexOutOfBoundsException; the generic type argument is not
            // checked at run time.
            return new AuthManager_Factory(((Provider<Context>)switching2[0]), ((Provider<FidoManager>)switching2[1]), ((Provider<AdobeUITagger>)switching2[2]));
            case 4:
            // A null element passes its cast and reaches the AuthManager constructor as null.
            return new AuthManager(((Context)switching2[0]), ((FidoManager)switching2[1]), ((AdobeUITagger)switching2[2]));
            default:return null;
        }
    }

    public static AuthManager newInstance(Context context, FidoManager fidoManager, AdobeUITagger uiTagger) {
        return (AuthManager)dispatchStatic(402112, context, fidoManager, uiTagger);
    }

    public Object dispatch(final int switching, Object... switching2) {
        return dispatchInstance(switching, switching2);
    }

    @Override
    public Object get() {
        return dispatchInstance(595813);
    }

    public AuthManager getAuthManager() {
        return (AuthManager)dispatchInstance(153185);
    }
}
