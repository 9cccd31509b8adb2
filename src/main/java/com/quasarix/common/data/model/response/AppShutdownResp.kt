/*
 * Response listing shutdown banners. toMapper builds AppShutdownData, and a bannerList that is
 * absent or null, which is also the default, becomes an empty list.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.popup.AppShutdownBannerData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AppShutdownResp(
    @SerializedName("bannerList")
    val bannerList: @Contextual List<AppShutdownBannerData>? = null,
) : ApiResponse<@Contextual AppShutdownData>() {
    override fun toMapper() = AppShutdownData(
        bannerList = bannerList ?: emptyList(),
    )
}
