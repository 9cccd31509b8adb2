/*
 * Carries the pay signup induction popup content (title, desc, lottieUrl, link, clickCode and
 * moveParams) and maps it to PaySignupInductionPopupResultData for the domain layer.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.popup.MoveParamsData
import com.quasarix.common.domain.model.popup.PaySignupInductionPopupResultData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class PaySignupInductionPopupRes(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("lottieUrl")
    val lottieUrl: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("clickCode")
    val clickCode: String? = null,
    @SerializedName("moveParams")
    val moveParams: @Contextual MoveParamsData? = null,
) : ApiResponse<@Contextual PaySignupInductionPopupResultData>() {
    /**
     * The five strings share one fallback, the result of the same STLcnt.STLcog call, which runs
     * once for each null field. A missing moveParams becomes a default MoveParamsData, so no field
     * of the result is null.
     */
    override fun toMapper() = PaySignupInductionPopupResultData(
        title = title ?: STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),
        desc = desc ?: STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),
        lottieUrl = lottieUrl ?: STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),
        link = link ?: STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),
        clickCode = clickCode ?: STLcnt.STLcog(byteArrayOf(), -720985135, -931088367, false),
        moveParams = moveParams ?: MoveParamsData(),
    )
}
