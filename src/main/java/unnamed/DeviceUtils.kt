/*
 * Converts between dp and pixels by the display density, reads the app's version name, tells
 * whether a secure lock is set and whether a package can be found, and formats the current time by
 * a pattern.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Device helpers: unit conversion, installed packages, app version, device lock.
object DeviceUtils {

    /**
     * Multiplies dp by the display density and truncates: 10 dp at density 2.625 gives 26.25,
     * returned as 26.
     */
    @JvmStatic
    fun dp2px(dp: Int, activity: Activity): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), activity.resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun toPx(dp: Int, context: Context): Int = dpToPx(context, dp.toFloat()).toInt()

    /**
     * Divides by density without rounding, e.g. 30 px at density 2.0 gives 15.0.
     */
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    @JvmStatic
    fun formatText(text: String?): String = text.orEmpty().trim()

    @JvmStatic
    fun getSuffix(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    @JvmStatic
    fun getVersionName(context: Context): String =
        try {
            // A null versionName becomes an empty string, as does a missing package.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * Returns isKeyguardSecure, so true means a PIN, pattern or password is set, not that the
     * screen is locked now; a missing service gives false.
     */
    @JvmStatic
    fun isKeyguardLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardSecure == true

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean =
        try {
            // API 33 and later take the PackageInfoFlags overload; the int-flag overload is
            // deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = isPackageInstalled(context, packageName)
}
