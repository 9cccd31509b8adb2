/*
 * Declares the one injection entry point the component exposes for ChargeCardGiftBoxActivity.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox;

public interface ChargeCardGiftBoxActivity_GeneratedInjector {
  void injectChargeCardGiftBoxActivity(ChargeCardGiftBoxActivity chargeCardGiftBoxActivity);
}
