/*
 * Declares a single callback that receives a BridgeActivity instance for injection.
 */
package com.quasarix.web.bridge;

public interface BridgeActivity_GeneratedInjector {
  void injectBridgeActivity(BridgeActivity activity);
}
