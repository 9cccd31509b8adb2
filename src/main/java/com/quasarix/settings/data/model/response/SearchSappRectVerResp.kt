/*
 * Response whose fields are all optional, with the mapping to SearchSappRectVerData that the
 * ApiResponse contract requires. Each JSON key matches its property name. toMapper replaces every
 * null string with "" and a null pcrtPlyRtp with an empty list, so the domain object never holds
 * nulls.
 */
package com.quasarix.settings.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.settings.domain.model.SearchSappRectVerData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchSappRectVerResp(
    @SerializedName("mblOsDvC") val mblOsDvC: String?,
    @SerializedName("apstDvC") val apstDvC: String?,
    @SerializedName("mblSappVerNm") val mblSappVerNm: String?,
    @SerializedName("mblSappRectVerNm") val mblSappRectVerNm: String?,
    @SerializedName("mblSappPkgNm") val mblSappPkgNm: String?,
    @SerializedName("mblSappUpdtTpc") val mblSappUpdtTpc: String?,
    @SerializedName("msgCn") val msgCn: String?,
    @SerializedName("mblSappUpdtApstUrl") val mblSappUpdtApstUrl: String?,
    @SerializedName("mnmSappVerRgDtm") val mnmSappVerRgDtm: String?,
    @SerializedName("mblSappVerUpdtCn") val mblSappVerUpdtCn: String?,
    @SerializedName("pcrtPlyRtp") val pcrtPlyRtp: List<String>?,
) : ApiResponse<@Contextual SearchSappRectVerData>() {
    /**
     * A response with every field null maps to ten empty strings and an empty pcrtPlyRtp list. A
     * present value, even an empty one, is passed through unchanged.
     */
    override fun toMapper() = SearchSappRectVerData(
        mblOsDvC = mblOsDvC ?: "",
        apstDvC = apstDvC ?: "",
        mblSappVerNm = mblSappVerNm ?: "",
        mblSappRectVerNm = mblSappRectVerNm ?: "",
        mblSappPkgNm = mblSappPkgNm ?: "",
        mblSappUpdtTpc = mblSappUpdtTpc ?: "",
        msgCn = msgCn ?: "",
        mblSappUpdtApstUrl = mblSappUpdtApstUrl ?: "",
        mnmSappVerRgDtm = mnmSappVerRgDtm ?: "",
        mblSappVerUpdtCn = mblSappVerUpdtCn ?: "",
        pcrtPlyRtp = pcrtPlyRtp ?: emptyList(),
    )
}
