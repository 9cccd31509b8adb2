/*
 * Declares a single method that accepts a TrafficMenuActivity for injection.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficMenuActivity_GeneratedInjector {
  void injectTrafficMenuActivity(TrafficMenuActivity trafficMenuActivity);
}
