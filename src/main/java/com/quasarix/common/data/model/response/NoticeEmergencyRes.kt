/*
 * Maps the emergency notice title and body strings of the reply to NoticeEmergencyData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class NoticeEmergencyRes(
    @SerializedName("mnmNtcBltnbmTitNm")
    val mnmNtcBltnbmTitNm: String? = null,
    @SerializedName("mnmUrgtNtcBltnbmCn")
    val mnmUrgtNtcBltnbmCn: String? = null,
) : ApiResponse<@Contextual NoticeEmergencyData>() {
    /**
     * A null title or body is replaced by what STLcnt.STLcog returns for these fixed arguments.
     * Both fields use the same call, and each call runs only when its own field is null.
     */
    override fun toMapper() = NoticeEmergencyData(
        mnmNtcBltnbmTitNm = mnmNtcBltnbmTitNm ?: STLcnt.STLcog(ByteArray(0), 375438077, 927212534, false),
        mnmUrgtNtcBltnbmCn = mnmUrgtNtcBltnbmCn ?: STLcnt.STLcog(ByteArray(0), 375438077, 927212534, false),
    )
}
