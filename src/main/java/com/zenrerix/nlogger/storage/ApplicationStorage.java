/*
 * Keeps per-application execution statistics in the APPLICATION preference file. init records the
 * package name and increments the execution count, seeding the install and previous-execution
 * times when the count is zero. It then stores the intervals since the previous execution and
 * since install, and marks the app as foreground. update stores the time elapsed since this object
 * was built and the current timestamp. Every value is stored as a string through Storage.
 */
package com.zenrerix.nlogger.storage;

import android.content.Context;

import com.zenrerix.nlogger.commons.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApplicationStorage extends Storage {
    /**
     * Timestamp with milliseconds and zone offset, formatted in the default locale and time zone.
     */
    private static String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS Z";
    private static final String FOREGROUND = "Foreground";
    private static final String BACKGROUND = "Background";

    private String packageName;
    private long startedTime;

    public ApplicationStorage(Context context) {
        super(context, Type.APPLICATION);

        packageName = context.getPackageName();
        startedTime = System.currentTimeMillis();
    }

    public void init() {
        updatePackageName();
        updateExecuteCount();
        updateExecuteInterval();
        updateExecuteHlt();
        updateAppState(true);
    }

    public void update() {
        updateExecuteElapsed();
        updateTimestamp();
    }

    public void updateAppState(boolean isForeground) {
        put(Keys.APP_STATE, isForeground ? FOREGROUND : BACKGROUND);
    }

    /**
     * An unset state reads as the empty string, so it counts as background.
     */
    public boolean isForeground() {
        return get(Keys.APP_STATE).equals(FOREGROUND);
    }


    private void updatePackageName() {
        put(Keys.APP_PACKAGE, packageName);
    }

    private void updateExecuteCount() {
        // A missing count reads as "0"; the first run therefore seeds the time keys and stores 1,
        // and the next run reads 1 and stores 2. Seeding must come before updateExecuteInterval
        // and updateExecuteHlt, which parse those keys.
        int execCnt = Integer.parseInt(get(Keys.EXEC_CNT, "0"));

        if(execCnt == 0) {
            setInitialValues();
        }

        put(Keys.EXEC_CNT, ++execCnt);
    }

    /**
     * The interval is read before PREV_EXEC is overwritten; reversing the two lines would measure
     * from the moment just written.
     */
    private void updateExecuteInterval() {
        put(Keys.EXEC_INTERVAL, intervalSince(Keys.PREV_EXEC));
        put(Keys.PREV_EXEC, DateUtils.now());
    }

    private void updateExecuteHlt() {
        put(Keys.EXEC_HLT, intervalSince(Keys.INSTALL_DATE));
    }

    /**
     * Milliseconds since this object was constructed.
     */
    private void updateExecuteElapsed() {
        put(Keys.EXEC_ELAPSED, System.currentTimeMillis() - startedTime);
    }

    private void updateTimestamp() {
        Date dateNow = new Date();

        put(Keys.TIMESTAMP, new SimpleDateFormat(TIMESTAMP_FORMAT).format(dateNow));
        put(Keys.UNIXTIME, dateNow.getTime());
    }

    private void setInitialValues() {
        long now = DateUtils.now();

        put(Keys.PREV_EXEC, now);
        put(Keys.INSTALL_DATE, now);
    }

    /**
     * Long.valueOf throws NumberFormatException on an empty value, so the key must have been
     * seeded by updateExecuteCount.
     */
    private long intervalSince(String key) {
        return DateUtils.intervalSince(Long.valueOf(get(key)));
    }

    private static class Keys {
        public static final String APP_PACKAGE = "nth_app_package";
        public static final String APP_STATE = "nth_app_state";
        public static final String EXEC_CNT = "nth_exec_cnt";
        public static final String EXEC_INTERVAL = "nth_exec_interval";
        public static final String EXEC_HLT = "nth_exec_hlt";
        public static final String EXEC_ELAPSED = "nth_exec_elapsed";
        public static final String INSTALL_DATE = "nth_install_date";
        public static final String PREV_EXEC = "nth_prev_exec";
        public static final String TIMESTAMP = "nth_timestamp";
        public static final String UNIXTIME = "nth_unixtime";
    }
}
