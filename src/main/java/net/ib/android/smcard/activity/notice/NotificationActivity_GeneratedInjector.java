/*
 * Lets the generated component inject dependencies into a NotificationActivity during the
 * activity's inject step.
 */
package net.ib.android.smcard.activity.notice;

public interface NotificationActivity_GeneratedInjector {
  Object dispatch(int selector, Object... args);

  void injectNotificationActivity(NotificationActivity activity);
}
