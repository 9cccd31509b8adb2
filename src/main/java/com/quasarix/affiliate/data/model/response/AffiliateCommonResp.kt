/*
 * Reads an affiliate reply into ten nullable String properties, and toMapper copies each one into
 * the domain AffiliateCommonData, putting an empty string in place of any null.
 */
package com.quasarix.affiliate.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class AffiliateCommonResp(
    @SerializedName("rspC") val rspC: String?,
    @SerializedName("cstMngtNoe") val cstMngtNoe: String?,
    @SerializedName("dgtlMmbrIdNoe") val dgtlMmbrIdNoe: String?,
    @SerializedName("cstMngtNo") val cstMngtNo: String?,
    @SerializedName("mnmAflcmpC") val mnmAflcmpC: String?,
    @SerializedName("chnlMbYn") val chnlMbYn: String?,
    @SerializedName("cntrMbYn") val cntrMbYn: String?,
    @SerializedName("rspCCn") val rspCCn: String?,
    @SerializedName("data") val data: String?,
    @SerializedName("ciNo") val ciNo: String?,
) : ApiResponse<@Contextual AffiliateCommonData>() {
    /**
     * The mapping is one to one with ?: "". A reply without ciNo gives ciNo = "", so callers
     * cannot tell an absent key from an empty one.
     */
    override fun toMapper() = AffiliateCommonData(
        rspC = rspC ?: "",
        cstMngtNoe = cstMngtNoe ?: "",
        dgtlMmbrIdNoe = dgtlMmbrIdNoe ?: "",
        cstMngtNo = cstMngtNo ?: "",
        mnmAflcmpC = mnmAflcmpC ?: "",
        chnlMbYn = chnlMbYn ?: "",
        cntrMbYn = cntrMbYn ?: "",
        rspCCn = rspCCn ?: "",
        data = data ?: "",
        ciNo = ciNo ?: "",
    )
}
