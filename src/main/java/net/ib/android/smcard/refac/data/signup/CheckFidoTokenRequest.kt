/*
 * Carries three required strings plus four optional strings that stay null when callers omit them.
 */
package net.ib.android.smcard.refac.data.signup

data class CheckFidoTokenRequest(
    val ctfTknCn: String,
    val mnmCstMngtNo: String,
    val mnmHsCtfTpDvC: String,
    val mnmAflcmpC: String? = null,
    val mnmCstSvDtlPgmNm: String? = null,
    val mnmCstSvDvC: String? = null,
    val srnId: String? = null,
)
