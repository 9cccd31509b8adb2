/*
 * Declares the one method that injects a TrafficSetDefaultCardActivity's members.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficSetDefaultCardActivity_GeneratedInjector {
  void injectTrafficSetDefaultCardActivity(TrafficSetDefaultCardActivity trafficSetDefaultCardActivity);
}
