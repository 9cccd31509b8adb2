/*
 * Supplies QuasarixCertUpgradeInfoViewModel instances to Dagger from an Application provider and
 * an AdobeUITagger provider. Each method sends a constant selector to a switch keyed on the
 * selector's remainder modulo a divisor from ConstantProvider.key(). Instance branch 1 fetches
 * both dependencies and delegates to newInstance. Static branches 3 and 4 build the factory or the
 * view model from positional arguments.
 */
package net.ib.android.smcard.refac.ui.certification.certupgradeinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixCertUpgradeInfoViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    public QuasarixCertUpgradeInfoViewModel_Factory(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    private Object handle(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 1:
                // Both providers are queried on every call, so each view model gets whatever
                // instances the providers hand out at that moment.
                return newInstance(this.applicationProvider.get(), this.uiTaggerProvider.get());
            case 0x8b1:
                return get();
            default:
                return null;
        }
    }

    public static QuasarixCertUpgradeInfoViewModel_Factory create(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (QuasarixCertUpgradeInfoViewModel_Factory) handleStatic(0x1E631, applicationProvider, uiTaggerProvider);
    }

    public static QuasarixCertUpgradeInfoViewModel newInstance(Application application, AdobeUITagger adobeUITagger) {
        return (QuasarixCertUpgradeInfoViewModel) handleStatic(0xA5F4E, application, adobeUITagger);
    }

    public static Object handleStatic(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 3:
                return new QuasarixCertUpgradeInfoViewModel_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                return new QuasarixCertUpgradeInfoViewModel((Application) args[0], (AdobeUITagger) args[1]);
            // Unmatched selectors yield null, which create() and newInstance() cast and return as
            // a null result.
            default:
                return null;
        }
    }

    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public QuasarixCertUpgradeInfoViewModel get() {
        return (QuasarixCertUpgradeInfoViewModel) handle(0x3F1C3);
    }
}
