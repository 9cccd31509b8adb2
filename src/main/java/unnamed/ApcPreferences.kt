/*
 * Declares the app card preferences contract: setters and queries for user, token, certificate,
 * lock and session state, plus suspend calls for certificate checks, requests and the server
 * certificate. AppCardChecker supplies static helpers that take a preferences instance, reject any
 * non-null marker, and may replace the caller's boolean with a computed default before calling the
 * matching setter or updateSessionFlag. The default isReady is built on those helpers, so its
 * result comes from updateSessionFlag.
 */
package unnamed

import android.content.Context
import com.belrelor.appcard.AppCardManager
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType

interface ApcPreferences : AppCardManager {
    val certSerial: String?

    fun setUserId(userId: String)

    fun setRetryNeeded(isNeeded: Boolean)

    fun setAccessToken(accessToken: String)

    fun setCertSerial(certSerial: String)

    fun setPinCode(pinCode: String)

    fun setServerUrl(serverUrl: String)

    fun getDeviceId(): String

    fun getDeviceKey(): String

    fun setNotified(isNotified: Boolean)

    fun setLocked(isLocked: Boolean)

    fun isRetryNeeded(): Boolean

    fun isLocked(): Boolean

    fun setCertEnabled(isEnabled: Boolean)

    fun isCertEnabled(): Boolean

    fun setDebugMode(isDebug: Boolean)

    fun isDebugMode(): Boolean

    fun setBiometricEnabled(isEnabled: Boolean)

    fun isFirstRun(): Boolean

    suspend fun isCertValid(): Boolean

    suspend fun isCertExpired(certSerial: String): Boolean

    fun getCertPin(): String

    fun getAccessToken(): String?

    fun isCertRegistered(): Boolean

    suspend fun fetchServerCert(): ApcResponseType<ApcE2EServerCertResponse>

    fun isServerCertSaved(): Boolean

    fun isLoggedIn(): Boolean

    suspend fun requestCert(caller: Context, certType: Int, reqObjVal: String, ctfCno: String, bfrKeyGntiCno: String, bfrKeyGntiNm: String, bfrKeyGntiRmk: String, dmndSchMn: String): ApcResponse

    fun setCertState(expired: Boolean, fullyRegistered: Boolean)

    fun setCertFlag(certSerial: String, isReady: Boolean)

    /**
     * Returns a Boolean; isReady and AppCardChecker.isReady both end here, so an implementation's
     * return value becomes their result.
     */
    fun updateSessionFlag(forceCheck: Boolean): Boolean

    /**
     * Passes forceCheck false, mask 1 and a null marker, so the marker check never throws here;
     * whether false reaches updateSessionFlag depends on the run-time mask test inside
     * AppCardChecker.isReady.
     */
    fun isReady(): Boolean = AppCardChecker.isReady(this, false, 1, null)

    /**
     * Stores the serial, PIN and server token together; the access token may be null.
     */
    fun saveCertInfo(certSerial: String, certPin: String, serverToken: String, accessToken: String?)

    fun getStoredCode(): String

    fun clearRegistration()

    // order contract number of the app card (used by the card's usage history page)
    fun getCardOrderId(): String

    // Calls that fill in a default flag when the matching mask bit is set
    object AppCardChecker {
        /**
         * Sets the certificate flag for the serial, replacing flag with a computed default when
         * the tested mask bit is set.
         */
        @JvmStatic
        fun setCertFlagWithDefaults(preferences: ApcPreferences, serial: String, flag: Boolean, _defaultsMask: Int, marker: Any?) {
            // Any non-null marker stops the call with UnsupportedOperationException before
            // preferences is touched.
            if (marker != null) {
                throw UnsupportedOperationException(StringDecoder.decodeString(1680214890, byteArrayOf(), -1097452542, 320330022, false))
            }
            var value = flag
            // The tested mask is chosen at run time from a decoded value: 2 when it is at most 3,
            // otherwise 3, which tests two bits at once.
            if (_defaultsMask and (if (StringDecoder.decodeText(1369184986, byteArrayOf(), -1161635550, 306012202, -221315718, false).toInt() <= 3) 2 else 3) != 0) {
                // The replacement is whether a decoded length exceeds 1, so it is computed at run
                // time rather than a fixed constant.
                value = (StringDecoder.decodeLength(byteArrayOf(15), 1979514645, 1716369563, 1117484076, false).toInt()) > (1)
            }
            preferences.setCertFlag(serial, value)
        }

        @JvmStatic
        fun isReady(preferences: ApcPreferences, forceCheck: Boolean, _defaultsMask: Int, marker: Any?): Boolean {
            if (marker != null) {
                throw UnsupportedOperationException(StringDecoder.decodeText(1877551971, byteArrayOf(), -1900107918, -1975405108, 1958617472, false))
            }
            var value = forceCheck
            // The tested mask is 1 or 0; when the decoded value is not positive the mask is 0, the
            // AND is always 0, and forceCheck passes through unchanged.
            if (_defaultsMask and (if (StringDecoder.decodeValue(byteArrayOf(), 1482151327, 686701618, -2078597233, -1765402015, false).toInt() > 0) 1 else 0) != 0) {
                value = (StringDecoder.decodeLength(byteArrayOf(15), 1979514645, 1716369563, 1117484076, false).toInt()) > (1)
            }
            return preferences.updateSessionFlag(value)
        }

        @JvmStatic
        fun setBiometricEnabledWithDefaults(preferences: ApcPreferences, isEnabled: Boolean, _defaultsMask: Int, marker: Any?) {
            if (marker != null) {
                throw UnsupportedOperationException(StringDecoder.decodeValue(byteArrayOf(), 1739490326, -658579236, -1271820585, -700529238, false))
            }
            var value = isEnabled
            // Same run-time mask test as isReady: a non-positive decoded value leaves isEnabled as
            // given.
            if (_defaultsMask and (if (StringDecoder.decodeValue(byteArrayOf(), 1482151327, 686701618, -2078597233, -1765402015, false).toInt() > 0) 1 else 0) != 0) {
                value = (StringDecoder.decodeLength(byteArrayOf(15), 1979514645, 1716369563, 1117484076, false).toInt()) > (1)
            }
            preferences.setBiometricEnabled(value)
        }
    }
}
