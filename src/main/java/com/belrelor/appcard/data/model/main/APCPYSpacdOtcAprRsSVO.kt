/*
 * Holds six read-only string fields that Gson reads and writes under the JSON keys given by their
 * annotations.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * Any field not passed to the constructor starts as an empty string rather than null.
 */
data class APCPYSpacdOtcAprRsSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("cdnoId")
    val cdnoId: String = "",
    @SerializedName("otcNo")
    val otcNo: String = "",
    @SerializedName("otcIsAkDtm")
    val otcIsAkDtm: String = "",
    @SerializedName("aprRsInqrStrtDtm")
    val aprRsInqrStrtDtm: String = "",
    @SerializedName("aprRsInqrEndDtm")
    val aprRsInqrEndDtm: String = ""
)
