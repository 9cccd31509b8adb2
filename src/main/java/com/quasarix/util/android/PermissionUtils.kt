/*
 * Checks runtime permissions through ContextCompat. A null context, or a null or empty permission
 * name, counts as not granted, and the extension functions require every listed permission.
 */
package com.quasarix.util.android

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    fun checkPermission(context: Context?, permission: String?): Boolean {
        if (context == null) {
            return false
        }
        return if (permission == null || permission.isEmpty()) {
            false
        } else PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission)
    }

}

// True when every one of [permissions] is granted.
fun Context.isPermissionsGranted(permissions: Array<out String>): Boolean =
    permissions.all { PermissionUtils.checkPermission(this, it) }

/**
 * Same rule for collections; an empty collection yields true, because all() holds for no elements.
 */
fun Context.isPermissionsGranted(permissions: Collection<String>): Boolean =
    permissions.all { PermissionUtils.checkPermission(this, it) }
