/*
 * Wraps a Gson-mapped JSON list of GroupListPrv entries, empty by default.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class SelListPrv(

    @SerializedName("list")
    val list : List<GroupListPrv> = emptyList()

) {
}
