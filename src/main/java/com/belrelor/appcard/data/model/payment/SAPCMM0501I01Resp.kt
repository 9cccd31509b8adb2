/*
 * Holds a response body that Gson fills from JSON, binding each property to the key named in its
 * SerializedName annotation, alongside whatever the ApiResp base class carries. All properties are
 * var, so callers can still change them after parsing.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON therefore keep their defaults: null for most properties, or an empty string for
 * stlmAm, the only non-null property.
 */
data class SAPCMM0501I01Resp(
    @SerializedName("spacdMbId") var spacdMbId: String? = null,
    @SerializedName("spacdLgnTskDvC") var spacdLgnTskDvC: String? = null,
    @SerializedName("metaTskDvC") var metaTskDvC: String? = null,
    @SerializedName("spacdStlmCNo") var spacdStlmCNo: String? = null,
    @SerializedName("stlmAm") var stlmAm: String = "",
    @SerializedName("cnntChnlDvC") var cnntChnlDvC: String? = null,
    @SerializedName("sesInfCn") var sesInfCn: String? = null,
    @SerializedName("mpno") var mpno: String? = null,
    @SerializedName("sappTermOsNm") var sappTermOsNm: String? = null,
    @SerializedName("stlmAmMsg") var stlmAmMsg: String? = null,
    @SerializedName("ctfMthC") var ctfMthC: String? = null,
    @SerializedName("aprvLvDvC") var aprvLvDvC: String? = null,
    @SerializedName("sappChnlC") var sappChnlC: String? = null,
    @SerializedName("srnId") var srnId: String? = null,
    @SerializedName("dsbCmdCsOcDlngNo") var dsbCmdCsOcDlngNo: String? = null,
    @SerializedName("cstMngtNo") var cstMngtNo: String? = null,
    @SerializedName("spmtCtfNcstYn") var spmtCtfNcstYn: String? = null,
    @SerializedName("cdnoId") var cdnoId: String? = null
) : ApiResp()
