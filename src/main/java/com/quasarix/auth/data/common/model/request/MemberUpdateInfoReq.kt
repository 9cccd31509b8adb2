/*
 * Request model with nineteen nullable string fields: five general fields, seven with a hom prefix
 * and seven with an offi prefix. It extends ApiRequest and fills itself from a
 * MemberUpdateInfoReqData domain object through toMapper.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.MemberUpdateInfoReqData
import com.quasarix.network.model.base.ApiRequest
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so any field left unset in the domain data stays null. Gson
 * reads the SerializedName keys, while kotlinx serialization uses the Kotlin property names.
 */
@Serializable
data class MemberUpdateInfoReq(
    @SerializedName("")
    val mnmMtcmcoDvC: String? = null,
    @SerializedName("mphMno")
    val mphMno: String? = null,
    @SerializedName("mexnoe")
    val mexnoe: String? = null,
    @SerializedName("mtllno")
    val mtllno: String? = null,
    @SerializedName("emadre")
    val emadre: String? = null,
    @SerializedName("homZip")
    val homZip: String? = null,
    @SerializedName("homCityNm")
    val homCityNm: String? = null,
    @SerializedName("homBldNo")
    val homBldNo: String? = null,
    @SerializedName("homDtlAdre")
    val homDtlAdre: String? = null,
    @SerializedName("homRnadrReferCn")
    val homRnadrReferCn: String? = null,
    @SerializedName("homBldMngtNo")
    val homBldMngtNo: String? = null,
    @SerializedName("homTnoe")
    val homTnoe: String? = null,
    @SerializedName("offiZip")
    val offiZip: String? = null,
    @SerializedName("offiCityNm")
    val offiCityNm: String? = null,
    @SerializedName("offiBldNo")
    val offiBldNo: String? = null,
    @SerializedName("offiDtlAdre")
    val offiDtlAdre: String? = null,
    @SerializedName("offiRnadrReferCn")
    val offiRnadrReferCn: String? = null,
    @SerializedName("offiBldMngtNo")
    val offiBldMngtNo: String? = null,
    @SerializedName("offiTnoe")
    val offiTnoe: String? = null
) : ApiRequest<MemberUpdateInfoReqData, MemberUpdateInfoReq>() {
    /**
     * Returns a new instance rather than changing this one, passing the domain fields by position.
     * Reordering either the constructor parameters or these arguments would silently put values in
     * the wrong fields, because every field is a String?.
     */
    override fun toMapper(data: MemberUpdateInfoReqData) = MemberUpdateInfoReq(
        data.mnmMtcmcoDvC, data.mphMno, data.mexnoe, data.mtllno,
        data.emadre, data.homZip, data.homCityNm, data.homBldNo,
        data.homDtlAdre, data.homRnadrReferCn, data.homBldMngtNo,
        data.homTnoe, data.offiZip, data.offiCityNm, data.offiBldNo,
        data.offiDtlAdre, data.offiRnadrReferCn, data.offiBldMngtNo, data.offiTnoe
    )
}
