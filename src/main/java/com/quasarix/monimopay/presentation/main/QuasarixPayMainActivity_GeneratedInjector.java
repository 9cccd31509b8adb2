/*
 * Receives the main activity so its dependencies can be injected.
 */
package com.quasarix.monimopay.presentation.main;

public interface QuasarixPayMainActivity_GeneratedInjector {
  void injectQuasarixPayMainActivity(QuasarixPayMainActivity quasarixPayMainActivity);
}
