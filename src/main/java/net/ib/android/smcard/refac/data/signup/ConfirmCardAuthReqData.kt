/*
 * Immutable holder of six required strings, with generated equality, copy and toString.
 */
package net.ib.android.smcard.refac.data.signup

data class ConfirmCardAuthReqData(
    val cdsiCdcoDvc: String,
    val dlngSn: String,
    val mnmAflcmpC: String,
    val mnmCstSvDtlPgmNm: String,
    val mnmCstSvDvC: String,
    val srnId: String
)
