/*
 * Reads this app's version name and code and checks whether a package is installed, all through
 * packageInfo, which picks the getPackageInfo overload for the API level. It also launches the
 * system uninstall screen. Lookup failures are caught, giving an empty name, code 0 or false.
 */
package com.quasarix.util.android

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher

object AppUtil {

    @JvmStatic
    fun getVersionName(context: Context): String =
        runCatching { packageInfo(context, context.packageName).versionName }.getOrNull().orEmpty()

    @JvmStatic
    fun getVersionCode(context: Context): Long =
        runCatching {
            val info = packageInfo(context, context.packageName)
            // From Android P the 64-bit longVersionCode is read; older releases have only the int
            // versionCode, widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        }.getOrDefault(0L)

    /**
     * A package that is not installed makes getPackageInfo throw, which runCatching turns into
     * false.
     */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean =
        runCatching { packageInfo(context, packageName) }.isSuccess

    // Asks the system to uninstall the app; the launcher's callback sees the result.
    @JvmStatic
    fun uninstallApplication(packageName: String, activityLauncher: ActivityResultLauncher<Intent>) {
        @Suppress("DEPRECATION")
        val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:$packageName"))
            .putExtra(Intent.EXTRA_RETURN_RESULT, true)
        activityLauncher.launch(intent)
    }

    private fun packageInfo(context: Context, packageName: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(packageName, 0)
        }
}
