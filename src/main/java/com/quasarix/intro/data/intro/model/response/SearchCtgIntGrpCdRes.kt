/*
 * Parses the interest group code search reply into SearchCtgIntGrpCdData: a name, a recommendation
 * message and a list of category group codes.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.IntCategoryGrpCdData
import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchCtgIntGrpCdRes(
    @SerializedName("cratDvCNm")
    val cratDvCNm: String? = null,
    @SerializedName("intRcmdMsg")
    val intRcmdMsg: String? = null,
    @SerializedName("intCategoryGrpCdList")
    val intCategoryGrpCdList: List<@Contextual IntCategoryGrpCdData>? = null,
) : ApiResponse<@Contextual SearchCtgIntGrpCdData>() {
    /**
     * Absent strings become empty and an absent list becomes an empty list, so callers can iterate
     * without a null check.
     */
    override fun toMapper() = SearchCtgIntGrpCdData(
        cratDvCNm = cratDvCNm.orEmpty(),
        intRcmdMsg = intRcmdMsg.orEmpty(),
        intCategoryGrpCdList = intCategoryGrpCdList ?: emptyList(),
    )
}
