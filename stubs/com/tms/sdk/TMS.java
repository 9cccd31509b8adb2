// Stand-in for com.tms.sdk.TMS (TMS/UMS push SDK, not on any public registry). It keeps its settings, the
// push token and customer id in the SDK's local store and reads stored messages from it; the push server
// itself is not rebuilt (see APIManager).
package com.tms.sdk;

import android.content.Context;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.BadgeConfig;
import com.tms.sdk.common.util.NotificationConfig;
import com.tms.sdk.db.TMSDB;
import java.util.ArrayList;

public class TMS {
    private final Context context;
    private final Builder config;

    private TMS(Context context, Builder config) {
        this.context = context;
        this.config = config;
    }

    public NotificationConfig getNotificationConfig() {
        return config.notificationConfig;
    }

    public BadgeConfig getBadgeConfig() {
        return config.badgeConfig;
    }

    public String getPushToken() {
        return TMSDB.getInstance(context).getKey("push_token");
    }

    public void setPushToken(String token) {
        TMSDB.getInstance(context).setKey("push_token", token);
    }

    public void setCustId(String custId) {
        TMSDB.getInstance(context).setKey("cust_id", custId);
    }

    public void setPushActivate(boolean activate) {
        TMSDB.getInstance(context).setKey("push_activate", activate ? "Y" : "N");
    }

    public ArrayList<Msg> getMessageList() {
        return TMSDB.getInstance(context).selectAllMsgs();
    }

    public ArrayList<Msg> findAllMsgs() {
        return getMessageList();
    }

    public void clearLauncherBadgeValue(boolean clear) {
        if (clear) {
            TMSDB.getInstance(context).setKey("badge_value", "0");
        }
    }

    public static class Builder {
        String appName;
        String serverUrl;
        String serverAppKey;
        String firebaseSenderId;
        String channel;
        String debugTag;
        boolean debugEnabled;
        boolean privateEnabled;
        NotificationConfig notificationConfig;
        BadgeConfig badgeConfig;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setServerAppKey(String serverAppKey) {
            this.serverAppKey = serverAppKey;
            return this;
        }

        public Builder setFirebaseSenderId(String firebaseSenderId) {
            this.firebaseSenderId = firebaseSenderId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setDebugTag(String debugTag) {
            this.debugTag = debugTag;
            return this;
        }

        public Builder setPrivateEnabled(boolean privateEnabled) {
            this.privateEnabled = privateEnabled;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public Builder setNotification(NotificationConfig config) {
            return setNotificationConfig(config);
        }

        public Builder setBadgeConfig(BadgeConfig config) {
            this.badgeConfig = config;
            return this;
        }

        public Builder setBadge(BadgeConfig config) {
            return setBadgeConfig(config);
        }

        public TMS build(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            TMSDB db = TMSDB.getInstance(app);
            if (serverUrl != null) db.setKey("server_url", serverUrl);
            if (serverAppKey != null) db.setKey("app_key", serverAppKey);
            return new TMS(app, this);
        }
    }
}
