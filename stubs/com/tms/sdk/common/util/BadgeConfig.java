// Stand-in for com.tms.sdk.common.util.BadgeConfig (TMS/UMS push SDK, not on any public registry): badge settings.
package com.tms.sdk.common.util;

public class BadgeConfig {
    private final boolean launcherBadgeEnabled;
    private final boolean launcherBadgeAutoUpdateEnabled;
    private final boolean notificationBadgeEnabled;

    BadgeConfig(Builder b) {
        this.launcherBadgeEnabled = b.launcherBadgeEnabled;
        this.launcherBadgeAutoUpdateEnabled = b.launcherBadgeAutoUpdateEnabled;
        this.notificationBadgeEnabled = b.notificationBadgeEnabled;
    }

    public boolean isLauncherBadgeEnabled() {
        return launcherBadgeEnabled;
    }

    public boolean isLauncherBadgeAutoUpdateEnabled() {
        return launcherBadgeAutoUpdateEnabled;
    }

    public boolean isNotificationBadgeEnabled() {
        return notificationBadgeEnabled;
    }

    public static class Builder {
        private boolean launcherBadgeEnabled = false;
        private boolean launcherBadgeAutoUpdateEnabled = false;
        private boolean notificationBadgeEnabled = false;

        public Builder setLauncherBadgeEnabled(boolean launcherBadgeEnabled) {
            this.launcherBadgeEnabled = launcherBadgeEnabled;
            return this;
        }

        public Builder setLauncherBadgeAutoUpdateEnabled(boolean launcherBadgeAutoUpdateEnabled) {
            this.launcherBadgeAutoUpdateEnabled = launcherBadgeAutoUpdateEnabled;
            return this;
        }

        public Builder setNotificationBadgeEnabled(boolean notificationBadgeEnabled) {
            this.notificationBadgeEnabled = notificationBadgeEnabled;
            return this;
        }

        public BadgeConfig create() {
            return new BadgeConfig(this);
        }

        public BadgeConfig build() {
            return create();
        }
    }
}
