/*
 * Reports whether a context holds a permission by comparing ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package com.bradevan.mobile.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtil {
    public static boolean hasPermission(Context c, String p) {
        int result = ContextCompat.checkSelfPermission(c, p);

        return (result == PackageManager.PERMISSION_GRANTED);
    }
}
