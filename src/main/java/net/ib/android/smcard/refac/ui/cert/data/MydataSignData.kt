/*
 * Immutable value class pairing an org code with two signing data strings.
 */
package net.ib.android.smcard.refac.ui.cert.data

data class MydataSignData(
    val orgCode: String = "",
    val ucpidSignData: String = "",
    val consentSignData: String = ""
)
