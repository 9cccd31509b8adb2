// Stand-in for ocs.LauncherState (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// The launcher's listener and whether a registration may be made now (not while one is running).
package ocs;

import com.pririra.launcher.LauncherListener;

public final class LauncherState {
    private static LauncherListener listener;
    private static boolean registering;

    private LauncherState() {
    }

    public static synchronized LauncherListener getLauncherListener() {
        return listener;
    }

    public static synchronized void setLauncherListener(LauncherListener l) {
        listener = l;
    }

    public static synchronized boolean canRegister() {
        return !registering;
    }

    public static synchronized void setRegistering(boolean value) {
        registering = value;
    }
}
