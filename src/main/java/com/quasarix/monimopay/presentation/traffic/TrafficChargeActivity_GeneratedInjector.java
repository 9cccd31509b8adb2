/*
 * Declares the single method through which a component injects dependencies into a
 * TrafficChargeActivity instance.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficChargeActivity_GeneratedInjector {
  void injectTrafficChargeActivity(TrafficChargeActivity trafficChargeActivity);
}
