/*
 * Holds four read-only string fields that Gson maps to and from the JSON keys named in their
 * @SerializedName annotations.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.SerializedName

data class APCCSMndtPrvAgYnInqrSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("spacdPrvId")
    val spacdPrvId: String = "",
    @SerializedName("sappChnlC")
    val sappChnlC: String = "",
    @SerializedName("sesInfCnAkYn")
    val sesInfCnAkYn: String = ""
)
