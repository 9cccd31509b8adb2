/*
 * Declares the single callback a component uses to inject a NotificationActivity.
 */
package com.quasarix.notification.presentation.views;

public interface NotificationActivity_GeneratedInjector {
    void injectNotificationActivity(NotificationActivity notificationActivity);
}
