package com.quasarix.util.android

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import unnamed.Logger

/**
 * Stateless helpers. Each call reads the current display, settings or system service again.
 */
object DeviceUtil {
    @JvmField
    val TAG: String = "DeviceUtil"

    /**
     * Convert dp value to pixel
     *
     * @param dpValue 변환하고자 하는 dpValue
     * @return 변환된 pixel 값
     */
    fun convertDpToPx(dpValue: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), Resources.getSystem()
            .displayMetrics
    ).toInt()

    /**
     * Convert pixel value to dp
     *
     * @param pixelValue 변환하고자 하는 pixelValue
     * @return 변환된 dp 값
     */
    fun convertPxToDp(pixelValue: Float): Float =
        pixelValue / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    /**
     * dip를 device의 pixel로 변경한다.
     *
     * @param dp    변경할 dip 값
     * @return 변경된 pixel
     */
    fun dpToPixel(context: Context, dp: Float): Float {
        // Zero maps to zero without reading the display metrics.
        if (dp == 0f) {
            return 0f
        }
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    /**
     * Activity XMLLayout height
     *
     * @param context   context
     * @return xmllayout height
     */
    fun getActivityHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Activity XMLLayout width
     *
     * @param context   context
     * @return xmllayout width
     */
    fun getActivityWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * advertisingId 조회
     *
     * @param context   context
     * @return advertisingId
     */
    @Suppress("KotlinConstantConditions")
    suspend fun getAdId(context: Context): String = withContext(Dispatchers.IO) {
        // Blank when ad tracking is limited, when there is no id, or when the lookup throws. It
        // runs on IO because the lookup blocks.
        val adId: String =
            runCatching {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (adInfo.isLimitAdTrackingEnabled) {
                    ""
                } else {
                    adInfo.id
                        ?: ""
                }
            }.getOrDefault("")
        Logger.log(message = "ADID = $adId")
        return@withContext adId
    }

    /**
     * getAndroidID 조회
     *
     * @param context   context
     * @return androidId
     */
    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 고유한 DeviceId를 가져오는 함수
     *
     * @param context   context
     * @return 고유한 DeviceId
     */
    fun getDeviceId(context: Context): String {
        // Equal ANDROID_ID values always give the same UUID. Only the high half varies; it is the
        // Int hash sign-extended, so a negative hash fills the top 32 bits with ones.
        val androidID: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return UUID(
            androidID.hashCode().toLong(),
            (1109191153L shl 32) or 0xCA01FDF4L
        ).toString()
    }

    /**
     * height of LCD screen
     *
     * @param context   context
     * @return screen height
     */
    fun getLCDHeight(context: Context): Int = context.run {
        val displayMetrics = DisplayMetrics()
        // 운영체제의 버전이 다르기 때문에 OS 버전별로 구분한다.
        if (Build.VERSION.SDK_INT >= 30) {
            display?.getRealMetrics(displayMetrics)
        } else {
            val display = (this as Activity).windowManager.defaultDisplay
            display.getRealMetrics(displayMetrics)
        }
        displayMetrics.heightPixels
    }

    /**
     * height of nav bar
     *
     * @param context   context
     * @return height of nav bar
     */
    fun getNavigationBarHeight(context: Context): Int {
        val activityXmlHeight = getActivityHeight(context)
        val lcdHeight = getLCDHeight(context)
        // Full display height minus the app-visible height, never negative. For 2400 real and 2280
        // visible the result is 120.
        return if (lcdHeight > activityXmlHeight) {
            lcdHeight - activityXmlHeight
        } else {
            0
        }
    }

    /**
     * 사용.전화번호 조회
     *
     * @param context   context
     * @return 사용자 전화번호
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getPhoneNumber(context: Context): String {
        // Permission 동적 변경 허용
        val permission = getPhoneNumberPermission()
        return when {
            // A missing permission gives the placeholder "01000000000", not an empty string.
            !PermissionUtils.checkPermission(context, permission) -> {
                "01000000000"
            }

            else -> {
                // The default voice SIM is tried first and line1Number only when that is blank.
                var phoneNumber: String = getDualPhoneNumber(context)
                if (phoneNumber.isEmpty()) {
                    val telephonyManager: TelephonyManager? = getTelephonyManager(context)
                    phoneNumber = telephonyManager?.line1Number ?: ""
                }

                when {
                    // A number under 10 characters is blank if a SIM is present and the
                    // placeholder if not.
                    phoneNumber.length < 10 && isExistSim(context) -> ""

                    phoneNumber.length < 10 && !isExistSim(context) -> "01000000000"

                    else -> phoneNumber.replace("+82", "0").replace("-", "")
                }
            }
        }
    }

    /**
     * A call with only a context resolves to the one-argument overload above, not this one.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun getPhoneNumber(context: Context, isUseStock: Boolean = false): String {
        return if (!isUseStock) {
            getPhoneNumber(context)
        } else {
            val permission = getPhoneNumberPermission()
            // Unlike the overload above, failures give "" and dashes are kept. "+8210-1234-5678"
            // becomes "010-1234-5678".
            if (!PermissionUtils.checkPermission(context, permission)) {
                ""
            } else {
                var phoneNumber: String = getDualPhoneNumber(context)
                if (phoneNumber.isEmpty()) {
                    val telephonyManager: TelephonyManager? = getTelephonyManager(context)
                    phoneNumber = telephonyManager?.line1Number ?: ""
                }
                if (phoneNumber.length < 10) {
                    ""
                } else {
                    phoneNumber.replace("+82", "0")
                }
            }
        }
    }

    /**
     * LCD screen height in Dp
     *
     * @return screen height in dp
     */
    @Suppress("unused")
    fun getScreenHeightDp(): Int {
        return convertPxToDp(Resources.getSystem().displayMetrics.heightPixels.toFloat()).toInt()
    }

    /**
     * LCD screen width in Dp
     *
     * @return screen width in dp
     */
    @Suppress("unused")
    fun getScreenWidthDp(): Int {
        return convertPxToDp(Resources.getSystem().displayMetrics.widthPixels.toFloat()).toInt()
    }

    /**
     * height of status bar
     *
     * @param context   context
     * @return height of status bar
     */
    @Suppress("DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the dimen is not found.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = if (resourceId > 0) { // 높이 값을 가져오지 못할 경우는 0을 return
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }

        return result
    }

    /**
     * 개발자모드 활성화 상태 체크
     *
     * @param context   context
     * @return true : 개발자모드 활성화, false : 개발자모드 비활성화 (default)
     */
    @Suppress("KotlinConstantConditions")
    fun isDeveloperModeEnable(context: Context?): Boolean {
        return context?.run {
            // This reads ADB_ENABLED. Below Q, or with a null context, the result is always false.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
        } ?: false
    }

    /**
     * 단말에 디바이스 인증 설정 활성화 상태 체크
     *
     * @param context   context
     * @return true : 활성화, false : 비활성화 (default)
     */
    fun isDeviceLockEnabled(context: Context): Boolean {
        val keyguardManager =
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceSecure
    }

    /**
     * SIM 카드 유무 체크
     *
     * @param context   context
     * @return true : SIM 있음, false : SIM 없음
     */
    @Suppress("DEPRECATION")
    fun isExistSim(context: Context?): Boolean {
        val telephonyManager = getTelephonyManager(context)
        return telephonyManager != null && telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    /**
     * 보안 레벨 체크 : AP 레벨 사용
     */
    @Suppress("DEPRECATION", "KotlinConstantConditions")
    fun isHighSecurityLevel(context: Context): Boolean {
        val dpm: DevicePolicyManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
            if (dpm != null) {
                val passwordComplexity = dpm.passwordComplexity
                // Only PASSWORD_COMPLEXITY_HIGH counts. Lower levels, API levels below Q, or a
                // missing service all give false.
                when (passwordComplexity) {
                    DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH -> return true
                }
            }
        }

        return false
    }

    /**
     * pixel을 dip로 변경한다.
     *
     * @param px    변경할 pixel 값
     * @return 변경된 dip
     */
    fun pixelToDp(context: Context, px: Int): Float =
        (px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))

    /**
     *  Vibrator
     * @param context
     * @param duration  : ms
     * @param amplitude : 1 ~ 255
     */
    @Suppress("DEPRECATION")
    @SuppressLint("ServiceCast")
    fun runVibrator(context: Context, duration: Long = 10, amplitude: Int = 75) {
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // createOneShot takes an amplitude of 1 to 255 or DEFAULT_AMPLITUDE. Below O the amplitude
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            vibrator.vibrate(duration)
        }
    }

    /**
     * Vibrate System Service 실행
     *
     * @param context Context
     * @param effect Vibrator Pattern [VibrationEffect]
     */
    @SuppressLint("NewApi")
    fun runVibratorEffect(context: Context, effect: Int) {
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // A negative effect or an API level below Q falls back to the default 10 ms one-shot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && effect >= 0) {
            vibrator.vibrate(VibrationEffect.createPredefined(effect))
        } else {
            runVibrator(context)
        }
    }

    /** Show or hide keypad */
    fun setKeypad(context: Context, view: View, isShow: Boolean) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // showSoftInput acts on the focused view, so focus is requested first.
            view.requestFocus()
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            view.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 사용.전화번호 SIM2 조회
     *
     * @param context   context
     * @return 사용자 전화번호
     */
    @SuppressLint("MissingPermission", "HardwareIds", "NewApi")
    private fun getDualPhoneNumber(context: Context): String {
        // Permission 동적 변경 허용
        val permission = getPhoneNumberPermission()
        if (!PermissionUtils.checkPermission(context, permission)) {
            return ""
        }

        return try {
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // Any exception gives "", so the caller falls through to line1Number.
            subscriptionManager.getActiveSubscriptionInfo(SubscriptionManager.getDefaultVoiceSubscriptionId())?.number
                ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 전호번호 조회에 필요한 Permission Return.
     *
     * @return 전화번호 조회 Permission
     */
    private fun getPhoneNumberPermission(): String {
        // From R on, the phone number needs READ_PHONE_NUMBERS instead of READ_PHONE_STATE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
    }

    /**
     * return TelephoneManager instance
     *
     * @param context   context
     * @return TelephoneManager instance
     */
    @Suppress("DEPRECATION")
    private fun getTelephonyManager(context: Context?): TelephonyManager? {
        return try {
            context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        } catch (e: Exception) {
            null
        }
    }

    const val TM_DEVICE = "deviceID"
    const val TM_SERIAL = "serial"
}
