/*
 * Maps an API response through Gson, holding the cstMngtNo and smplStlmKndC strings and a list of
 * BaeminPossibleCardVo entries on top of the shared ApcApiResp base.
 */
package com.quasarix.monimopay.data.model.a2a.baemin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and svo starts as an
 * empty list rather than null.
 */
data class SAPCMM0512S01Resp(
    @SerializedName("cstMngtNo") @Expose var cstMngtNo: String =
        StringDecoder.decodeString(-696995125, -604788763, ByteArray(0), -1588948967, false),
    @SerializedName("") @Expose var smplStlmKndC: String =
        StringDecoder.decodeString(-696995125, -604788763, ByteArray(0), -1588948967, false),
    @SerializedName("") @Expose var svo: ArrayList<BaeminPossibleCardVo> = arrayListOf(),
) : ApcApiResp()
