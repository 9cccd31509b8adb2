/*
 * Request model for an API call, annotated for both kotlinx serialization and Gson, that holds
 * five string fields. It is filled from a RegisterHistoryCertificationReqData through toMapper,
 * which the ApiRequest base type declares, and its toString joins the five values into one string.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationReqData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class RegisterHistoryCertificationReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = STLcnt.STLcoo(18496015, ByteArray(0), -1087339832, 1681399674, -1566492707, false),
    @SerializedName("")
    val mnmHsCtfTpDvC: String = STLcnt.STLcoo(18496015, ByteArray(0), -1087339832, 1681399674, -1566492707, false),
    @SerializedName("")
    val mnmCtfRsC: String = STLcnt.STLcoo(18496015, ByteArray(0), -1087339832, 1681399674, -1566492707, false),
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String = STLcnt.STLcoo(18496015, ByteArray(0), -1087339832, 1681399674, -1566492707, false),
    @SerializedName("mnmSrnId")
    val mnmSrnId: String = STLcnt.STLcoo(18496015, ByteArray(0), -1087339832, 1681399674, -1566492707, false),
    ): ApiRequest<RegisterHistoryCertificationReqData, RegisterHistoryCertificationReq>(){
    /**
     * Builds a new request by copying each domain field one to one and ignores the receiver's own
     * values, so it can be called on a default instance.
     */
    override fun toMapper(data: RegisterHistoryCertificationReqData) = RegisterHistoryCertificationReq(
        mnmCstMngtNo = data.quasarixMemberId,
        mnmHsCtfTpDvC = data.quasarixCertificationTypeCode,
        mnmCtfRsC = data.quasarixCertificationResultCode,
        mnmCstSvDtlPgmNm = data.quasarixCustomerServiceDetailProgramName,
        mnmSrnId = data.quasarixScreenId,
    )

    /**
     * Joins the five values with no separator, so field boundaries are lost: "ab" followed by "c"
     * gives the same "abc" as "a" followed by "bc".
     */
    override fun toString(): String {
        return "$mnmCstMngtNo$mnmHsCtfTpDvC$mnmCtfRsC$mnmCstSvDtlPgmNm$mnmSrnId"
    }

}
