/*
 * Declares the one method through which a generated component fills a MoreWebViewActivity's
 * dependencies.
 */
package com.quasarix.webview.presentation.views.more;

public interface MoreWebViewActivity_GeneratedInjector {
    void injectMoreWebViewActivity(MoreWebViewActivity moreWebViewActivity);
}
