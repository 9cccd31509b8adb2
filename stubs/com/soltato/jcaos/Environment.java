// Stand-in for com.soltato.jcaos.Environment (Soltato jCAOS crypto library's global settings, not on any public
// registry). Only the members MagicMRS calls. The licence check stays in force: no licence is ever accepted, so
// isLicenseValid() is always false and MagicMRS answers 1018 (licence invalid) to every request.
package com.soltato.jcaos;

import android.content.Context;

public final class Environment {
    private static Context context;

    private Environment() {
    }

    /** Refuses every licence: nothing is stored and the licence stays invalid. */
    public static void setLicense(String license) {
    }

    public static boolean isLicenseValid() {
        return false;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
