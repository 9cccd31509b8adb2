/*
 * Holds one response body that Gson maps from JSON onto a Kotlin data class extending ApiResp,
 * with one property for each serialized key.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * Keys missing from the JSON therefore keep an empty string, or 0 for the two Int sizes, instead
 * of null. Each SerializedName repeats its property name, so renaming a property in Kotlin leaves
 * the JSON key it reads unchanged.
 */
data class SAPCMM0601S01Resp(
    @SerializedName("arsRspRsC") val arsRspRsC: String = "",
    @SerializedName("mpno") val mpno: String = "",
    @SerializedName("sappTermOsNm") val sappTermOsNm: String = "",
    @SerializedName("arsCtfOjSvC") val arsCtfOjSvC: String = "",
    @SerializedName("mblOsVerNm") val mblOsVerNm: String = "",
    @SerializedName("arsCtfNo") val arsCtfNo: String = "",
    @SerializedName("cstNm") val cstNm: String = "",
    @SerializedName("spacdPushId") val spacdPushId: String = "",
    @SerializedName("cstMngtNo") val cstMngtNo: String = "",
    @SerializedName("mblDvcDrmNo") val mblDvcDrmNo: String = "",
    @SerializedName("sappTermVrtclRsltSz") val sappTermVrtclRsltSz: Int = 0,
    @SerializedName("spacdMbId") val spacdMbId: String = "",
    @SerializedName("mblTermKndC") val mblTermKndC: String = "",
    @SerializedName("bizprtNo") val bizprtNo: String = "",
    @SerializedName("mphModlNm") val mphModlNm: String = "",
    @SerializedName("apstDvC") val apstDvC: String = "",
    @SerializedName("sesInfCn") val sesInfCn: String = "",
    @SerializedName("usimStc") val usimStc: String = "",
    @SerializedName("arsTrId") val arsTrId: String = "",
    @SerializedName("arsCtfLvC") val arsCtfLvC: String = "",
    @SerializedName("sappChnlC") val sappChnlC: String = "",
    @SerializedName("otpUseYn") val otpUseYn: String = "",
    @SerializedName("mblSappVerNm") val mblSappVerNm: String = "",
    @SerializedName("mtcmcoDvC") val mtcmcoDvC: String = "",
    @SerializedName("sappTermWidthRsltSz") val sappTermWidthRsltSz: Int = 0
) : ApiResp()
