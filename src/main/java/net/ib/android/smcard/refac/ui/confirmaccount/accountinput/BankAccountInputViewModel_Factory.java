/*
 * Builds BankAccountInputViewModel instances for Dagger from an Application provider and an
 * AdobeUITagger provider. Every public entry point passes an integer code to one of two switches:
 * resolveModel for instance work and construct for static work. Each switch reduces the code
 * modulo a divisor derived from ConstantProvider.value() to pick a case, and returns null when no
 * case matches. get() and getViewModel() go through resolveModel, whose case 1 pulls fresh values
 * from both providers and passes them to newInstance, which reaches the constructor through
 * construct.
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountinput;

import android.app.Application;

import common.ConstantProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class BankAccountInputViewModel_Factory implements Factory<BankAccountInputViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<AdobeUITagger> uiTaggerProvider;

    public BankAccountInputViewModel_Factory(Provider<Application> applicationProvider,
                                             Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    // Routes instance calls by operation code.
    private BankAccountInputViewModel resolveModel(int i, Object... args) {
        // The divisor depends on ConstantProvider.value() at runtime, so that value alone fixes
        // which case a code reaches; case 2225 calls getViewModel, which routes back into this
        // switch with its own code.
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return newInstance(applicationProvider.get(), uiTaggerProvider.get());
            case 2225:
                return getViewModel();
            default:
                return null;
        }
    }

    public static BankAccountInputViewModel_Factory create(Provider<Application> applicationProvider,
                                                           Provider<AdobeUITagger> uiTaggerProvider) {
        return (BankAccountInputViewModel_Factory) construct(306371, applicationProvider, uiTaggerProvider);
    }

    public static BankAccountInputViewModel newInstance(Application application, AdobeUITagger adobeUITagger) {
        return (BankAccountInputViewModel) construct(191484, application, adobeUITagger);
    }

    // Routes static calls by operation code.
    public static Object construct(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                // These are raw Provider casts by position: args must hold the application
                // provider first, then the tagger provider.
                return new BankAccountInputViewModel_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                return new BankAccountInputViewModel((Application) args[0], (AdobeUITagger) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return resolveModel(i, args);
    }

    @Override
    public BankAccountInputViewModel get() {
        return (BankAccountInputViewModel) resolveModel(662831);
    }

    public BankAccountInputViewModel getViewModel() {
        return (BankAccountInputViewModel) resolveModel(335091);
    }
}
