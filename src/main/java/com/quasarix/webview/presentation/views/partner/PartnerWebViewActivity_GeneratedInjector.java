/*
 * Declares the method a generated component uses to fill a PartnerWebViewActivity's dependencies.
 */
package com.quasarix.webview.presentation.views.partner;

public interface PartnerWebViewActivity_GeneratedInjector {
    void injectPartnerWebViewActivity(PartnerWebViewActivity partnerWebViewActivity);
}
