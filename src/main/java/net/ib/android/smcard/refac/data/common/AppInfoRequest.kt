/*
 * Immutable data class holding app info request fields; timeStamp defaults to 1.
 */
package net.ib.android.smcard.refac.data.common

data class AppInfoRequest(
    val timeStamp: Long = 1L,
    val apstDvC: String,
    val mblOsDvC: String,
    val mblSappVerNm: String,
    val mblDvcDrmNo: String,
    val uuid: String
)
