/*
 * Holds the eight string fields of the reply (the two management numbers, the other lgrp-prefixed
 * values, bird and bkpsnRrnoDgt1No) and copies them into SearchLgrpInfOfrData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchLgrpInfOfrResp(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String? = null,
    @SerializedName("lgrpMnmCstMngtNo")
    val lgrpMnmCstMngtNo: String? = null,
    @SerializedName("lgrpFrnm")
    val lgrpFrnm: String? = null,
    @SerializedName("lgrpMphMno")
    val lgrpMphMno: String? = null,
    @SerializedName("lgrpMexnoe")
    val lgrpMexnoe: String? = null,
    @SerializedName("lgrpMtllno")
    val lgrpMtllno: String? = null,
    @SerializedName("bird")
    val bird: String? = null,
    @SerializedName("bkpsnRrnoDgt1No")
    val bkpsnRrnoDgt1No: String? = null,
) : ApiResponse<@Contextual SearchLgrpInfOfrData>() {
    /**
     * Every field is mapped one to one, with null turned into an empty string. No format check is
     * made here, so a missing bird, for example, arrives as an empty string and the caller must
     * check it.
     */
    override fun toMapper() = SearchLgrpInfOfrData(
        mnmCstMngtNo = mnmCstMngtNo ?: "",
        lgrpMnmCstMngtNo = lgrpMnmCstMngtNo ?: "",
        lgrpFrnm = lgrpFrnm ?: "",
        lgrpMphMno = lgrpMphMno ?: "",
        lgrpMexnoe = lgrpMexnoe ?: "",
        lgrpMtllno = lgrpMtllno ?: "",
        bird = bird ?: "",
        bkpsnRrnoDgt1No = bkpsnRrnoDgt1No ?: "",
    )
}
