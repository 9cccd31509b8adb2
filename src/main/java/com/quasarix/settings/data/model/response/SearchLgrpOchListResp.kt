/*
 * Response of the list request, and its mapping to domain data. Every field may arrive null, and
 * the toMapper and toData mappers replace null with an empty list or an empty string, so
 * SearchLgrpOchListData never holds nulls.
 */
package com.quasarix.settings.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.settings.domain.model.SearchLgrpOchData
import com.quasarix.settings.domain.model.SearchLgrpOchListData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchLgrpOchListResp(
    @SerializedName("lgrpOchList") val lgrpOchList: List<SearchLgrpOchResp>?,
) : ApiResponse<@Contextual SearchLgrpOchListData>() {
    /**
     * A null list becomes an empty list, and each element is mapped with toData.
     */
    override fun toMapper() = SearchLgrpOchListData(
        lgrpOchList = lgrpOchList.orEmpty().map { it.toData() }
    )
}

@Serializable
data class SearchLgrpOchResp(
    @SerializedName("jnrMnmCstMngtNo") val jnrMnmCstMngtNo: String?,
    @SerializedName("jnrCstMngtNo") val jnrCstMngtNo: String?,
    @SerializedName("jnrMnmCstNm") val jnrMnmCstNm: String?,
) {
    /**
     * Each null string becomes "". An entry with only jnrCstMngtNo set keeps that value and gets
     * "" for the other two.
     */
    fun toData() = SearchLgrpOchData(
        jnrMnmCstMngtNo = jnrMnmCstMngtNo ?: "",
        jnrCstMngtNo = jnrCstMngtNo ?: "",
        jnrMnmCstNm = jnrMnmCstNm ?: "",
    )
}
