package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

// Defaults are encoded strings, decoded at runtime
data class APCPYSpacdOtcAkSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decode(byteArrayOf(), 136462334, -486970709, false),

    @SerializedName("sesInfCn")
    val sesInfCn: String = StringDecoder.decode(byteArrayOf(), 136462334, -486970709, false),

    @SerializedName("cdnoId")
    val cdnoId: String = StringDecoder.decode(byteArrayOf(), 136462334, -486970709, false),

    @SerializedName("gppsNatvIdc")
    val gppsNatvIdc: String = StringDecoder.decode(byteArrayOf(), 136462334, -486970709, false),

    @SerializedName("")
    val ctfMthC: String = StringDecoder.decode(byteArrayOf(), 136462334, -486970709, false),
)
