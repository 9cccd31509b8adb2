/*
 * Maps the reply of a card check result validation into ValidateCardHsVdCtfRsData, keeping its
 * four String keys as they arrive.
 */
package com.quasarix.auth.data.card.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.card.model.ValidateCardHsVdCtfRsData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ValidateCardHsVdCtfRsRes(
    @SerializedName("rspC")
    val rspC: String? = null,
    @SerializedName("cdsiRsC")
    val cdsiRsC: String? = null,
    @SerializedName("cdsiRsMsgCn")
    val cdsiRsMsgCn: String? = null,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
) : ApiResponse<@Contextual ValidateCardHsVdCtfRsData>() {
    /**
     * As in CardHsVdCtfRes, nulls pass straight through, so a missing mnmCtfSn reaches the domain
     * model as null.
     */
    override fun toMapper() = ValidateCardHsVdCtfRsData(
        rspC = rspC,
        cdsiRsC = cdsiRsC,
        cdsiRsMsgCn = cdsiRsMsgCn,
        mnmCtfSn = mnmCtfSn,
    )
}
