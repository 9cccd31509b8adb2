/*
 * Contract that the component implements so the card input activity can receive its injected
 * fields.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput;

public interface ThirdPartyCardManualInputActivity_GeneratedInjector {
  void injectThirdPartyCardManualInputActivity(ThirdPartyCardManualInputActivity thirdPartyCardManualInputActivity);
}
