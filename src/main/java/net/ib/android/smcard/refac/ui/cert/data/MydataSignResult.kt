/*
 * Pairs a growable MydataSignData list with a reassignable caOrg; copy() shares that list rather
 * than cloning it.
 */
package net.ib.android.smcard.refac.ui.cert.data

data class MydataSignResult (
    val signData : MutableList<MydataSignData> = mutableListOf(),
    var caOrg : String = "",
)
