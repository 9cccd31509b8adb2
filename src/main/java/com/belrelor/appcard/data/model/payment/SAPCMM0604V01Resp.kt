/*
 * Gson-mapped payment response that shares six fields with SAPCMM0604I02Resp, with spacdStlmCNo
 * and sesInfCn in place of rspC and stlmC.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * The fields are vars, so callers can overwrite them after parsing; data-class equality compares
 * only these eight and ignores any state declared in ApiResp.
 */
data class SAPCMM0604V01Resp(
    @SerializedName("spacdStlmCNo")
    var spacdStlmCNo: String = "",

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",

    @SerializedName("metaTskDvC")
    var metaTskDvC: String = "",

    @SerializedName("cnntChnlDvC")
    var cnntChnlDvC: String = "",

    @SerializedName("spacdLgnTskDvC")
    var spacdLgnTskDvC: String = "",

    @SerializedName("srnId")
    var srnId: String = "",

    @SerializedName("dlngNo")
    var dlngNo: String = "",

    @SerializedName("sesInfCn")
    var sesInfCn: String = "",
): ApiResp()
