/*
 * Holds a Gson-mapped list of encrypted affiliate data entries.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class EncDataAffiliateCompList(
    @SerializedName("")
    val aflcmpEncrDtaList: List<EncDataAffiliateComp>
)
