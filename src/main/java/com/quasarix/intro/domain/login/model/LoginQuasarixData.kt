/*
 * Holds a login response as one immutable serializable value: three non-null strings, including
 * the access and refresh tokens, and nullable customer fields and affiliate lists built from
 * shared common model types.
 */
package com.quasarix.intro.domain.login.model

import com.quasarix.common.model.account.ForcedConversionPolicyData
import com.quasarix.common.model.affiliate.AffiliateEncData
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under the default Json configuration kotlinx.serialization
 * requires every key when decoding; nullable properties accept an explicit null but not a missing
 * key.
 */
@Serializable
data class LoginQuasarixData(
    val mnmLgnProcsRsDvC: String,
    val accessToken: String,
    val refreshToken: String,
    val ltLgnDtm: String?,
    val cstNm: String?,
    val cstMngtNo: String?,
    val mnmMbAgeGdC: String?,
    val oneAppFirstLoginYn: String?,
    val aflcmpCstDrmNoList: List<AflcmpCstDrmNo>?,
    val aflcmpCstStsList: List<AflcmpCstStsData>?,
    val aflcmpEncrChkMbrDtaList: List<AffiliateEncData>?,
    val aflcmpEncrRegMbrDtaList: List<AffiliateEncData>?,
    val mnmMbAgeGdCvOj: ForcedConversionPolicyData?,
)
