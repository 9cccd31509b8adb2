/*
 * Declares the single callback a component implements to inject a ChargeCardRefundActivity.
 */
package com.quasarix.monimopay.presentation.chargecard.refund;

public interface ChargeCardRefundActivity_GeneratedInjector {
  void injectChargeCardRefundActivity(ChargeCardRefundActivity chargeCardRefundActivity);
}
