// Stand-in for ocs.DeviceInfo (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// The device's model and OS version; available when both are known.
package ocs;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    private final String model;
    private final String osVersion;

    public DeviceInfo(Context context) {
        this.model = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
    }

    public boolean isAvailable() {
        return !StringUtils.isEmpty(model) && !StringUtils.isEmpty(osVersion);
    }

    @Override
    public String toString() {
        return "DeviceInfo{model=" + model + ", os=" + osVersion + "}";
    }
}
