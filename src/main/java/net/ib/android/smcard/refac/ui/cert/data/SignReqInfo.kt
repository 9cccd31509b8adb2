/*
 * Holds orgCode, ucpidNonce and consentInfo as read-only strings; data class equality compares all
 * three.
 */
package net.ib.android.smcard.refac.ui.cert.data

data class SignReqInfo(
    val orgCode: String = "",
    val ucpidNonce: String = "",
    val consentInfo: String = ""
)
