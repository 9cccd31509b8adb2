/*
 * Parses the image info reply into CratImgInfoOsData: one entry under ios, one under aos, and two
 * Lottie strings.
 */
package com.quasarix.intro.data.onboard.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.onboard.model.CratImgInfoData
import com.quasarix.intro.domain.onboard.model.CratImgInfoOsData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, ios and aos are required because they have no default. lottieA and
 * lottieB may be absent.
 */
@Serializable
data class CratImgInfoResp(
    @SerializedName("ios")
    val ios: @Contextual CratImgInfoData,
    @SerializedName("aos")
    val aos: @Contextual CratImgInfoData,
    @SerializedName("lottieA")
    val lottieA: String? = null,
    @SerializedName("lottieB")
    val lottieB: String? = null,
) : ApiResponse<@Contextual CratImgInfoOsData>() {
    /**
     * The Lottie strings fall back to empty, and the two platform entries pass through unchanged.
     */
    override fun toMapper() = CratImgInfoOsData(ios = ios, aos = aos, lottieA = lottieA.orEmpty(), lottieB = lottieB.orEmpty())
}
