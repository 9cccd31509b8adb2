/*
 * Declares the hook a component calls to inject a TrafficRefundActivity.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficRefundActivity_GeneratedInjector {
  void injectTrafficRefundActivity(TrafficRefundActivity trafficrefundactivity);
}
