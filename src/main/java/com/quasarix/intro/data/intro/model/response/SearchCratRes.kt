/*
 * Parses a reply holding a code and its display name into SearchCratData. Either field left out of
 * the body maps to an empty string, so callers get no null.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchCratRes(
    @SerializedName("cratDvC")
    val cratDvC: String? = null,
    @SerializedName("cratDvCNm")
    val cratDvCNm: String? = null,
) : ApiResponse<@Contextual SearchCratData>() {
    override fun toMapper() = SearchCratData(cratDvC = cratDvC.orEmpty(), cratDvCNm = cratDvCNm.orEmpty())
}
