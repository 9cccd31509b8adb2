package com.quasarix.monimopay.presentation.register;

/**
 * Implemented by the component to inject a QuasarixPayTermsOneStopActivity instance.
 */
public interface QuasarixPayTermsOneStopActivity_GeneratedInjector {
  void injectQuasarixPayTermsOneStopActivity(QuasarixPayTermsOneStopActivity activity);
}
