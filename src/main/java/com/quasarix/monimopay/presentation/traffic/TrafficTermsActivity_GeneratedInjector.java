/*
 * Declares the one method that injects a TrafficTermsActivity's members.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficTermsActivity_GeneratedInjector {
  void injectTrafficTermsActivity(TrafficTermsActivity trafficTermsActivity);
}
