/*
 * Parses the login reply into LoginQuasarixData. The reply holds a result code, access and refresh
 * tokens, customer fields, affiliate lists and an age-grade conversion policy object. Every field
 * defaults to null, so a body with only some keys still parses.
 */
package com.quasarix.intro.data.login.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.account.ForcedConversionPolicyData
import com.quasarix.common.model.affiliate.AffiliateEncData
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import com.quasarix.intro.domain.login.model.AflcmpCstStsData
import com.quasarix.intro.domain.login.model.LoginQuasarixData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Field names follow the server's keys through SerializedName. oneAppFirstLoginYn and the other
 * text fields stay strings here; no flag is turned into a Boolean in this mapping.
 */
@Serializable
data class LoginQuasarixResp(
    @SerializedName("mnmLgnProcsRsDvC")
    val mnmLgnProcsRsDvC: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("ltLgnDtm")
    val ltLgnDtm: String? = null,
    @SerializedName("cstNm")
    val cstNm: String? = null,
    @SerializedName("cstMngtNo")
    val cstMngtNo: String? = null,
    @SerializedName("mnmMbAgeGdC")
    val mnmMbAgeGdC: String? = null,
    @SerializedName("oneAppFirstLoginYn")
    val oneAppFirstLoginYn: String? = null,
    @SerializedName("aflcmpCstDrmNoList")
    val aflcmpCstDrmNoList: List<@Contextual AflcmpCstDrmNo>? = null,
    @SerializedName("aflcmpCstStsList")
    val aflcmpCstStsList: List<@Contextual AflcmpCstStsData>? = null,
    @SerializedName("aflcmpEncrChkMbrDtaList")
    val aflcmpEncrChkMbrDtaList: List<@Contextual AffiliateEncData>? = null,
    @SerializedName("aflcmpEncrRegMbrDtaList")
    val aflcmpEncrRegMbrDtaList: List<@Contextual AffiliateEncData>? = null,
    @SerializedName("mnmMbAgeGdCvOj")
    val mnmMbAgeGdCvOj: @Contextual ForcedConversionPolicyData? = null,
) : ApiResponse<@Contextual LoginQuasarixData>() {
    /**
     * Only the result code and the two tokens are turned into empty strings when absent. The
     * customer fields, the four lists and the policy object stay nullable, so consumers must
     * handle null for them. For example, a body with no accessToken maps to an empty accessToken,
     * while a missing cstNm maps to null.
     */
    override fun toMapper() = LoginQuasarixData(
        mnmLgnProcsRsDvC = mnmLgnProcsRsDvC.orEmpty(),
        accessToken = accessToken.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        ltLgnDtm = ltLgnDtm,
        cstNm = cstNm,
        cstMngtNo = cstMngtNo,
        mnmMbAgeGdC = mnmMbAgeGdC,
        oneAppFirstLoginYn = oneAppFirstLoginYn,
        aflcmpCstDrmNoList = aflcmpCstDrmNoList,
        aflcmpCstStsList = aflcmpCstStsList,
        aflcmpEncrChkMbrDtaList = aflcmpEncrChkMbrDtaList,
        aflcmpEncrRegMbrDtaList = aflcmpEncrRegMbrDtaList,
        mnmMbAgeGdCvOj = mnmMbAgeGdCvOj,
    )
}
