/*
 * Declares the single injection entry point a component implements for this activity.
 */
package com.quasarix.monimopay.presentation.chargecard.present;

public interface ChargeCardPresentActivity_GeneratedInjector {
  void injectChargeCardPresentActivity(ChargeCardPresentActivity chargeCardPresentActivity);
}
