/*
 * Single-method contract through which the component injects QuasarixPayCardAuthActivity.
 */
package com.quasarix.monimopay.presentation.cardauth;

public interface QuasarixPayCardAuthActivity_GeneratedInjector {
  void injectQuasarixPayCardAuthActivity(QuasarixPayCardAuthActivity quasarixPayCardAuthActivity);
}
