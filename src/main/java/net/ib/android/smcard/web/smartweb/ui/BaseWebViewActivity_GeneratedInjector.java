/*
 * Contract that a generated component fulfils to inject BaseWebViewActivity fields.
 */
package net.ib.android.smcard.web.smartweb.ui;

public interface BaseWebViewActivity_GeneratedInjector {
    Object dispatch(int id, Object... args);

    void injectBaseWebViewActivity(BaseWebViewActivity baseWebViewActivity);
}
