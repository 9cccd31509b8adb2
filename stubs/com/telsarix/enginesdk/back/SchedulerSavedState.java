// Stand-in for com.telsarix.enginesdk.back.SchedulerSavedState (Telsarix mobile security engine SDK, not on any public registry).
// Keeps a persisted legacy schedule (license, period, persisted flag, target class) in SharedPreferences.
package com.telsarix.enginesdk.back;

import android.content.Context;
import android.content.SharedPreferences;

public final class SchedulerSavedState {
    private static final String PREFS = "telsarix_scheduler_legacy";

    private SchedulerSavedState() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void license(Context context, String license) {
        prefs(context).edit().putString("license", license).apply();
    }

    public static void period(Context context, long period) {
        prefs(context).edit().putLong("period", period).apply();
    }

    public static void persisted(Context context, boolean persisted) {
        prefs(context).edit().putBoolean("persisted", persisted).apply();
    }

    public static void classObject(Context context, String className) {
        prefs(context).edit().putString("class", className).apply();
    }

    public static void clearAll(Context context) {
        prefs(context).edit().clear().apply();
    }
}
