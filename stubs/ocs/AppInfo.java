// Stand-in for ocs.AppInfo (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// The app's configuration info for the launcher notifications: app name (label) and version from the
// package manager. The launcher configuration (company name, server info) is not available: null.
package ocs;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInfo {
    private final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public String getInfo() {
        return null;
    }

    public String getCompanyName() {
        return null;
    }

    public String getAppName() {
        try {
            CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            return label == null ? null : label.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getAppVersionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public String getAppDetails() {
        return getAppVersionName();
    }
}
