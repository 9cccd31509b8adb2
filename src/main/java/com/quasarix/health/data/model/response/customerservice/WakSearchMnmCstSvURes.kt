/*
 * Maps six optional response strings into SearchQuasarixCustomerServiceData, replacing each null
 * with "". @SerializedName sets the JSON keys for Gson, and they equal the property names that
 * kotlinx.serialization reads.
 */
package com.quasarix.health.data.model.response.customerservice

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.health.domain.model.customerservice.SearchQuasarixCustomerServiceData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakSearchMnmCstSvURes(
    @SerializedName("mnmCstSvDvC") val mnmCstSvDvC: String?,
    @SerializedName("mnmCstSvUStrtDtm") val mnmCstSvUStrtDtm: String?,
    @SerializedName("mnmCstSvUEndDtm") val mnmCstSvUEndDtm: String?,
    @SerializedName("mnmCstSvLtUDtm") val mnmCstSvLtUDtm: String?,
    @SerializedName("mnmCstSvVt1MrtnUYn") val mnmCstSvVt1MrtnUYn: String?,
    @SerializedName("useYn") val useYn: String?,
) : ApiResponse<@Contextual SearchQuasarixCustomerServiceData>() {
    /**
     * Example: a body holding only useYn = "Y" maps to useYn "Y" and "" for the other five fields;
     * no value is validated.
     */
    override fun toMapper() = SearchQuasarixCustomerServiceData(
        mnmCstSvDvC = mnmCstSvDvC ?: "",
        mnmCstSvUStrtDtm = mnmCstSvUStrtDtm ?: "",
        mnmCstSvUEndDtm = mnmCstSvUEndDtm ?: "",
        mnmCstSvLtUDtm = mnmCstSvLtUDtm ?: "",
        mnmCstSvVt1MrtnUYn = mnmCstSvVt1MrtnUYn ?: "",
        useYn = useYn ?: "",
    )
}
