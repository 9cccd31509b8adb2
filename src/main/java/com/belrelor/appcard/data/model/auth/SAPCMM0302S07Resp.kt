/*
 * Gson-mapped response that adds two mutable string fields to ApiResp; because every field has a
 * default, fields absent from the JSON stay empty strings.
 */
package com.belrelor.appcard.data.model.auth

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0302S07Resp(
    // 고객관리번호
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",
    // 메시지코드
    @SerializedName("msgC")
    var msgC: String = ""


) : ApiResp()
