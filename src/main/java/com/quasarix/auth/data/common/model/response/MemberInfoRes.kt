/*
 * Maps a member details reply of twenty-one optional keys into the shared MemberInfoData model,
 * replacing every null with a fixed default.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

/**
 * Four keys are Int (age, korAge, ageBand, korAgeBand) and the other seventeen are String. All
 * default to null, so any key may be missing from the reply.
 */
@Serializable
data class MemberInfoRes(
    @SerializedName("adbzip")
    val adbzip: String? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("bird")
    val bird: String? = null,
    @SerializedName("bldMngtNo")
    val bldMngtNo: String? = null,
    @SerializedName("bthdDt")
    val bthdDt: String? = null,
    @SerializedName("ciNo")
    val ciNo: String? = null,
    @SerializedName("cstNm")
    val cstNm: String? = null,
    @SerializedName("emadr")
    val emadr: String? = null,
    @SerializedName("frnrYn")
    val frnrYn: String? = null,
    @SerializedName("ltn")
    val ltn: String? = null,
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String? = null,
    @SerializedName("mnmPrflNcknme")
    val mnmPrflNcknme: String? = null,
    @SerializedName("mpno")
    val mpno: String? = null,
    @SerializedName("mnmMtcmcoDvC")
    val mnmMtcmcoDvC: String? = null,
    @SerializedName("pnadr")
    val pnadr: String? = null,
    @SerializedName("sexC")
    val sexC: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("korAge")
    val korAge: Int? = null,
    @SerializedName("ageBand")
    val ageBand: Int? = null,
    @SerializedName("korAgeBand")
    val korAgeBand: Int? = null,
    @SerializedName("bkpsnRrnoDgt1No")
    val bkpsnRrnoDgt1No: String? = null,
) : ApiResponse<@Contextual MemberInfoData>() {
    /**
     * Strings fall back to "" and the four Int fields fall back to 0. A reply without age yields
     * age = 0, which the model cannot tell apart from a real zero, while a reply with age 34 keeps
     * 34. Every age field is copied straight from the reply, and none is worked out from bthdDt
     * here.
     */
    override fun toMapper() = MemberInfoData(
        adbzip = adbzip ?: "",
        age = age ?: 0,
        bird = bird ?: "",
        bldMngtNo = bldMngtNo ?: "",
        bthdDt = bthdDt ?: "",
        ciNo = ciNo ?: "",
        cstNm = cstNm ?: "",
        emadr = emadr ?: "",
        frnrYn = frnrYn ?: "",
        ltn = ltn ?: "",
        mnmCstMngtNo = mnmCstMngtNo ?: "",
        mnmPrflNcknme = mnmPrflNcknme ?: "",
        mpno = mpno ?: "",
        mnmMtcmcoDvC = mnmMtcmcoDvC ?: "",
        pnadr = pnadr ?: "",
        sexC = sexC ?: "",
        zip = zip ?: "",
        korAge = korAge ?: 0,
        ageBand = ageBand ?: 0,
        korAgeBand = korAgeBand ?: 0,
        bkpsnRrnoDgt1No = bkpsnRrnoDgt1No ?: "",
    )
}
