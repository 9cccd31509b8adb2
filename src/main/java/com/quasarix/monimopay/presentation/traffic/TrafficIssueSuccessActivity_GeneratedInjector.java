/*
 * Declares one void method that receives a TrafficIssueSuccessActivity for injection.
 */
package com.quasarix.monimopay.presentation.traffic;

public interface TrafficIssueSuccessActivity_GeneratedInjector {
  void injectTrafficIssueSuccessActivity(TrafficIssueSuccessActivity trafficIssueSuccessActivity);
}
