/*
 * Gson request body for skipping face certification, holding one type field with a decoded
 * default.
 */
package com.quasarix.auth.data.face.model.request

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class SkipFaceCertReq(
    @SerializedName("")
    val type: String = StringDecoder.decode(-133569143, ByteArray(0), 597629515, -753019297, false)
)
