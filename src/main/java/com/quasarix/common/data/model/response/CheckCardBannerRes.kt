/*
 * Holds the check card banner list from the reply and turns it into CheckCardBannerResponseData,
 * so domain code never gets a null list.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.banner.CheckCardBannerResponseData
import com.quasarix.common.domain.model.banner.CheckCardBannerResponseSubData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CheckCardBannerRes(
    @SerializedName("savAcMnmpyInfList")
    val savAcMnmpyInfList: @Contextual List<CheckCardBannerResponseSubData>? = null,
) : ApiResponse<@Contextual CheckCardBannerResponseData>() {
    /**
     * A missing or null savAcMnmpyInfList becomes an empty list; a list that is present is passed
     * on as it is.
     */
    override fun toMapper() = CheckCardBannerResponseData(
        savAcMnmpyInfList = savAcMnmpyInfList ?: emptyList(),
    )
}
