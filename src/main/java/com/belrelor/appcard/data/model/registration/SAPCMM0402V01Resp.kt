/*
 * Holds the parsed body of one registration response as a Gson-mapped data class that extends
 * ApiResp, so each instance carries whatever ApiResp declares alongside these fields.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. A key missing from the JSON then keeps its default: an empty string, or 0 for the two size
 * fields. Each SerializedName repeats its property's name, so renaming a property leaves the JSON
 * key unchanged. Expose only takes effect when the Gson instance is built to exclude fields that
 * lack it. All fields are var, so callers can change them after parsing.
 */
data class SAPCMM0402V01Resp(

    @SerializedName("mpno")
    @Expose
    var mpno: String = "",

    @SerializedName("sappTermOsNm")
    @Expose
    var sappTermOsNm: String = "",

    @SerializedName("smsCtfNo")
    @Expose
    var smsCtfNo: String = "",

    @SerializedName("mblOsVerNm")
    @Expose
    var mblOsVerNm: String = "",

    /**생년월일(YYYYMMDD)*/
    @SerializedName("bird")
    @Expose
    var bird: String = "",

    @SerializedName("cvcCtfYn")
    @Expose
    var cvcCtfYn: String = "",

    /**고객 성별*/
    @SerializedName("cstSexC")
    @Expose
    var cstSexC: String = "",

    @SerializedName("spacdPushId")
    @Expose
    var spacdPushId: String = "",

    @SerializedName("frnm")
    @Expose
    var frnm: String = "",

    /**NICE CI출력 */
    @SerializedName("niceCtfIdno")
    @Expose
    var niceCtfIdno: String = "",

    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = "",

    @SerializedName("mblDvcDrmNo")
    @Expose
    var mblDvcDrmNo: String = "",

    @SerializedName("pextMphDscrpnYn")
    @Expose
    var pextMphDscrpnYn: String = "",

    @SerializedName("sappTermVrtclRsltSz")
    @Expose
    var sappTermVrtclRsltSz: Int = 0,

    /**삼성 계정*/
    @SerializedName("spacdMbId")
    @Expose
    var spacdMbId: String = "",

    @SerializedName("mblTermKndC")
    @Expose
    var mblTermKndC: String = "",

    @SerializedName("mbAgNcstYn")
    @Expose
    var mbAgNcstYn: String = "",

    /**사업자번호*/
    @SerializedName("bizprtNo")
    @Expose
    var bizprtNo: String = "",

    @SerializedName("mphModlNm")
    @Expose
    var mphModlNm: String = "",

    @SerializedName("arsSvUYn")
    @Expose
    var arsSvUYn: String = "",

    @SerializedName("apstDvC")
    @Expose
    var apstDvC: String = "",

    /**카드종류구분코드*/
    @SerializedName("cardDv")
    @Expose
    var cardDv: String = "",

    @SerializedName("sesInfCn")
    @Expose
    var sesInfCn: String = "",

    @SerializedName("usimStc")
    @Expose
    var usimStc: String = "",

    @SerializedName("sappChnlC")
    @Expose
    var sappChnlC: String = "",

    @SerializedName("hvPpymCardYn")
    @Expose
    var hvPpymCardYn: String = "",

    @SerializedName("mblSappVerNm")
    @Expose
    var mblSappVerNm: String = "",

    @SerializedName("sappTermWidthRsltSz")
    @Expose
    var sappTermWidthRsltSz: Int = 0,

    @SerializedName("mtcmcoDvC")
    @Expose
    var mtcmcoDvC: String = ""
) : ApiResp()
