/*
 * Parses a reply holding a list of CratData into CratListData. A missing list key maps to an empty
 * list, so the mapped data never carries null.
 */
package com.quasarix.intro.data.onboard.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.onboard.model.CratData
import com.quasarix.intro.domain.onboard.model.CratListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CratListRes(
    @SerializedName("list")
    val list: List<@Contextual CratData>? = null,
) : ApiResponse<@Contextual CratListData>() {
    override fun toMapper() = CratListData(list = list ?: emptyList())
}
