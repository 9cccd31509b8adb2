/*
 * Declares the hook a component calls to inject a TrafficPostRetryActivity.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficPostRetryActivity_GeneratedInjector {
  void injectTrafficPostRetryActivity(TrafficPostRetryActivity trafficpostretryactivity);
}
