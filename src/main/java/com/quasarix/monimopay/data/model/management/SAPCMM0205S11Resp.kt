/*
 * Gson response model for an ApcApiResp call that carries a customer management number, a card
 * count and a list of SsCard entries, with shared response fields inherited from ApcApiResp.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.StringDecoder

/**
 * Every parameter has a default, so the class can be built with no arguments; cardCt is not
 * checked against spacdList.size.
 */
data class SAPCMM0205S11Resp(
    // 고객 관리 번호
    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String = StringDecoder.STLcop(1282226622, -1102675947, byteArrayOf(), -620253821, 389165969, false),
    @SerializedName("cardCt")
    @Expose
    val cardCt: Int = 0,
    @SerializedName("spacdList")
    @Expose
    val spacdList: List<SsCard> = emptyList(),
) : ApcApiResp()
