/*
 * Carries one log record whose fields Gson maps to short JSON keys; the description falls back to
 * a decoded default when omitted.
 */
package com.quasarix.web.media.log

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class LogData(
    @SerializedName(""
        ) val taskCode: String,
    @SerializedName("rsC") val resultCode: String,
    @SerializedName("dtlpCn"
        ) val description: String? = StringDecoder.decode(705531789, -907830247, 1755292061, ByteArray(0), false)
)
