/*
 * Gson-mapped response carrying two string fields beside what ApiResp holds.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Both fields stay empty strings when the JSON omits them.
 */
data class SAPCMM0604S01Resp(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",

    @SerializedName("sesInfCn")
    var sesInfCn: String = "",
): ApiResp()
