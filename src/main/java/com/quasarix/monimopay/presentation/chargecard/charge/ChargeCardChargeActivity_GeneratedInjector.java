/*
 * Declares the one method a Hilt component uses to inject ChargeCardChargeActivity.
 */
package com.quasarix.monimopay.presentation.chargecard.charge;

public interface ChargeCardChargeActivity_GeneratedInjector {
  void injectChargeCardChargeActivity(ChargeCardChargeActivity chargeCardChargeActivity);
}
