/*
 * Extends ApiResp with pswd, cstMngtNo and sesInfCn, each @Expose-marked and bound by Gson to its
 * JSON key.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Omitted constructor arguments default to empty strings.
 */
data class SAPCMM0304V02Resp(
    @Expose
    @SerializedName("pswd")
    val pswd: String = "", //비밀번호

    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "", //고객관리번호

    @Expose
    @SerializedName("sesInfCn")
    val sesInfCn: String = "" //세션정보 내용
) : ApiResp()
