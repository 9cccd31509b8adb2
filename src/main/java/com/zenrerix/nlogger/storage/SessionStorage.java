/*
 * Tracks the session id, the session start time and the time the app became inactive, all in the
 * SESSION preference file. init wipes the file and opens a new session. updateSession opens a new
 * session when the app has been in the background for at least the configured timeout. It then
 * records the inactive timestamp: 0 while in the foreground, or the current time while in the
 * background.
 */
package com.zenrerix.nlogger.storage;

import android.content.Context;

import com.zenrerix.nlogger.commons.utils.RandomUtils;
import com.zenrerix.nlogger.service.LoggerServices;

import java.text.SimpleDateFormat;

public class SessionStorage extends Storage {
    /**
     * Start time as year-to-millisecond digits with no separators.
     */
    private final SimpleDateFormat START_TIME_FORMAT = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    private LoggerServices loggerServices;
    private ApplicationStorage applicationStorage;

    public SessionStorage(Context context, LoggerServices loggerServices, ApplicationStorage applicationStorage) {
        super(context, Type.SESSION);
        this.loggerServices = loggerServices;
        this.applicationStorage = applicationStorage;
    }

    public void init() {
        clear();
        newSession();
    }

    public void updateSession() {
        if (isExpired()) {
            newSession();
        }
        updateInactiveTimestamp();
    }

    private boolean isExpired() {
        long now = System.currentTimeMillis();
        long inactiveTimestamp = get(Keys.SESSION_INACTIVE_TIMESTAMP, 0L);
        // Zero means foreground or never set, so the session never expires then; with a timeout of
        // 86,400,000 ms, a session backgrounded at time T expires from T+86,400,000 on. A missing
        // key fails to parse and reads as 0.
        return inactiveTimestamp == 0 ? false : now - inactiveTimestamp >= loggerServices.getSessionTimeout();
    }

    public void newSession() {
        setSessionId(RandomUtils.generateUuid());
    }

    public void setSessionId(String sessionId) {
        put(Keys.SESSION_ID, sessionId);
        put(Keys.SESSION_START_TIME, getStartTime());
    }

    private String getStartTime() {
        long now = System.currentTimeMillis();
        return START_TIME_FORMAT.format(now);
    }

    public void updateInactiveTimestamp() {
        // updateSession calls this only after the expiry check, since writing first would reset
        // the timestamp being tested.
        put(Keys.SESSION_INACTIVE_TIMESTAMP, applicationStorage.isForeground() ? 0 : System.currentTimeMillis());
    }

    private static class Keys {
        public static final String SESSION_ID = "nth_session";
        public static final String SESSION_START_TIME = "nth_session_start_time";
        public static final String SESSION_INACTIVE_TIMESTAMP = "nth_inactive_timestamp";
    }
}
