/*
 * Reads the svBlcPlyList items and wraps them in SearchPlyData, a model from the common policy
 * package rather than the domain package.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchPlyResp(
    @SerializedName("svBlcPlyList")
    val svBlcPlyList: @Contextual List<SvBlcPlyDataItem>? = null,
) : ApiResponse<@Contextual SearchPlyData>() {
    /**
     * A missing list maps to an empty list.
     */
    override fun toMapper() = SearchPlyData(
        svBlcPlyList = svBlcPlyList ?: emptyList(),
    )
}
