/*
 * Immutable carrier for three required, non-null string fields sent with an app version query.
 */
package net.ib.android.smcard.refac.data.common

data class AppVersionRequest(

    val apstDvC:String,
    val mblOsDvC:String,
    val mblSappVerNm:String

)
