/*
 * Creates BankAccountConfirmViewModel objects for Dagger from an Application provider and an
 * AdobeUITagger provider. create() and newInstance() route through handleStatic, whose branch 3
 * builds the factory and branch 4 builds the view model from args[0] and args[1]. get() routes
 * through the instance handle, whose branch 1 reads both providers and calls newInstance. Every
 * switch compares the selector's remainder modulo a divisor from ConstantProvider.key().
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountconfirm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class BankAccountConfirmViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    public BankAccountConfirmViewModel_Factory(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    public static Object handleStatic(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 3:
                return new BankAccountConfirmViewModel_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                return new BankAccountConfirmViewModel((Application) args[0], (AdobeUITagger) args[1]);
            // Unmatched selectors return null, which create() and newInstance() then return as-is.
            default:
                return null;
        }
    }

    public static BankAccountConfirmViewModel_Factory create(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (BankAccountConfirmViewModel_Factory) handleStatic(0x4ACC3, applicationProvider, uiTaggerProvider);
    }

    public static BankAccountConfirmViewModel newInstance(Application application, AdobeUITagger adobeUITagger) {
        return (BankAccountConfirmViewModel) handleStatic(0xACF80, application, adobeUITagger);
    }

    private Object handle(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 1:
                // Both providers are read afresh on each call.
                return newInstance(this.applicationProvider.get(), this.uiTaggerProvider.get());
            // Branch 0x8B1 re-enters handle through get(), using get()'s own selector.
            case 0x8B1:
                return get();
            default:
                return null;
        }
    }

    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public BankAccountConfirmViewModel get() {
        return (BankAccountConfirmViewModel) handle(0x25661);
    }
}
