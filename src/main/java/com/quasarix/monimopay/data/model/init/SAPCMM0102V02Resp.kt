/*
 * Holds the response of an init API call as a Gson-mapped Kotlin data class that extends
 * ApcApiResp, with eight string fields bound to JSON keys through SerializedName.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, and any key absent from the JSON keeps its default. All eight defaults come from the same
 * StringDecoder.decode call with identical arguments.
 */
data class SAPCMM0102V02Resp (
    @SerializedName("spacdMbId") val spacdMbId: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // 간편결제MBID(SPACD_MB_ID)
    @SerializedName("dvcCtfInf") val dvcCtfInf: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // 디바이스인증정보(DVC_CTF_INF)
    @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // 고객관리번호(CST_MNGT_NO)
    @SerializedName("mblDvcDrmNo") val mblDvcDrmNo: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // MBL_DVC_DRM_NO
    @SerializedName("mpno") val mpno: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // 전화번호(MPNO)
    @SerializedName("") val mblOsDvC: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // 모바일OS구분코드(MBL_OS_DV_C)
    @SerializedName("spacdUsrrNm") val spacdUsrrNm: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false), // 간편결제사용자명(SPACD_USRR_NM)
    @SerializedName("") val cstMngtNoE: String = StringDecoder.decode(131275681, ByteArray(0), 271946623, false) // 고객관리번호(E)(CST_MNGT_NO_E)
): ApcApiResp()
