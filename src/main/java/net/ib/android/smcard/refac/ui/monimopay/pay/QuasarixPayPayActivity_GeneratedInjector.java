/*
 * Contract for the generated component that fills a QuasarixPayPayActivity's injected fields.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay;

public interface QuasarixPayPayActivity_GeneratedInjector {
    Object invokeInjector(int i, Object... objArr);

    void injectQuasarixPayPayActivity(QuasarixPayPayActivity quasarixPayPayActivity);
}
