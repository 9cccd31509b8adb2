/*
 * Immutable request data for joining as a member: callers supply the required fields, the device
 * model and manufacturer default from android.os.Build, and the three lists default to null.
 */
package net.ib.android.smcard.refac.data.signup

import android.os.Build

data class MemberJoinRequest(
    val emadr: String,
    val mblDvcDrmNo: String,
    val mblDvcNm: String = Build.MODEL,
    val mblOsDvC: String = "",
    val mncoNm: String = Build.MANUFACTURER,
    val uuid: String,
    val mnmPrflImgCn: String,
    val prvAgList: String? = null,
    val prvMktPrvAgList: String? = null,
    val aflcmpCMbYnList: String? = null,
)
