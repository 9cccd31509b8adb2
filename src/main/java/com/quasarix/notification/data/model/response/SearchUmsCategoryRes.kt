/*
 * Deserializes the category list through Gson field names and converts it in toMapper into a
 * domain UmsCategoryListData, replacing each null with an empty value. A missing list becomes an
 * empty list, a null code or title becomes "", and null groupCodes become an empty list, so every
 * mapped category has all three fields non-null.
 */
package com.quasarix.notification.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.notification.domain.model.UmsCategoryData
import com.quasarix.notification.domain.model.UmsCategoryListData
import kotlinx.serialization.Serializable

@Serializable
data class SearchUmsCategoryRes(
    @SerializedName("umsCtgList")
    val umsCtgList: List<UmsCategory>?,
) : ApiResponse<@Contextual UmsCategoryListData>() {

    @Serializable
    data class UmsCategory(
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("groupCodes") val groupCodes: List<String>?,
    )

    override fun toMapper() = UmsCategoryListData(
        umsCtgList = umsCtgList.orEmpty().map {
            UmsCategoryData(code = it.code ?: "", title = it.title ?: "", groupCodes = it.groupCodes.orEmpty())
        }
    )
}
