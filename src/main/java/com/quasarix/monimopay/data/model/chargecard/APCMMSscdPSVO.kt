/*
 * Gson-mapped holder for a single customer management number.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Its only field defaults to a StringDecoder.decode result.
 */
data class APCMMSscdPSVO (
    @SerializedName("cstMngtNo")
    var cstMngtNo : String = StringDecoder.decode(983024908, -835703531, ByteArray(0), -370506167, -1314066821, false)
)
