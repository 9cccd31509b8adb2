/*
 * Component contract that the activity base casts its generated component to, in order to inject
 * QuasarixCertUpgradeInfoActivity.
 */
package net.ib.android.smcard.refac.ui.certification.certupgradeinfo;

public interface QuasarixCertUpgradeInfoActivity_GeneratedInjector {
    Object dispatch(int p, Object... args);

    void injectQuasarixCertUpgradeInfoActivity(QuasarixCertUpgradeInfoActivity quasarixCertUpgradeInfoActivity);
}
