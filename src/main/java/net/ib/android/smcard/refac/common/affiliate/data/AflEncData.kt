/*
 * Immutable data holder pairing aflCode with three optional string fields; only aflCode must be
 * given.
 */
package net.ib.android.smcard.refac.common.affiliate.data

data class AflEncData(
    val aflCode:String,
    val encDataForCheckMember:String = "",
    val encDataForRegMember:String = "",
    val encDataForLogin:String = ""
)
