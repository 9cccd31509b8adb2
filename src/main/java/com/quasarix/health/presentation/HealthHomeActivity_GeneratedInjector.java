/*
 * Component hook that fills a HealthHomeActivity's injected members.
 */
package com.quasarix.health.presentation;

public interface HealthHomeActivity_GeneratedInjector {
  void injectHealthHomeActivity(HealthHomeActivity healthHomeActivity);
}
