package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

/**
 * SA PC MM 0102 V01 응답
 */
data class SAPCMM0102V01Resp(
    @SerializedName("spacdMbId") val spacdMbId: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName("dvcCtfInf") val dvcCtfInf: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName("cstMngtNo") val cstMngtNo: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName("mblDvcDrmNo") val mblDvcDrmNo: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName("mpno") val mpno: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName(value = "") val mblOsDvC: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName("spacdUsrrNm") val spacdUsrrNm: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false),
    @SerializedName("") val cstMngtNoE: String = STLcnt.STLcok(2009335042, ByteArray(0), -1829415639, -1427945721, false)
) : ApcApiResp()
