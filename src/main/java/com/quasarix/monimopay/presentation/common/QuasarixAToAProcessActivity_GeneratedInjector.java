package com.quasarix.monimopay.presentation.common;

/**
 * Cast target for the component in Hilt_QuasarixAToAProcessActivity.inject().
 */
public interface QuasarixAToAProcessActivity_GeneratedInjector {
  void injectQuasarixAToAProcessActivity(QuasarixAToAProcessActivity aToAProcessActivity);
}
