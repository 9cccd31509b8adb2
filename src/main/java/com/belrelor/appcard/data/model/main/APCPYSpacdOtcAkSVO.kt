/*
 * Carries five read-only string fields that Gson serializes under their annotated JSON keys.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class APCPYSpacdOtcAkSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("sesInfCn")
    val sesInfCn: String = "",
    @SerializedName("cdnoId")
    val cdnoId: String = "",
    @SerializedName("gppsNatvIdc")
    val gppsNatvIdc: String = "",
    @SerializedName("ctfMthC")
    val ctfMthC: String = ""
)
