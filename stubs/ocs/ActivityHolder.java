// Stand-in for ocs.ActivityHolder (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// The popup activity that is showing now (one at a time).
package ocs;

import android.app.Activity;

public final class ActivityHolder {
    private static Activity current;

    private ActivityHolder() {
    }

    public static synchronized Activity getCurrent() {
        return current;
    }

    public static synchronized void setCurrent(Activity activity) {
        current = activity;
    }
}
