/*
 * Gson-parsed group that pairs a group name with its nested list of Interest entries; either may
 * be null.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

data class InterestCategoryInfo(
    @SerializedName("trdtaCtgCn")
    val groupName: String?,

    @SerializedName("intGrpCdList")
    val interests: List<Interest>?
)
