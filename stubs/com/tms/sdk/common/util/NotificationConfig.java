// Stand-in for com.tms.sdk.common.util.NotificationConfig (TMS/UMS push SDK, not on any public registry): how pushes are shown.
package com.tms.sdk.common.util;

public class NotificationConfig {
    private final String activityToMoveWhenClick;
    private final Class<?> activityToMoveWhenClickClass;
    private final int color;
    private final String eventListener;
    private final Class<?> eventListenerClass;
    private final boolean expandable;
    private final boolean groupable;
    private final String interceptor;
    private final Class<?> interceptorClass;
    private final int largeIcon;
    private final boolean ring;
    private final boolean showPopupActivity;
    private final boolean showThumbnail;
    private final boolean stackable;
    private final boolean vibrate;
    private final boolean wakeLockScreen;

    NotificationConfig(Builder b) {
        this.activityToMoveWhenClick = b.activityToMoveWhenClick;
        this.activityToMoveWhenClickClass = b.activityToMoveWhenClickClass;
        this.color = b.color;
        this.eventListener = b.eventListener;
        this.eventListenerClass = b.eventListenerClass;
        this.expandable = b.expandable;
        this.groupable = b.groupable;
        this.interceptor = b.interceptor;
        this.interceptorClass = b.interceptorClass;
        this.largeIcon = b.largeIcon;
        this.ring = b.ring;
        this.showPopupActivity = b.showPopupActivity;
        this.showThumbnail = b.showThumbnail;
        this.stackable = b.stackable;
        this.vibrate = b.vibrate;
        this.wakeLockScreen = b.wakeLockScreen;
    }

    public String getActivityToMoveWhenClick() {
        return activityToMoveWhenClick;
    }

    public Class<?> getActivityToMoveWhenClickClass() {
        return activityToMoveWhenClickClass;
    }

    public int getColor() {
        return color;
    }

    public String getEventListener() {
        return eventListener;
    }

    public Class<?> getEventListenerClass() {
        return eventListenerClass;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isGroupable() {
        return groupable;
    }

    public String getInterceptor() {
        return interceptor;
    }

    public Class<?> getInterceptorClass() {
        return interceptorClass;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public boolean isRing() {
        return ring;
    }

    public boolean isShowPopupActivity() {
        return showPopupActivity;
    }

    public boolean isShowThumbnail() {
        return showThumbnail;
    }

    public boolean isStackable() {
        return stackable;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isWakeLockScreen() {
        return wakeLockScreen;
    }

    public static class Builder {
        private String activityToMoveWhenClick = null;
        private Class<?> activityToMoveWhenClickClass = null;
        private int color = 0;
        private String eventListener = null;
        private Class<?> eventListenerClass = null;
        private boolean expandable = true;
        private boolean groupable = false;
        private String interceptor = null;
        private Class<?> interceptorClass = null;
        private int largeIcon = 0;
        private boolean ring = true;
        private boolean showPopupActivity = false;
        private boolean showThumbnail = false;
        private boolean stackable = false;
        private boolean vibrate = true;
        private boolean wakeLockScreen = false;

        public Builder setActivityToMoveWhenClick(String activityToMoveWhenClick, Class<?> activityToMoveWhenClickClass) {
            this.activityToMoveWhenClick = activityToMoveWhenClick;
            this.activityToMoveWhenClickClass = activityToMoveWhenClickClass;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setEventListener(String eventListener, Class<?> eventListenerClass) {
            this.eventListener = eventListener;
            this.eventListenerClass = eventListenerClass;
            return this;
        }

        public Builder setExpandable(boolean expandable) {
            this.expandable = expandable;
            return this;
        }

        public Builder setGroupable(boolean groupable) {
            this.groupable = groupable;
            return this;
        }

        public Builder setInterceptor(String interceptor, Class<?> interceptorClass) {
            this.interceptor = interceptor;
            this.interceptorClass = interceptorClass;
            return this;
        }

        public Builder setLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setRing(boolean ring) {
            this.ring = ring;
            return this;
        }

        public Builder setShowPopupActivity(boolean showPopupActivity) {
            this.showPopupActivity = showPopupActivity;
            return this;
        }

        public Builder setShowThumbnail(boolean showThumbnail) {
            this.showThumbnail = showThumbnail;
            return this;
        }

        public Builder setStackable(boolean stackable) {
            this.stackable = stackable;
            return this;
        }

        public Builder setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        public Builder setWakeLockScreen(boolean wakeLockScreen) {
            this.wakeLockScreen = wakeLockScreen;
            return this;
        }

        public NotificationConfig create() {
            return new NotificationConfig(this);
        }

        public NotificationConfig build() {
            return create();
        }
    }
}
