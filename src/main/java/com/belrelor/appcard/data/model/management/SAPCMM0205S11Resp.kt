package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * SAPCMM0205S11 응답
 */

data class SAPCMM0205S11Resp(
    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String="",
    @SerializedName("cardCt")
    @Expose
    val cardCt: Int = 0,
    @SerializedName("spacdList")
    @Expose
    val spacdList: List<Card>  = emptyList()
) : ApiResp()
