package com.quasarix.monimopay.presentation.pay;

/**
 * Hilt_QuasarixPayPayActivity.inject() obtains this injector through the component holder and calls
 * it to fill the activity's fields.
 */
public interface QuasarixPayPayActivity_GeneratedInjector {
  void injectQuasarixPayPayActivity(QuasarixPayPayActivity dPayPayActivity);
}
