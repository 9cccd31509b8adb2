/*
 * Answers whether the device can use biometric or FIDO authentication. Each biometric check asks
 * BiometricManager whether it can authenticate with an authenticator class picked by SDK level,
 * then maps the returned status code to a Boolean. The FIDO check delegates to FidoUtil instead.
 * No state is kept between calls, so the checks can run in any order.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import com.fendetra.fidota.auth.FidoUtil

internal object BiometricChecker {
    const val LOCKOUT_STATUS = 7

    val instance: BiometricChecker get() = this

    private fun getMaxAuthenticators(): Int {
        // On API 30 and later only strong biometrics count, while older devices accept weak ones,
        // so the same hardware can report different statuses across versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        } else {
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        }
    }

    private fun getAuthenticatorStatus(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        val allowedAuthenticators = getMaxAuthenticators()
        return biometricManager.canAuthenticate(allowedAuthenticators)
    }

    fun isBiometricAvailable(context: Context): Boolean {
        val status = getAuthenticatorStatus(context)
        return when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    fun isLockedOut(context: Context): Boolean {
        val status = getAuthenticatorStatus(context)
        // Only a status exactly equal to LOCKOUT_STATUS reports a lockout; every other code,
        // success included, gives false.
        return status == LOCKOUT_STATUS
    }

    // Reports false only when the device has no biometric hardware.
    fun checkBiometricSupport(context: Context): Boolean {
        try {
            val status = getAuthenticatorStatus(context)
            return when (status) {
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> false
                else -> true
            }
        } catch (e: SecurityException) {
            // A SecurityException from the status query is logged under this object's class name
            // and reported as unsupported.
            Logger.logError(
                this@BiometricChecker::class.java.simpleName,
                e.message ?: STLcnt.STLcom(1319800477, 924899556, 1702521441, ByteArray(0), false)
            )
            return false
        }
    }

    fun isFidoSupported(context: Context): Boolean {
        return FidoUtil(context).isFidoSupported
    }
}
