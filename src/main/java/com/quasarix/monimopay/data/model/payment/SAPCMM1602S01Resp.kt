/*
 * Response model that Gson fills from JSON, adding five String fields to the ApcApiResp base; each
 * field starts with the value of the same STLcnt.STLcoo call.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use,
 * keeping those defaults for keys the JSON omits; stlmTpc maps to the key "stlmTpc".
 */
data class SAPCMM1602S01Resp(
    @SerializedName("")
    var rspC: String = STLcnt.STLcoo(-1469727387, ByteArray(0), 548756684, -2107637976, 235093030, false),

    @SerializedName("stlmTpc")
    var stlmTpc: String = STLcnt.STLcoo(-1469727387, ByteArray(0), 548756684, -2107637976, 235093030, false),

    @SerializedName("")
    var kbcdOnlStlmCSn: String = STLcnt.STLcoo(-1469727387, ByteArray(0), 548756684, -2107637976, 235093030, false),

    @SerializedName("")
    var kbcdOnlStlmCtfDrmNo: String = STLcnt.STLcoo(-1469727387, ByteArray(0), 548756684, -2107637976, 235093030, false),

    @SerializedName("")
    var kbcdOnlStlmCtfAkSn: String = STLcnt.STLcoo(-1469727387, ByteArray(0), 548756684, -2107637976, 235093030, false),


    ) : ApcApiResp()
