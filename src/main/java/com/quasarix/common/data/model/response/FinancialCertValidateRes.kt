/*
 * Maps ctfRspC, rspMsg and mnmCtfSn of the certificate check reply to FinancialCertValidateData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.financialcert.FinancialCertValidateData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class FinancialCertValidateRes(
    @SerializedName("ctfRspC")
    val ctfRspC: String? = null,
    @SerializedName("rspMsg")
    val rspMsg: String? = null,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
) : ApiResponse<@Contextual FinancialCertValidateData>() {
    /**
     * Each null field falls back to the result of the same STLcnt.STLcor call with fixed
     * arguments. The call runs separately for every null field, so a reply missing all three makes
     * three calls.
     */
    override fun toMapper() = FinancialCertValidateData(
        ctfRspC = ctfRspC ?: STLcnt.STLcor(1163323962, 883271619, -1430371445, -237148877, ByteArray(0), false),
        rspMsg = rspMsg ?: STLcnt.STLcor(1163323962, 883271619, -1430371445, -237148877, ByteArray(0), false),
        mnmCtfSn = mnmCtfSn ?: STLcnt.STLcor(1163323962, 883271619, -1430371445, -237148877, ByteArray(0), false),
    )
}
