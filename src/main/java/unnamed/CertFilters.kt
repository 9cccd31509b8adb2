/*
 * Passes certificate grade-code checks straight on to QuasarixCertConstants' grade rule.
 */
package unnamed

object CertFilters {
    object QuasarixCertGrade {
        fun isValidGrade(code: String): Boolean = QuasarixCertConstants.QuasarixCertGrade.isValidGrade(code)
    }
}
