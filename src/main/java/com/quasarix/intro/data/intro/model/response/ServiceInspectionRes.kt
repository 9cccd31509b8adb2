/*
 * Parses the service inspection reply and maps it to ServiceInspectionData, field for field the
 * same way FunctionInspectionRes does.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * When prms is absent the default true applies, so such a reply is read as permitted.
 */
@Serializable
data class ServiceInspectionRes(
    @SerializedName("mnmSrnId")
    val mnmSrnId: String? = null,
    @SerializedName("prms")
    val prms: Boolean = true,
    @SerializedName("titCn")
    val titCn: String? = null,
    @SerializedName("blcMsgCn")
    val blcMsgCn: String? = null,
    @SerializedName("fncBlcPlyDvC")
    val fncBlcPlyDvC: String? = null,
    @SerializedName("fncBlcPlyDvCNm")
    val fncBlcPlyDvCNm: String? = null,
) : ApiResponse<@Contextual ServiceInspectionData>() {
    /**
     * Null titles, messages, ids and codes are turned into empty strings before they reach the
     * domain model.
     */
    override fun toMapper() = ServiceInspectionData(
        mnmSrnId = mnmSrnId.orEmpty(),
        prms = prms,
        titCn = titCn.orEmpty(),
        blcMsgCn = blcMsgCn.orEmpty(),
        fncBlcPlyDvC = fncBlcPlyDvC.orEmpty(),
        fncBlcPlyDvCNm = fncBlcPlyDvCNm.orEmpty(),
    )
}
