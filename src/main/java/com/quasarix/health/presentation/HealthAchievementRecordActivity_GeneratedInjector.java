/*
 * Component hook that fills a HealthAchievementRecordActivity's injected members.
 */
package com.quasarix.health.presentation;

public interface HealthAchievementRecordActivity_GeneratedInjector {
  void injectHealthAchievementRecordActivity(
      HealthAchievementRecordActivity healthAchievementRecordActivity);
}
