/*
 * Holds a request body of optional strings, one per contact field, covering the phone numbers,
 * email and home and office address parts that the inline comments label; every property defaults
 * to null, so a caller can build it with named arguments and set only the fields it has.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MbInfChReq(
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
    @SerializedName("")
    val mnmMtcmcoDvC: String? = null,            //통신사코드
    @SerializedName("mphMno")
    val mphMno: String? = null,                  //휴대폰번호
    @SerializedName("mexno")
    val mexno: String? = null,
    @SerializedName("mtllno")
    val mtllno: String? = null,
    @SerializedName("emadr")
    val emadr: String? = null,                   //이메일
    @SerializedName("homZip")
    val homZip: String? = null,                  //집주소 우편번호
    @SerializedName("homCityNm")
    val homCityNm: String? = null,               //주소 시/도명
    @SerializedName("homBldNo")
    val homBldNo: String? = null,                //집주소 건물번호
    @SerializedName("homDtlAdr")
    val homDtlAdr: String? = null,               //집주소 상세주소
    @SerializedName("homRnadrReferCn")
    val homRnadrReferCn: String? = null,         //집주소 도로명 참조내용
    @SerializedName("homBldMngtNo")
    val homBldMngtNo: String? = null,            //집주소 건물관리번호
    @SerializedName("homTno")
    val homTno: String? = null,                  //집전화번호
    @SerializedName("offiZip")
    val offiZip: String? = null,                 //직장주소 우편번호
    @SerializedName("offiCityNm")
    val offiCityNm: String? = null,              //직장주소 시/도명
    @SerializedName("offiBldNo")
    val offiBldNo: String? = null,               //직장 건물번호
    @SerializedName("offiDtlAdr")
    val offiDtlAdr: String? = null,              //직장 상세주소
    @SerializedName("offiRnadrReferCn")
    val offiRnadrReferCn: String? = null,        //직장 도로명 참조내용
    @SerializedName("offiBldMngtNo")
    val offiBldMngtNo: String? = null,           //직장 건물관리번호
    @SerializedName("offiTno")
    val offiTno: String? = null,                 //직장 전화번호

)
