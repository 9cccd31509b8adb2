/*
 * Holds a payment response body that Gson fills from JSON by the @SerializedName keys, on top of
 * whatever ApiResp already declares.
 */
package com.belrelor.appcard.data.model.payment

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * key missing from the JSON then stays an empty string, and renaming a property leaves its JSON
 * key unchanged.
 */
data class SAPCMM0604I02Resp(
    @SerializedName("rspC")
    var rspC: String = "",

    @SerializedName("stlmC")
    var stlmC: String = "",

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

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",
): ApiResp()
