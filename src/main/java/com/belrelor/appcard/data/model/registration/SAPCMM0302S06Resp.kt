/*
 * Extends ApiResp with four @Expose-marked string fields that Gson binds to same-named JSON keys.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Each field defaults to an empty string when no value is passed.
 */
data class SAPCMM0302S06Resp(
    @Expose
    @SerializedName("pswd")
    val pswd: String = "",  //패스워드

    @Expose
    @SerializedName("pswdVdtTkn")
    val pswdVdtTkn: String = "",  // 비밀번호 유효성 검증 토큰값

    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",  // 고객관리번호

    @Expose
    @SerializedName("sesInfCn")
    val sesInfCn: String = ""  //세션 정보 내용

) : ApiResp()
