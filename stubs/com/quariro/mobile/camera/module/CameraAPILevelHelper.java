// Stand-in for com.quariro.mobile.camera.module.CameraAPILevelHelper (Quariro OCR SDK camera module, not on any
// public registry).
package com.quariro.mobile.camera.module;

import android.os.Build;

public class CameraAPILevelHelper {
    public static boolean isSupportAPI21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isSupportAPI28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
