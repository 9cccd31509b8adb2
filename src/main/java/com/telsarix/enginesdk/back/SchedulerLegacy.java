/*
 * Schedules a one-shot wake-up alarm that, after a given delay, broadcasts to
 * SchedulerLegacyReceiver with the license, period, persisted flag and target class name as
 * extras. Later, on the same instance, it starts the target class as a service. The schedule
 * overloads store the class name and license in instance fields that doScan and sendError read, so
 * those two return early or do nothing until schedule has run. When persisted is true the settings
 * are also written to SchedulerSavedState; otherwise that saved state is cleared. stop cancels the
 * alarm through the same request code and reports whether a matching pending intent still exists.
 */
package com.telsarix.enginesdk.back;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telsarix.enginesdk.SDKLogger;

import cleanup.CertSessionCleaner;

@SuppressWarnings("rawtypes")
class SchedulerLegacy {

    private final static String TAG = "SchedulerLegacy";
    private Context context;
    private String license = null;
    private String className;
    private Class classObject;

    SchedulerLegacy(Context context) {
        this.context = context;
    }

    /**
     * Calls clazz.getName(), so a null clazz throws NullPointerException before anything is
     * stored.
     */
    int schedule(long period, String license, boolean persisted, Class clazz) {
        return schedule(period, license, persisted, clazz.getName());
    }

    int schedule(long period, String license, boolean persisted, String className) {
        this.className = className;
        return schedule(period, license, persisted);
    }

    private int schedule(long period, String license, boolean persisted) {
        this.license = license;
        Intent intent = new Intent(context, SchedulerLegacyReceiver.class);
        intent.putExtra("license", license);
        intent.putExtra("period", period);
        intent.putExtra("persisted", persisted);
        intent.putExtra("class", className);
        if (persisted) {
            SchedulerSavedState.license(context, license);
            SchedulerSavedState.period(context, period);
            SchedulerSavedState.persisted(context, persisted);
            SchedulerSavedState.classObject(context, className);
        } else {
            SchedulerSavedState.clearAll(context);
        }
        // Request code 636118 and the receiver component identify this alarm. FLAG_CANCEL_CURRENT
        // replaces any earlier pending intent so the new extras take effect. isScheduled and stop
        // look up the same code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 636118, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // Saved state has already been written or cleared at this point, even if the checks below
        // reject the call.
        return onHandleSchedule(pendingIntent, period);
    }

    private int onHandleSchedule(PendingIntent pendingIntent, long period) {
        // Returns -15 when the period is zero or negative or the license is null. For example, a
        // period of 0 returns -15 and sets no alarm.
        if (period <= 0 || license == null) {
            return -15;
        }
        AlarmManager alarmManager = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null)
            return -17;


        // The alarm fires once at the current time plus the period, with setExact on API 19 and
        // above and set below that.
        if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + period,
                    pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + period,
                    pendingIntent);
        }
        return 0;
    }

    private boolean isScheduled(Context context) {
        Intent intent = new Intent(context, SchedulerLegacyReceiver.class);
        PendingIntent pendingIntent = null;

        // FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent, so this
        // only tests whether one exists.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getBroadcast(context, 636118, intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 636118, intent,
                    PendingIntent.FLAG_NO_CREATE);
        }
        return pendingIntent != null;
    }

    int doScan() {
        if (className == null) {
            return -15;
        }
        if (license == null) {
            return -15;
        }
        try {
            // If the lookup fails, the catch only logs, and classObject keeps any value from an
            // earlier call.
            classObject = Class.forName(className);
        } catch (ClassNotFoundException e) {
            SDKLogger.normalLog(TAG, e.getMessage() + "");
        }

        if (classObject == null) {
            return -1;
        }

        Intent intent = new Intent(context, classObject);
        intent.putExtra("license", license);

        try {
            CertSessionCleaner.clean();
        } catch (Exception e) {
            // do nothing
        }

        // startService returns null when no matching service is found, which maps to -1.
        if (context.startService(intent) != null) {
            return 0;
        }

        return -1;
    }

    int stop() {
        Intent intent = new Intent(context, SchedulerLegacyReceiver.class);
        PendingIntent pendingIntent = null;

        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getBroadcast(context, 636118, intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 636118, intent,
                    PendingIntent.FLAG_NO_CREATE);
        }

        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // Cancels the alarm first, then the pending intent itself. Clearing the persisted flag
        // afterwards leaves the saved state marked as not persistent.
        alarmManager.cancel(pendingIntent);
        if (pendingIntent != null) {
            pendingIntent.cancel();
        }
        SchedulerSavedState.persisted(context, false);
        // Returns -1 if a matching pending intent is still found after cancelling, otherwise 0.
        if (isScheduled(context)) {
            return -1;
        } else {
            return 0;
        }
    }

    void sendError() {
        if (className == null) {
            return;
        }
        try {
            classObject = Class.forName(className);
        } catch (ClassNotFoundException e) {
            SDKLogger.normalLog(TAG, e.getMessage() + "");
        }

        if (classObject == null) {
            return;
        }

        Intent intent = new Intent(context, classObject);
        // Sends the error extra -1 instead of the license, and returns nothing.
        intent.putExtra("error", -1);

        try {
            CertSessionCleaner.clean();
        } catch (Exception e) {
            // do nothing
        }

        context.startService(intent);
    }
}
