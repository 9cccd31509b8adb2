/*
 * Declares the single callback a generated component uses to inject a `WebSupportActivity`.
 */
package com.quasarix.web.views;

public interface WebSupportActivity_GeneratedInjector {
  void injectWebSupportActivity(WebSupportActivity webSupportActivity);
}
