/*
 * Reads the small banner item and wraps it in SmallBannerData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.monimopay.SmallBannerData
import com.quasarix.common.domain.model.monimopay.SmallBannerData.SmallBannerItemData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Gson fills the data property from the bnnr key.
 */
@Serializable
data class SmallBannerResp(
    @SerializedName("bnnr")
    val data: @Contextual SmallBannerItemData? = null,
) : ApiResponse<@Contextual SmallBannerData>() {
    /**
     * An absent banner becomes a default SmallBannerItemData, so SmallBannerData.data is never
     * null.
     */
    override fun toMapper() = SmallBannerData(
        data = data ?: SmallBannerItemData(),
    )
}
