/*
 * Contract the component uses to inject a QuasarixPayManageActivity, plus a generic dispatch entry
 * that takes an integer code.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

public interface QuasarixPayManageActivity_GeneratedInjector {
    Object dispatch(int code, Object... args);

    void injectQuasarixPayManageActivity(QuasarixPayManageActivity quasarixPayManageActivity);
}
