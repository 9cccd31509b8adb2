/*
 * Gson fills this response model from one JSON object: flat string fields plus a nested wcmsInf
 * object, each matched by its SerializedName key.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every property has a default, so absent keys leave empty strings, and a missing wcmsInf key
 * leaves a freshly built WcmsInf instead of null.
 */
data class SAPCMM0605V01Resp(
    @SerializedName("bizprtNo")
    val bizprtNo: String = "", //	사업자번호
    @SerializedName("pswd")
    val pswd: String = "", //	비밀번호
    @SerializedName("mpno")
    val mpno: String = "", //	휴대폰번호
    @SerializedName("cdno")
    val cdno: String = "", //	카드번호
    @SerializedName("dlngDvC")
    val dlngDvC: String = "", //	거래구분코드
    @SerializedName("cardVlYm")
    val cardVlYm: String = "", //	카드유효연월
    @SerializedName("aprsCvcNo")
    val aprsCvcNo: String = "", //	검증cvc번호
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "", //	고객관리번호
    @SerializedName("pextMphDscrpnYn")
    val pextMphDscrpnYn: String = "", //	기존 휴대폰번호 표시 여부
    @SerializedName("wcmsInf")
    val wcmsInf: WcmsInf = WcmsInf(),
    @SerializedName("cdnoId")
    val cdnoId: String = "", //	카드번호 Id
): ApiResp()
