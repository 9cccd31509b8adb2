/*
 * Contract that a generated component fulfils to inject BaseWebView fields.
 */
package net.ib.android.smcard.web.smartweb.ui;

public interface BaseWebView_GeneratedInjector {
    Object dispatch(int id, Object... args);

    void injectBaseWebView(BaseWebView baseWebView);
}
