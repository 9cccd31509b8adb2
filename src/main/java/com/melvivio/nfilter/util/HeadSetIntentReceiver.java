/*
 * Singleton broadcast receiver with a static headset flag, so callers read the last
 * ACTION_HEADSET_PLUG state without holding the instance. The registered flag is only changed
 * through setRegistered, not by register or unregister.
 */
package com.melvivio.nfilter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Tracks whether a wired headset is plugged in (the keypad reads keys aloud only then, unless told to use the speaker). */
public class HeadSetIntentReceiver extends BroadcastReceiver {
    private static HeadSetIntentReceiver instance;
    private static boolean registered;
    private static boolean headsetConnected;

    private final Context context;

    private HeadSetIntentReceiver(Context context) {
        // The application context lets the singleton outlive the component that first requested
        // it.
        this.context = context.getApplicationContext();
    }

    public static synchronized HeadSetIntentReceiver getInstance(Context context) {
        if (instance == null) instance = new HeadSetIntentReceiver(context);
        return instance;
    }

    public static boolean isRegistered() { return registered; }
    public static void setRegistered(boolean value) { registered = value; }
    public static boolean isHeadsetConnected() { return headsetConnected; }

    public void register() {
        context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_HEADSET_PLUG));
    }

    public void unregister() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that isn't
            // registered, so a repeated unregister is ignored.
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // The state extra is 1 when plugged in; 0 or a missing extra counts as unplugged.
            headsetConnected = intent.getIntExtra("state", 0) == 1;
        }
    }
}
