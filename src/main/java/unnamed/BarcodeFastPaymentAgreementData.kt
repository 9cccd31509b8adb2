/*
 * Mutable holder for an agreement flag plus session and user_id strings.
 */
package unnamed

data class BarcodeFastPaymentAgreementData(
    var isAgree: Boolean = false,
    var session: String = "",
    var user_id: String = ""
)
