/*
 * Reports the app's foreground and background changes to an NLogger by listening to activity
 * lifecycle callbacks. register wraps the given context, casts its application context to
 * Application and registers the callbacks that callbacks() builds, and all callbacks from one
 * instance share the isPaused flag. A pause reports background and an inactive timestamp, and the
 * next start or resume after it reports foreground once. The private helpers read an activity's
 * simple class name and its launching intent's URI query and extras into string maps.
 */
package com.zenrerix.nlogger.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;

import com.zenrerix.nlogger.NLogger;
import com.zenrerix.nlogger.commons.utils.MapUtils;
import com.zenrerix.nlogger.commons.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivityLifecycleManager extends ContextWrapper {

    private NLogger nLogger;

    /**
     * One flag is shared by every activity under one set of callbacks. It is true from a pause
     * until the next start or resume.
     */
    private boolean isPaused = false;

    public ActivityLifecycleManager(Context base, NLogger nLogger) {
        super(base);
        this.nLogger = nLogger;
    }

    /**
     * Each call makes a new instance with its own flag, so registering twice makes every pause and
     * return be reported twice. The application context must be an Application, or the cast throws
     * ClassCastException.
     */
    public static void register(Context context, NLogger nLogger) {
        ActivityLifecycleManager alm =  new ActivityLifecycleManager(context, nLogger);
        Application application = (Application) alm.getApplicationContext();
        application.registerActivityLifecycleCallbacks(alm.callbacks());
    }

    public Application.ActivityLifecycleCallbacks callbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                // Only a start or resume that follows a pause reports foreground, so the first start after
                // register sends nothing. Switching activities pauses one and starts the next,
                // which reports background and then foreground.
                if (!isPaused) {
                    return;
                }
                nLogger.updateAppState(true);
                isPaused = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Same guard as onActivityStarted: whichever of start or resume arrives first
                // after a pause reports foreground and clears the flag, so the other one returns
                // here.
                if (!isPaused) {
                    return;
                }
                nLogger.updateAppState(true);
                isPaused = false;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // There is no guard here, so a second pause without a start or resume between them
                // reports background again.
                nLogger.updateAppState(false);
                nLogger.updateInactiveTimestamp();
                isPaused = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        };
    }

    private String getActivityName(Activity activity) {
        String name = activity.getClass().getSimpleName();
        // An empty simple name, as an anonymous activity class has, gives an empty string.
        return StringUtils.isNullOrEmpty(name) ? "" : name;
    }

    private Map<String, String> getActivityParams(Activity activity) {
        Map<String, String> params = new HashMap<>();

        Uri data = activity.getIntent().getData();
        Bundle extras = activity.getIntent().getExtras();

        // URI query parameters go in first and extras after them, so an extra with the same key
        // replaces the query value, and nth_screenid is put last so it replaces either.
        if(data != null) {
            for(String p : data.getQueryParameterNames())
                params.put(p, data.getQueryParameter(p));
        }
        if(extras != null) {
            for(String p : extras.keySet())
                params.put(p, extras.get(p).toString());
        }

        params.put("nth_screenid", getActivityName(activity));

        return params;
    }

    private Map<String, String> getActivityQuery(Activity activity) {
        Map<String, String> params = new HashMap<>();
        Uri data = activity.getIntent().getData();
        // Without a data URI the result stays an empty map; otherwise the raw query string is
        // parsed into a new map.
        if(data != null) params = MapUtils.fromQueryString(data.getQuery(), false);
        return params;
    }

}
