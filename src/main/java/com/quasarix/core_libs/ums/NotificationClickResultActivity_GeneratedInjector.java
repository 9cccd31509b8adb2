/*
 * Injection contract; Hilt_NotificationClickResultActivity casts its generated component to it.
 */
package com.quasarix.core_libs.ums;

public interface NotificationClickResultActivity_GeneratedInjector {
    void injectNotificationClickResultActivity(NotificationClickResultActivity notificationClickResultActivity);
}
