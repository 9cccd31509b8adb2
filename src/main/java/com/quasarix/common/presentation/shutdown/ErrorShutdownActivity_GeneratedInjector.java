/*
 * Lets a generated component fill an ErrorShutdownActivity's injected members.
 */
package com.quasarix.common.presentation.shutdown;

public interface ErrorShutdownActivity_GeneratedInjector {
  void injectErrorShutdownActivity(ErrorShutdownActivity errorShutdownActivity);
}
