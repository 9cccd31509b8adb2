package com.quasarix.monimopay.presentation.register;

/**
 * Implemented by the component to inject a QuasarixPayRegisterActivity instance.
 */
public interface QuasarixPayRegisterActivity_GeneratedInjector {
  void injectQuasarixPayRegisterActivity(QuasarixPayRegisterActivity activity);
}
