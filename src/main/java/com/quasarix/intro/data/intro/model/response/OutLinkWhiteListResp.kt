/*
 * Parses the outbound link allow list reply, with its logging flag and its list of pages, into
 * OutLinkWhiteListData.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.OutLinkData
import com.quasarix.intro.domain.intro.model.OutLinkWhiteListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OutLinkWhiteListResp(
    @SerializedName("useLog")
    val useLog: Boolean = false,
    @SerializedName("pages")
    val pages: List<@Contextual OutLinkData>? = null,
) : ApiResponse<@Contextual OutLinkWhiteListData>() {
    /**
     * A missing pages key becomes an empty list, and a missing useLog reads as false.
     */
    override fun toMapper() = OutLinkWhiteListData(useLog = useLog, pages = pages ?: emptyList())
}
