/*
 * Parses the splash reply. When the splash object is absent, toMapper puts in a
 * default-constructed SplashData, so SplashInfoData always holds a non-null splash.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.SplashData
import com.quasarix.intro.domain.intro.model.SplashInfoData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SplashInfoResp(
    @SerializedName("splash")
    val splash: @Contextual SplashData? = null,
) : ApiResponse<@Contextual SplashInfoData>() {
    override fun toMapper() = SplashInfoData(splash = splash ?: SplashData())
}
