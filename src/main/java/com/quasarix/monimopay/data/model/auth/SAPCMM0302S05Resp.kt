package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * 인증 토큰 유효성 (Token Verify)
 */
data class SAPCMM0302S05Resp(
    @SerializedName("")
    val fprtCtfEtxtSesDvC: String = StringDecoder.decode(byteArrayOf(), -1741933167, 1834086136, 747425324, -429478546, false),

    @SerializedName("fprtSesInfCn")
    val fprtSesInfCn: String = StringDecoder.decode(byteArrayOf(), -1741933167, 1834086136, 747425324, -429478546, false),

    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decode(byteArrayOf(), -1741933167, 1834086136, 747425324, -429478546, false),

    @SerializedName("sesInfCn")
    val sesInfCn: String = StringDecoder.decode(byteArrayOf(), -1741933167, 1834086136, 747425324, -429478546, false),

    @SerializedName("fprtCtfUseYn")
    val fprtCtfUseYn: String = StringDecoder.decode(byteArrayOf(), -1741933167, 1834086136, 747425324, -429478546, false),
) : ApcApiResp()
