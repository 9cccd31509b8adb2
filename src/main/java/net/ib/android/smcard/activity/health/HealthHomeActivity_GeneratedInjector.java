/*
 * Implemented by the component that Hilt_HealthHomeActivity casts to when injecting a
 * HealthHomeActivity.
 */
package net.ib.android.smcard.activity.health;

public interface HealthHomeActivity_GeneratedInjector {
  Object dispatch(int code, Object... args);

  void injectHealthHomeActivity(HealthHomeActivity healthHomeActivity);
}
