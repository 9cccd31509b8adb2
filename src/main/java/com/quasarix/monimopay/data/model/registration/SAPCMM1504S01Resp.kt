/*
 * Gson fills this response type from six JSON keys, held as nullable strings, and it extends
 * ApcApiResp.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can call
 * that constructor, and any key missing from the JSON keeps its STLcnt.STLcoh default.
 */
data class SAPCMM1504S01Resp(
    @SerializedName("aprno")
    val aprno: String? = STLcnt.STLcoh(-496171070, ByteArray(0), 64823516, false),
    @SerializedName("aprAm")
    val aprAm: String? = STLcnt.STLcoh(-496171070, ByteArray(0), 64823516, false),
    @SerializedName("aprDt")
    val aprDt: String? = STLcnt.STLcoh(-496171070, ByteArray(0), 64823516, false),
    @SerializedName("aprHh")
    val aprHh: String? = STLcnt.STLcoh(-496171070, ByteArray(0), 64823516, false),
    @SerializedName("mrcNm")
    val mrcNm: String? = STLcnt.STLcoh(-496171070, ByteArray(0), 64823516, false),
    @SerializedName("")
    val rspC: String? = STLcnt.STLcoh(-496171070, ByteArray(0), 64823516, false)
) : ApcApiResp()
