package shared

import com.quasarix.auth.presentation.cert.model.CheckCertPassword
import com.quasarix.auth.presentation.cert.model.checkCertPassword

/**
 * The old certificate screens' new-password rule check, on the built rule (checkCertPassword):
 * -1 a character not allowed (cert_pw_change_error_01), -2 not the required mix (error_02),
 * -3 wrong length (error_03), 0 valid; the built CertPasswordChangeViewModel maps the same results to the same messages.
 */
object PasswordLengthChecker {
    @JvmStatic
    fun validate(password: String): Int = when (password.checkCertPassword()) {
        CheckCertPassword.WRONG_CHAR -> -1
        CheckCertPassword.WRONG_MIX -> -2
        CheckCertPassword.WRONG_LENGTH, CheckCertPassword.EMPTY -> -3
        else -> 0
    }
}
