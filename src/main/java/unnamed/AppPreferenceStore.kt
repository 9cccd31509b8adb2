/*
 * Keeps the app's settings and account values in one named SharedPreferences file. Each persisted
 * property reads or writes its own key through PreferenceStore on every access and caches nothing.
 * The file is opened lazily through preferences() the first time any persisted property is used.
 * Token, phone, card number and one other value pass through PreferenceCodec, so only their
 * encoded form is stored. deviceId and randomCode create and store their values on first read, and
 * randomCode reads deviceId, so one read can generate both. A separate group of plain fields lives
 * only in this instance's memory.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences

import com.quasarix.util.android.DateUtil

import java.security.SecureRandom

import javax.inject.Inject

/**
 * Built by the injector with the Application. The Application is used only to open the preferences
 * file and to generate the device id.
 */
open class AppPreferenceStore @Inject constructor(
    private val application: Application,
) {

    /**
     * Defaults to true when the key has never been written, so auto login is on for a fresh
     * install until something stores false.
     */
    var autoLoginEnabled: Boolean
        get() = PreferenceStore.getBoolean(preferences(), autoLoginKey, true)
        set(value) {
            PreferenceStore.putBoolean(preferences(), autoLoginKey, value)
        }

    /**
     * Defaults to true when unset. This is a different key from bioEnabled further down, which
     * defaults to false.
     */
    var isBiometricEnabled: Boolean
        get() = PreferenceStore.getBoolean(preferences(), biometricKey, true)
        set(value) {
            PreferenceStore.putBoolean(preferences(), biometricKey, value)
        }

    /**
     * These three strings start from the same decoded default and are kept only in memory. Unlike
     * the properties below, they are never written to preferences, so they must be set again
     * whenever a new instance is created.
     */
    var baseUrl: String = StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false)
    var versionName: String = StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false)
    var packageName: String = StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false)

    /**
     * In-memory flags with no backing key; each new instance starts them at false.
     */
    var firstLaunch: Boolean = false
    var sessionFlag: Boolean = false
    var runtimeFlag: Boolean = false
    var hasCard: Boolean = false
    var transientFlag: Boolean = false
    var memoryFlag: Boolean = false
    var stateFlag: Boolean = false
    /**
     * Sequence counter for nextDailyToken. It is held only in memory, so it restarts from zero
     * whenever this instance is recreated.
     */
    private var launchCount: Int = 0

    // Cleared by SignUpPopupManagerImpl once the sign-up popup content has been answered; nothing reads it yet
    var signUpContentFlag: Boolean = true

    /**
     * Same as assigning signUpContentFlag directly; the value is not persisted.
     */
    fun setFlag(flag: Boolean) {
        signUpContentFlag = flag
    }

    // Set by the pay main screen before it opens a PC payment; nothing reads it yet
    var onceFlag: Boolean = false

    /**
     * Same as assigning onceFlag; like the other in-memory flags, it returns to false with a new
     * instance.
     */
    fun setOnce(once: Boolean) {
        onceFlag = once
    }

    /**
     * Opened on first use through createPreferences and then reused. Kotlin's default lazy is
     * synchronized, so concurrent first accesses still open the file only once.
     */
    private val preferencesLazy by lazy { createPreferences() }

    /**
     * Returns today's date followed by a formatted sequence number. The upper bound comes from a
     * parsed decoded value: anything above 99999 gives a bound of 100000, otherwise 99999. Because
     * the counter lives in memory, a recreated instance starts again at 1 on the same date, so
     * tokens are distinct only within one instance's lifetime.
     */
    fun nextDailyToken(): String {
        // The sequence starts over once it reaches its upper bound.
        if (launchCount >= if (Integer.parseInt(StringDecoder.decode(1354537070, byteArrayOf(), 1909915463, 1452782018, 2107429828, false)) > 99999) 100000 else 99999) {
            // Example: with a bound of 99999 and launchCount at 99999, the counter resets here and
            // the next token uses 1. With launchCount at 41 there is no reset and the token uses
            // 42.
            launchCount = 0
        }
        // The date is fetched on every call, so a token taken after midnight carries the new date
        // while the counter continues from its previous value.
        val date = DateUtil.getTodayWithFormat(StringDecoder.decode(1571971434, byteArrayOf(), 1305487137, -1348687572, false))
        // The pre-increment happens before formatting, so launchCount always equals the last
        // number handed out.
        val sequence = String.format(StringDecoder.decode(1955892750, -281676319, -426198635, 1215505355, byteArrayOf(), false), ++launchCount)
        return date + sequence
    }

    /**
     * Opens the single named store through PreferenceStore with the Application. Only the lazy
     * delegate calls it, so it runs at most once per instance.
     */
    private fun createPreferences(): SharedPreferences =
        PreferenceStore.openPreferences(application, StringDecoder.decode(-1204583210, 988642704, byteArrayOf(), 1994882404, -1212775858, false))

    /** Generated on first access and stored afterwards. */
    var deviceId: String
        get() {
            // An empty stored value, whether never written or explicitly set to empty, triggers
            // generation. Assigning an empty deviceId therefore makes the next read create a new
            // id.
            if (PreferenceStore.getString(preferences(), deviceIdKey).length == 0) {
                PreferenceStore.putString(preferences(), deviceIdKey, DeviceIdGenerator.generate(application))
            }
            // The value is read back from the store rather than returned from the generator, so
            // the caller sees exactly what was persisted.
            return PreferenceStore.getString(preferences(), deviceIdKey)
        }
        set(value) {
            PreferenceStore.putString(preferences(), deviceIdKey, value)
        }

    /**
     * Uses the two-argument getBoolean, so its value when unset comes from PreferenceStore rather
     * than from this class.
     */
    var isAppRegistered: Boolean
        get() = PreferenceStore.getBoolean(preferences(), appCardKey)
        set(value) {
            PreferenceStore.putBoolean(preferences(), appCardKey, value)
        }

    var loginGuideShown: Boolean
        get() = PreferenceStore.getBoolean(preferences(), loginGuideShownKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), loginGuideShownKey, value)
        }

    /**
     * Written encoded through PreferenceCodec and decoded on each read. Anything that reads
     * encodedTokenKey directly gets the encoded text, not the token.
     */
    var encodedToken: String
        /**
         * Renames the JVM getter so it does not clash with the explicit getEncodedToken() below,
         * which would otherwise have the same JVM signature.
         */
        @JvmName("encodedTokenValue")
        get() = PreferenceCodec.decode(PreferenceStore.getString(preferences(), encodedTokenKey))
        set(value) {
            PreferenceStore.putString(preferences(), encodedTokenKey, PreferenceCodec.encode(value))
        }

    /**
     * Goes through the property getter, so it returns the decoded value.
     */
    fun getEncodedToken(): String = encodedToken

    /**
     * Reads the same key as isAppRegistered.
     */
    fun getRegisteredAppCard(): Boolean = isAppRegistered

    /**
     * Returns randomCode, so the first call can create and persist both the device id and the
     * code.
     */
    fun getSystemName(): String = randomCode

    /**
     * Uses its own key, separate from isAppRegistered and from the in-memory hasCard field. This
     * class does not keep the three in step.
     */
    var hasRegisteredCard: Boolean
        get() = PreferenceStore.getBoolean(preferences(), hasRegisteredCardKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), hasRegisteredCardKey, value)
        }

    var userEmail: String
        get() = PreferenceStore.getString(preferences(), userEmailKey)
        set(value) {
            PreferenceStore.putString(preferences(), userEmailKey, value)
        }

    var userName: String
        get() = PreferenceStore.getString(preferences(), userNameKey)
        set(value) {
            PreferenceStore.putString(preferences(), userNameKey, value)
        }

    /**
     * Same encode-on-write and decode-on-read scheme as encodedToken. phoneNumber below is a
     * separate key stored without encoding.
     */
    var encodedPhone: String
        get() = PreferenceCodec.decode(PreferenceStore.getString(preferences(), encodedPhoneKey))
        set(value) {
            PreferenceStore.putString(preferences(), encodedPhoneKey, PreferenceCodec.encode(value))
        }

    /**
     * Stored encoded like the token; readers always receive the decoded card number.
     */
    var cardNumber: String
        get() = PreferenceCodec.decode(PreferenceStore.getString(preferences(), cardNumberKey))
        set(value) {
            PreferenceStore.putString(preferences(), cardNumberKey, PreferenceCodec.encode(value))
        }

    /**
     * Stored as plain text, with no PreferenceCodec step.
     */
    var digitalMemberIdNo: String
        get() = PreferenceStore.getString(preferences(), digitalMemberIdNoKey)
        set(value) {
            PreferenceStore.putString(preferences(), digitalMemberIdNoKey, value)
        }

    var phoneNumber: String
        get() = PreferenceStore.getString(preferences(), phoneNumberKey)
        set(value) {
            PreferenceStore.putString(preferences(), phoneNumberKey, value)
        }

    /**
     * Falls back to the shared decoded default when the key is absent.
     */
    var ipInsideKey: String
        get() = PreferenceStore.getString(preferences(), ipInsideDeviceKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), ipInsideDeviceKey, value)
        }

    /**
     * Same encoding scheme; an unset key yields whatever PreferenceCodec.decode returns for
     * PreferenceStore's missing-value result.
     */
    var encryptedValue: String
        get() = PreferenceCodec.decode(PreferenceStore.getString(preferences(), encryptedValueKey))
        set(value) {
            PreferenceStore.putString(preferences(), encryptedValueKey, PreferenceCodec.encode(value))
        }

    /**
     * token, session, pushToken, deviceName, lastLogin, lastToken, lastSeen, sessionId and
     * ipInsideKey all use this same decoded default. An unset key therefore reads the same as
     * baseUrl's initial value.
     */
    var token: String
        get() = PreferenceStore.getString(preferences(), tokenKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), tokenKey, value)
        }

    var session: String
        get() = PreferenceStore.getString(preferences(), sessionKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), sessionKey, value)
        }

    /**
     * Defaults to false, unlike loginGuideShown, which uses its own key with the same default.
     */
    var showGuide: Boolean
        get() = PreferenceStore.getBoolean(preferences(), showGuideKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), showGuideKey, value)
        }

    var pushToken: String
        get() = PreferenceStore.getString(preferences(), pushTokenKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), pushTokenKey, value)
        }

    var deviceName: String
        get() = PreferenceStore.getString(preferences(), deviceNameKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), deviceNameKey, value)
        }

    /**
     * Two-argument getBoolean, so the unset value comes from PreferenceStore.
     */
    var passwordSaved: Boolean
        get() = PreferenceStore.getBoolean(preferences(), passwordSavedKey)
        set(value) {
            PreferenceStore.putBoolean(preferences(), passwordSavedKey, value)
        }

    var lastLogin: String
        get() = PreferenceStore.getString(preferences(), lastLoginKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), lastLoginKey, value)
        }

    /**
     * Created once a device id exists: the first seven characters of the device id,
     * or a random seven-digit number when the device id is not longer than that.
     */
    var randomCode: String
        get() {
            // Reading deviceId here can itself generate and store the id, so the length check
            // fails only if the stored id is empty even after that. The code is created only when
            // none is stored, and once stored it is never recomputed, even if deviceId later
            // changes.
            if (deviceId.length > 0 && PreferenceStore.getString(preferences(), randomCodeKey).length == 0) {
                // Example: a device id of "a1b2c3d4e5" gives "a1b2c3d". An id of exactly seven
                // characters takes the random branch instead of being used whole.
                val code = if (deviceId.length > 7) {
                    deviceId.substring(0, 7)
                } else {
                    // nextInt(10_000_000) yields 0 through 9999999, and padStart keeps the code at
                    // seven digits; for example, 42 becomes "0000042".
                    SecureRandom().nextInt(10_000_000).toString().padStart(7, '0')
                }
                PreferenceStore.putString(preferences(), randomCodeKey, code)
            }
            // Returns the stored code. If deviceId was empty, nothing was stored and the result is
            // whatever getString gives for a missing key.
            return PreferenceStore.getString(preferences(), randomCodeKey)
        }
        set(value) {
            // Writes the code with no length check. Storing an empty value lets the getter create
            // a new code on the next read.
            PreferenceStore.putString(preferences(), randomCodeKey, value)
        }

    /**
     * The consent flags all default to false, so an agreement that was never recorded reads as not
     * agreed.
     */
    var smsAgreed: Boolean
        get() = PreferenceStore.getBoolean(preferences(), smsAgreedKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), smsAgreedKey, value)
        }

    var marketingAgreed: Boolean
        get() = PreferenceStore.getBoolean(preferences(), marketingAgreedKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), marketingAgreedKey, value)
        }

    var privacyAgreed: Boolean
        get() = PreferenceStore.getBoolean(preferences(), privacyAgreedKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), privacyAgreedKey, value)
        }

    /**
     * The tooltip, notification and feature switches default to true, so each stays on until false
     * is stored.
     */
    var showToolTip: Boolean
        get() = PreferenceStore.getBoolean(preferences(), showToolTipKey, true)
        set(value) {
            PreferenceStore.putBoolean(preferences(), showToolTipKey, value)
        }

    var notifyOn: Boolean
        get() = PreferenceStore.getBoolean(preferences(), notifyOnKey, true)
        set(value) {
            PreferenceStore.putBoolean(preferences(), notifyOnKey, value)
        }

    var featureEnabled: Boolean
        get() = PreferenceStore.getBoolean(preferences(), featureEnabledKey, true)
        set(value) {
            PreferenceStore.putBoolean(preferences(), featureEnabledKey, value)
        }

    fun shouldShowToolTip(target: String): Boolean {
        // An empty target returns false without touching the store.
        if (target.length == 0) {
            return false
        }
        // The key is the fixed prefix plus the target; for example, target "C01" uses
        // "show_tool_tip_for_a_to_a_C01". Unset keys default to true, so a tooltip shows until it
        // is turned off.
        return PreferenceStore.getBoolean(preferences(), "show_tool_tip_for_a_to_a_" + target, true)
    }

    fun setShowToolTip(target: String, show: Boolean) {
        // There is no empty check here. An empty target writes the bare prefix key, which
        // shouldShowToolTip never reads because it returns false first.
        PreferenceStore.putBoolean(preferences(), "show_tool_tip_for_a_to_a_" + target, show)
    }

    // Per card: whether its A-to-A pay tooltip is still to be shown (the tooltip key above).
    fun isAToARegRequired(cdnoId: String): Boolean = shouldShowToolTip(cdnoId)

    // Pay card screens: whether the BelreLor card tooltips are still to be shown.
    fun getBelreLorToolTip(): Boolean = PreferenceStore.getBoolean(preferences(), "show_tool_tip_for_belre_lor", true)
    /**
     * Both BelreLor keys default to true, so each tooltip shows until its setter stores false.
     */
    fun setBelreLorToolTip(show: Boolean) = PreferenceStore.putBoolean(preferences(), "show_tool_tip_for_belre_lor", show)
    fun getAddCardBelreLorToolTip(): Boolean = PreferenceStore.getBoolean(preferences(), "show_tool_tip_for_add_card_belre_lor", true)
    fun setAddCardBelreLorToolTip(show: Boolean) = PreferenceStore.putBoolean(preferences(), "show_tool_tip_for_add_card_belre_lor", show)
    /**
     * The pay start code and the CVC flag on the next line are only read in this class; when unset
     * they default to an empty string and false.
     */
    fun getPayStartCode(): String = PreferenceStore.getString(preferences(), "pay_start_code", "")
    fun getBoolIsCardcvcuse(): Boolean = PreferenceStore.getBoolean(preferences(), "is_card_cvc_use", false)
    /**
     * The scheme and app launch flags are persisted, so they survive restarts until they are reset
     * through their setters.
     */
    fun isSchemeLaunched(): Boolean = PreferenceStore.getBoolean(preferences(), "is_scheme_launched", false)
    fun setSchemeLaunched(launched: Boolean) = PreferenceStore.putBoolean(preferences(), "is_scheme_launched", launched)
    fun isAppLaunched(): Boolean = PreferenceStore.getBoolean(preferences(), "is_app_launched", false)
    fun setAppLaunched(launched: Boolean) = PreferenceStore.putBoolean(preferences(), "is_app_launched", launched)

    // yyyyMMdd of the last time the fast payment agreement was declined.
    var disagreeDate: String
        get() = PreferenceStore.getString(preferences(), "fast_payment_disagree_date", "")
        set(value) = PreferenceStore.putString(preferences(), "fast_payment_disagree_date", value)

    /**
     * Stores the chosen pay card id as plain text under its own fixed key.
     */
    fun selectCard(cdnoId: String) {
        PreferenceStore.putString(preferences(), "selected_pay_card", cdnoId)
    }

    /**
     * Two-argument getString, so the unset value comes from PreferenceStore. It pairs with
     * saveSelectedOnlinePayCard on the same key.
     */
    fun getSelectedOnlinePayCard(): String = PreferenceStore.getString(preferences(), "selected_online_pay_card")

    fun saveSelectedOnlinePayCard(cardCompany: String) {
        PreferenceStore.putString(preferences(), "selected_online_pay_card", cardCompany)
    }

    /**
     * Defaults to false; setShowCameraPermission writes the same key.
     */
    fun isShowdCameraPermission(): Boolean = PreferenceStore.getBoolean(preferences(), "show_camera_permission", false)

    fun setShowCameraPermission(shown: Boolean) {
        PreferenceStore.putBoolean(preferences(), "show_camera_permission", shown)
    }

    /**
     * This and the following boolean properties down to bioEnabled default to false when unset.
     */
    var lastAccess: Boolean
        get() = PreferenceStore.getBoolean(preferences(), lastAccessKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), lastAccessKey, value)
        }

    var termsRead: Boolean
        get() = PreferenceStore.getBoolean(preferences(), termsReadKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), termsReadKey, value)
        }

    var adEnabled: Boolean
        get() = PreferenceStore.getBoolean(preferences(), adEnabledKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), adEnabledKey, value)
        }

    var notiEnabled: Boolean
        get() = PreferenceStore.getBoolean(preferences(), notiEnabledKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), notiEnabledKey, value)
        }

    var hasPin: Boolean
        get() = PreferenceStore.getBoolean(preferences(), hasPinKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), hasPinKey, value)
        }

    var agreeSmilePay: Boolean
        get() = PreferenceStore.getBoolean(preferences(), agreeSmilePayKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), agreeSmilePayKey, value)
        }

    var agreePayco: Boolean
        get() = PreferenceStore.getBoolean(preferences(), agreePaycoKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), agreePaycoKey, value)
        }

    /**
     * Reads cardRegisteredKey, which is distinct from the hasRegisteredCardKey used by
     * hasRegisteredCard.
     */
    var hasCardBinding: Boolean
        get() = PreferenceStore.getBoolean(preferences(), cardRegisteredKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), cardRegisteredKey, value)
        }

    var lastToken: String
        get() = PreferenceStore.getString(preferences(), lastTokenKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), lastTokenKey, value)
        }

    var lastSeen: String
        get() = PreferenceStore.getString(preferences(), lastSeenKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), lastSeenKey, value)
        }

    /**
     * Has its own key with a default of false, separate from isBiometricEnabled, which defaults to
     * true.
     */
    var bioEnabled: Boolean
        get() = PreferenceStore.getBoolean(preferences(), bioEnabledKey, false)
        set(value) {
            PreferenceStore.putBoolean(preferences(), bioEnabledKey, value)
        }

    var sessionId: String
        get() = PreferenceStore.getString(preferences(), sessionIdKey, StringDecoder.decode(332834490, -60830547, byteArrayOf(), 189781283, -592256604, false))
        set(value) {
            PreferenceStore.putString(preferences(), sessionIdKey, value)
        }

    /**
     * Logs a framed dump of selected values. Non-empty sensitive values print as "****" and empty
     * ones as an empty string, so the log shows only whether each is set. Reading deviceId and
     * randomCode through their getters can generate and store them, so calling this on a fresh
     * install changes the store.
     */
    fun printPreferences() {
        // The same decoded line opens and closes the dump.
        AppLogger.log(TAG, StringDecoder.decode(byteArrayOf(), 488860060, 1617817183, false))
        AppLogger.log(TAG, "" + randomCode)
        AppLogger.log(TAG, "baseUrl                 : " + baseUrl)
        AppLogger.log(TAG, "versionName             : " + versionName)
        AppLogger.log(TAG, "pkgName                 : " + packageName)
        AppLogger.log(TAG, "hasCard                 : " + hasCard)
        AppLogger.log(TAG, "prefDeviceId            : " + if (deviceId.isEmpty()) "" else "****")
        AppLogger.log(TAG, "prefRegisteredAppCard   : " + isAppRegistered)
        AppLogger.log(TAG, "" + if (encodedToken.isEmpty()) "" else "****")
        AppLogger.log(TAG, "" + if (userEmail.isEmpty()) "" else "****")
        AppLogger.log(TAG, "" + if (userName.isEmpty()) "" else "****")
        AppLogger.log(TAG, "prefDigitalMemberIdNo   : " + if (digitalMemberIdNo.isEmpty()) "" else "****")
        AppLogger.log(TAG, "prefPhoneNumE           : " + if (phoneNumber.isEmpty()) "" else "****")
        AppLogger.log(TAG, "prefIpInsideDeviceKey   : " + if (ipInsideKey.isEmpty()) "" else "****")
        AppLogger.log(TAG, "prefShowToolTip         : " + showToolTip)
        AppLogger.log(TAG, "prefIsAgreeSmilePay     : " + agreeSmilePay)
        AppLogger.log(TAG, "prefIsAgreePayco        : " + agreePayco)
        AppLogger.log(TAG, StringDecoder.decode(byteArrayOf(), 488860060, 1617817183, false))
    }

    // OTC requests of another pay API that PaymentRepository's OTC functions call; its endpoint is not in this tree, so no response.
    fun requestPaymentOtc(url: String, body: Any, type: String, headers: Map<String, String>, auth: String): Any? = null
    fun requestThirdPartyPaymentOtc(url: String, body: Any, type: String, headers: Map<String, String>, auth: String): Any? = null
    fun requestPaymentOtcQR(url: String, body: Any, type: String, version: String, headers: Map<String, String>, auth: String): Any? = null
    fun requestPaymentOtcResult(url: String, body: Any, type: String, requestCode: String, headers: Map<String, String>, auth: String): Any? = null
    fun requestThirdPartyPaymentOtcResult(url: String, body: Any, type: String, requestCode: String, headers: Map<String, String>, auth: String): Any? = null
    fun requestPaymentOtcResultQR(url: String, body: Any, type: String, requestCode: String, version: String, headers: Map<String, String>, auth: String): Any? = null
    fun requestSearchFastPaymentAgreement(url: String, body: Any, type: String, headers: Map<String, String>, auth: String): Any? = null

    /**
     * Every persisted property goes through here, so the file is opened on the first access of any
     * of them.
     */
    private fun preferences() = preferencesLazy

    companion object {
        const val REQUEST_OTC_TYPE = ""
        const val REQUEST_OTC_TYPE_V3 = ""
        const val REQUEST_FAST_CHECK_TYPE = ""

        @JvmField
        val TAG: String = ""

        @JvmField
        val appCardKey = StringDecoder.decode(-1868142911, byteArrayOf(), -1430354974, false)
        @JvmField
        val deviceIdKey = StringDecoder.decode(-1548833289, -1642817498, -623287808, 627028282, byteArrayOf(), false)
        @JvmField
        val phoneNumberKey = StringDecoder.decode(-1461927764, 519502889, byteArrayOf(), -699827719, false)
        @JvmField
        val encodedTokenKey = StringDecoder.decode(2122083043, byteArrayOf(), 1142067456, false)
        @JvmField
        val hasPinKey = StringDecoder.decode(959009868, byteArrayOf(), 449970457, false)
        @JvmField
        val cardRegisteredKey = StringDecoder.decode(2024039586, -1602945813, byteArrayOf(), false)
        @JvmField
        val lastLoginKey = StringDecoder.decode(-1430803682, 484790817, 292878214, byteArrayOf(), false)
        @JvmField
        val smsAgreedKey = StringDecoder.decode(byteArrayOf(), 259094610, -1670749902, 576955805, false)
        @JvmField
        val marketingAgreedKey = StringDecoder.decode(-363231440, -146986668, byteArrayOf(), -1286102287, false)
        @JvmField
        val privacyAgreedKey = StringDecoder.decode(-978550668, -730365695, byteArrayOf(), 1576645656, false)
        @JvmField
        val notifyOnKey = StringDecoder.decode(1865724067, byteArrayOf(), -1881908428, -1734942057, -1129172587, false)
        @JvmField
        val autoLoginKey = StringDecoder.decode(byteArrayOf(), -238157107, -872931522, -1198391081, -340017438, false)
        @JvmField
        val biometricKey = StringDecoder.decode(-722005040, byteArrayOf(), 1825535334, 1578119388, 2029532092, false)
        @JvmField
        val lastAccessKey = StringDecoder.decode(byteArrayOf(), -287382114, -1798296638, false)
        @JvmField
        val termsReadKey = StringDecoder.decode(591054687, -1784041615, 1311136171, byteArrayOf(), -1334588867, false)
        @JvmField
        val adEnabledKey = StringDecoder.decode(190907531, byteArrayOf(), 480117466, false)
        @JvmField
        val notiEnabledKey = StringDecoder.decode(-2038065677, -2125392410, 342533255, -1828511035, byteArrayOf(), false)

        @JvmField
        val ipInsideDeviceKey = StringDecoder.decode(1469659742, -1797611655, byteArrayOf(), -999636985, false)
        @JvmField
        val userEmailKey = StringDecoder.decode(byteArrayOf(), 323555337, -1618175033, -778799503, 1524793957, false)
        @JvmField
        val userNameKey = StringDecoder.decode(-228257518, 63638920, byteArrayOf(), -1698966943, false)
        @JvmField
        val encodedPhoneKey = StringDecoder.decode(-848623150, 2084391106, 1823446762, byteArrayOf(), 1047691237, false)
        @JvmField
        val cardNumberKey = StringDecoder.decode(139270667, byteArrayOf(), 963916658, -231714348, 1099355526, false)
        @JvmField
        val hasRegisteredCardKey = StringDecoder.decode(byteArrayOf(), -1292657448, -725733004, false)
        @JvmField
        val digitalMemberIdNoKey = StringDecoder.decode(byteArrayOf(), -1915055141, -250329784, false)
        @JvmField
        val digitalMemberKey = StringDecoder.decode(byteArrayOf(), -1168561808, 879954449, 1048022668, false)
        @JvmField
        val randomCodeKey = StringDecoder.decode(byteArrayOf(), 511444972, -729231519, 360316487, -1610351703, false)
        @JvmField
        val encryptedValueKey = StringDecoder.decode(byteArrayOf(), -173553765, 1037775410, false)

        @JvmField
        val tokenKey = StringDecoder.decode(-1622667555, -1590951638, byteArrayOf(), -763040903, false)
        @JvmField
        val sessionKey = StringDecoder.decode(763606055, byteArrayOf(), -1700340211, false)
        @JvmField
        val passwordSavedKey = StringDecoder.decode(byteArrayOf(), -316588445, -48998298, 191897345, -507431778, false)
        @JvmField
        val deviceNameKey = StringDecoder.decode(955805177, 1479822916, 1068954549, -407708170, byteArrayOf(), false)
        @JvmField
        val showGuideKey = StringDecoder.decode(1986757699, 356468427, byteArrayOf(), 674133694, false)
        @JvmField
        val pushTokenKey = StringDecoder.decode(746577184, -504896845, -1991755589, byteArrayOf(), 1385015524, false)
        @JvmField
        val agreeSmilePayKey = StringDecoder.decode(byteArrayOf(), 667215800, -446057191, 2099937172, false)
        @JvmField
        val agreePaycoKey = StringDecoder.decode(-1212239680, -1965490363, byteArrayOf(), -1323594160, -1000071457, false)
        @JvmField
        val loginGuideShownKey = StringDecoder.decode(143815058, 1745943592, byteArrayOf(), -2070471926, 524863875, false)
        @JvmField
        val showToolTipKey = StringDecoder.decode(-1268480302, 2123947029, byteArrayOf(), false)
        @JvmField
        val featureEnabledKey = StringDecoder.decode(-1710452170, -13884055, byteArrayOf(), false)
        @JvmField
        val reservedKey = StringDecoder.decode(-1138223535, 72090439, -200703961, byteArrayOf(), -1648620411, false)

        @JvmField
        val lastTokenKey = StringDecoder.decode(-605430987, byteArrayOf(), 1879632737, false)
        @JvmField
        val spareKey = StringDecoder.decode(2038897478, 779503201, byteArrayOf(), false)
        @JvmField
        val lastSeenKey = StringDecoder.decode(byteArrayOf(), 2052863086, -705670877, false)
        @JvmField
        val bioEnabledKey = StringDecoder.decode(-580395752, -1053337370, byteArrayOf(), -1894854689, false)
        @JvmField
        val extraKey = StringDecoder.decode(byteArrayOf(), -463199324, 1681341810, 1114499474, false)
        @JvmField
        val sessionIdKey = StringDecoder.decode(903959392, -848253484, byteArrayOf(), 1555978310, false)
    }
}
