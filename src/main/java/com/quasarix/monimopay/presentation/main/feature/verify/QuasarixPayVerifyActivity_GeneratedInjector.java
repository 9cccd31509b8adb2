/*
 * Interface cast from the dispatched component to inject QuasarixPayVerifyActivity.
 */
package com.quasarix.monimopay.presentation.main.feature.verify;

public interface QuasarixPayVerifyActivity_GeneratedInjector {
  void injectQuasarixPayVerifyActivity(QuasarixPayVerifyActivity quasarixPayVerifyActivity);
}
