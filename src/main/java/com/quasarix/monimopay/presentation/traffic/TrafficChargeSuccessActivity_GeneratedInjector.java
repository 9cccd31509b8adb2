/*
 * Declares one void method that receives a TrafficChargeSuccessActivity for injection.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficChargeSuccessActivity_GeneratedInjector {
  void injectTrafficChargeSuccessActivity(TrafficChargeSuccessActivity trafficChargeSuccessActivity);
}
