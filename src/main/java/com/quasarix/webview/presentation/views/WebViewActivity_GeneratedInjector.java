/*
 * Single-method contract through which a WebViewActivity receives its dependencies.
 */
package com.quasarix.webview.presentation.views;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
