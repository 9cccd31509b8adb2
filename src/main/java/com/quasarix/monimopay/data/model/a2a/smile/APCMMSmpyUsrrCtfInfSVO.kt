/*
 * Holds two string fields that Gson writes and reads under the keys cstMngtNo and cdnoId, both
 * marked @Expose.
 */
package com.quasarix.monimopay.data.model.a2a.smile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Both fields default to the same decoded string, so an instance built without arguments has
 * identical values in each.
 */
data class APCMMSmpyUsrrCtfInfSVO(
    @Expose
    @SerializedName(value = "cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeString(-1343673604, ByteArray(0), -382759432, false),
    @Expose
    @SerializedName(value = "cdnoId")
    var cdnoId: String = StringDecoder.decodeString(-1343673604, ByteArray(0), -382759432, false),
)
