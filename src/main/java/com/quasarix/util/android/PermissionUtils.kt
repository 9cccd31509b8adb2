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
