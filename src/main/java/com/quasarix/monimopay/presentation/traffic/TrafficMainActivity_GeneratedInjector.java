/*
 * Declares a single method that accepts a TrafficMainActivity for injection.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficMainActivity_GeneratedInjector {
  void injectTrafficMainActivity(TrafficMainActivity trafficMainActivity);
}
