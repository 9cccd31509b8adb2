/*
 * Carries five optional String keys of a card check reply into CardHsVdCtfData without changing
 * them.
 */
package com.quasarix.auth.data.card.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.card.model.CardHsVdCtfData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class CardHsVdCtfRes(
    @SerializedName("rspC")
    val rspC: String? = null,
    @SerializedName("cdsiRsC")
    val cdsiRsC: String? = null,
    @SerializedName("cdsiRsMsgCn")
    val cdsiRsMsgCn: String? = null,
    @SerializedName("dlngSn")
    val dlngSn: String? = null,
    @SerializedName("cdsiCdcoDvC")
    val cdsiCdcoDvC: String? = null,
) : ApiResponse<@Contextual CardHsVdCtfData>() {
    /**
     * Unlike most response mappers here, this one passes nulls through, so the domain fields
     * accept null and callers must check each one. For example, a reply without dlngSn gives
     * dlngSn = null, not "".
     */
    override fun toMapper() = CardHsVdCtfData(
        rspC = rspC,
        cdsiRsC = cdsiRsC,
        cdsiRsMsgCn = cdsiRsMsgCn,
        dlngSn = dlngSn,
        cdsiCdcoDvC = cdsiCdcoDvC,
    )
}
