/*
 * Reads the e-mail domain list from the domainList key and maps it to DomainListData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.email.DomainListData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DomainListResp(
    @SerializedName("domainList")
    val domainList: @Contextual List<String>? = null,
) : ApiResponse<@Contextual DomainListData>() {
    /**
     * A null or missing list maps to an empty list, never to null.
     */
    override fun toMapper() = DomainListData(
        domainList = domainList ?: emptyList(),
    )
}
