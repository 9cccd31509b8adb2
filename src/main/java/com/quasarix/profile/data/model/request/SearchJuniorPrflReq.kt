/*
 * Request model with mnmCstMngtNo and mnmCstMngtNoList, both defaulted so it can be built without
 * arguments.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class SearchJuniorPrflReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = STLcnt.STLcor(1662467715, 1990531869, 81385879, -1538292132, ByteArray(0), false),
    @SerializedName("")
    val mnmCstMngtNoList: List<String> = emptyList(),
)
