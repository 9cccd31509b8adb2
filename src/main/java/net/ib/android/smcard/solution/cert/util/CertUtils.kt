package net.ib.android.smcard.solution.cert.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Certificate date rule of the old cert implementations (CertPublicImpl / CertPrivateImpl). */
object CertUtils {
    /**
     * True when the certificate's expiry date (MagicXSign's expiry attribute, which starts with the date as
     * yyyy-MM-dd) is today or earlier; the built XSignCertManager.isCertValid also treats the last day as expired.
     * An expiry it cannot read counts as expired.
     */
    @JvmStatic
    fun isExpiredDate(expirationTo: String?): Boolean {
        if (expirationTo == null || expirationTo.length < 10) return true
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return try {
            val expiry = format.parse(expirationTo.substring(0, 10)) ?: return true
            val today = format.parse(format.format(Date())) ?: return true
            !today.before(expiry)
        } catch (e: ParseException) {
            true
        }
    }
}
