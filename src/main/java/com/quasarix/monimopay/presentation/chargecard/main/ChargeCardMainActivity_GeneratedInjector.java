/*
 * Declares the one injection entry point the component exposes for ChargeCardMainActivity.
 */
package com.quasarix.monimopay.presentation.chargecard.main;

public interface ChargeCardMainActivity_GeneratedInjector {
  void injectChargeCardMainActivity(ChargeCardMainActivity chargeCardMainActivity);
}
