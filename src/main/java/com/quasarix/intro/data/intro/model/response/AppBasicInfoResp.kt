/*
 * Response with device status, app version and basic policy, plus a web-view log flag that
 * defaults to false. Each field carries the same key for Gson and kotlinx serialization, and the
 * nested types are marked @Contextual, so their serializers must come from the serializers module.
 * toMapper copies each field unchanged into AppBasicInfoData.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.policy.PolicyData
import com.quasarix.intro.domain.intro.model.AppBasicInfoData
import com.quasarix.intro.domain.intro.model.AppVersionData
import com.quasarix.intro.domain.intro.model.DeviceInfoData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AppBasicInfoResp(
    @SerializedName("dvcSts")
    val dvcSts: @Contextual DeviceInfoData,
    @SerializedName("sappVer")
    val sappVer: @Contextual AppVersionData,
    @SerializedName("svBasisPly")
    val svBasisPly: @Contextual PolicyData,
    @SerializedName("isWebViewLogUse")
    val isWebViewLogUse: Boolean = false,
) : ApiResponse<@Contextual AppBasicInfoData>() {
    override fun toMapper() = AppBasicInfoData(
        dvcSts = dvcSts,
        sappVer = sappVer,
        svBasisPly = svBasisPly,
        isWebViewLogUse = isWebViewLogUse,
    )
}
