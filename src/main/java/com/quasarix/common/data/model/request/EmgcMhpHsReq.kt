package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Request values, serialized both by Gson and by kotlinx.serialization.
 */
@Serializable
data class EmgcMhpHsReq(
    @SerializedName("frnm")
    val frnm: String = StringDecoder.decodeString(-1240846150, ByteArray(0), 552003671, false),
    @SerializedName("")
    val mtcmcoDvC: String = StringDecoder.decodeString(-1240846150, ByteArray(0), 552003671, false),
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decodeString(-1240846150, ByteArray(0), 552003671, false),
    @SerializedName("bird")
    val bird: String = StringDecoder.decodeString(-1240846150, ByteArray(0), 552003671, false),
    @SerializedName("")
    val sexC: String = StringDecoder.decodeString(-1240846150, ByteArray(0), 552003671, false),
    @SerializedName("ctfChar")
    val ctfChar: String = StringDecoder.decodeString(-1240846150, ByteArray(0), 552003671, false)
) {
    // Plain concatenation of the values, without field names.
    override fun toString(): String = "$frnm$mtcmcoDvC$mpno$bird$sexC$ctfChar"
}
