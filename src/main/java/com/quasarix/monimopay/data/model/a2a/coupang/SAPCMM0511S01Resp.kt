package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder
import java.util.ArrayList

// Default string values are produced by the string decoder
class SAPCMM0511S01Resp(
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decodeFourKeys(1075583193, ByteArray(0), 1954644104, -1788729896, -1882722154, false),

    @SerializedName("")
    @Expose
    var smplStlmKndC: String = StringDecoder.decodeFourKeys(1075583193, ByteArray(0), 1954644104, -1788729896, -1882722154, false),

    @SerializedName("")
    @Expose
    var svo: ArrayList<CouPayPossibleCardVo> = ArrayList()
) : ApcApiResp()
