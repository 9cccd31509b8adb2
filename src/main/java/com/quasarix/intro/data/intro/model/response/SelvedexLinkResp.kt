/*
 * Parses a reply with a list of string-to-string maps and a list of allowed strings into
 * SelvedexLinkData.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.SelvedexLinkData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SelvedexLinkResp(
    @SerializedName("mappingList")
    val mappingList: List<HashMap<String, String>>? = null,
    @SerializedName("whiteList")
    val whiteList: List<String>? = null,
) : ApiResponse<@Contextual SelvedexLinkData>() {
    /**
     * Either list missing from the body becomes empty. The maps inside are handed over as they
     * are.
     */
    override fun toMapper() = SelvedexLinkData(mappingList = mappingList ?: emptyList(), whiteList = whiteList ?: emptyList())
}
