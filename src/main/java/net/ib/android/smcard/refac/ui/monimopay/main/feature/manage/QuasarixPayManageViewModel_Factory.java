/*
 * Dagger Factory that builds QuasarixPayManageViewModel from six Providers: application, payment
 * card manager, barcode manager, PC-connect manager, tooltip manager and UI tagger. get() and
 * getViewModel() go through the instance dispatcher dispatchProvide. Its construction branch takes
 * one value from each Provider and passes them to newInstance. create and newInstance go through
 * the static dispatchConstruction, which builds either the factory or the view model. Each code is
 * divided by a divisor from ConstantProvider.value() before the switch, and unmatched remainders
 * return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PcConnectManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.ToolTipManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayManageViewModel_Factory implements Factory<QuasarixPayManageViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<BarcodeManager> barcodeManagerProvider;
    public final Provider<PaymentCardManager> paymentCardManagerProvider;
    public final Provider<PcConnectManager> pcConnectManagerProvider;
    public final Provider<ToolTipManager> toolTipManagerProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    /**
     * This parameter order (application, payment card, barcode, PC-connect, tooltip, tagger) must
     * match the positions that dispatchConstruction reads.
     */
    public QuasarixPayManageViewModel_Factory(Provider<Application> applicationProvider, Provider<PaymentCardManager> paymentCardManagerProvider, Provider<BarcodeManager> barcodeManagerProvider, Provider<PcConnectManager> pcConnectManagerProvider, Provider<ToolTipManager> toolTipManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.paymentCardManagerProvider = paymentCardManagerProvider;
        this.barcodeManagerProvider = barcodeManagerProvider;
        this.pcConnectManagerProvider = pcConnectManagerProvider;
        this.toolTipManagerProvider = toolTipManagerProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    @Override // javax.inject.Provider
    public QuasarixPayManageViewModel get() {
        // Every call that reaches the construction branch makes a new view model; the factory
        // caches nothing.
        return (QuasarixPayManageViewModel) dispatchProvide(547943, new Object[0]);
    }

    public static QuasarixPayManageViewModel_Factory create(Provider<Application> applicationProvider, Provider<PaymentCardManager> paymentCardManagerProvider, Provider<BarcodeManager> barcodeManagerProvider, Provider<PcConnectManager> pcConnectManagerProvider, Provider<ToolTipManager> toolTipManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (QuasarixPayManageViewModel_Factory) dispatchConstruction(526573, applicationProvider, paymentCardManagerProvider, barcodeManagerProvider, pcConnectManagerProvider, toolTipManagerProvider, uiTaggerProvider);
    }

    public static QuasarixPayManageViewModel newInstance(Application application, PaymentCardManager paymentCardManager, BarcodeManager barcodeManager, PcConnectManager pcConnectManager, ToolTipManager toolTipManager, AdobeUITagger uiTagger) {
        return (QuasarixPayManageViewModel) dispatchConstruction(268076, application, paymentCardManager, barcodeManager, pcConnectManager, toolTipManager, uiTagger);
    }

    /**
     * Arguments are read by position and cast unchecked. The factory branch expects six Providers,
     * and the view model branch expects the six dependencies in constructor order.
     */
    public static Object dispatchConstruction(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return new QuasarixPayManageViewModel_Factory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5]);
            case 4:
                return new QuasarixPayManageViewModel((Application) args[0], (PaymentCardManager) args[1], (BarcodeManager) args[2], (PcConnectManager) args[3], (ToolTipManager) args[4], (AdobeUITagger) args[5]);
            default:
                return null;
        }
    }

    private Object dispatchProvide(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // Providers are queried in this order, and each get() result goes straight into
                // the constructor.
                return newInstance((Application) this.applicationProvider.get(), (PaymentCardManager) this.paymentCardManagerProvider.get(), (BarcodeManager) this.barcodeManagerProvider.get(), (PcConnectManager) this.pcConnectManagerProvider.get(), (ToolTipManager) this.toolTipManagerProvider.get(), (AdobeUITagger) this.uiTaggerProvider.get());
            case 2225:
                // Delegates to getViewModel, which re-enters this dispatcher with its own fixed
                // code.
                return getViewModel();
            default:
                return null;
        }
    }

    public QuasarixPayManageViewModel getViewModel() {
        return (QuasarixPayManageViewModel) dispatchProvide(67019, new Object[0]);
    }

    /**
     * Exposes the instance dispatcher to callers that hold an integer code.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchProvide(code, args);
    }
}
