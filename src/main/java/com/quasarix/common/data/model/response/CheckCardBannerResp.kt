/*
 * Carries the WCMS check card banner payload from the data key and wraps it in
 * CheckCardBannerWcmsData for the domain layer.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.banner.CheckCardBannerWcmsData
import com.quasarix.common.domain.model.banner.CheckCardBannerWcmsData.CheckCardBannerWcmsInnerData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CheckCardBannerResp(
    @SerializedName("data")
    val data: @Contextual CheckCardBannerWcmsInnerData? = null,
) : ApiResponse<@Contextual CheckCardBannerWcmsData>() {
    /**
     * When data is absent, a default-constructed CheckCardBannerWcmsInnerData is used, so callers
     * always get a non-null inner object.
     */
    override fun toMapper() = CheckCardBannerWcmsData(
        data = data ?: CheckCardBannerWcmsInnerData(),
    )
}
