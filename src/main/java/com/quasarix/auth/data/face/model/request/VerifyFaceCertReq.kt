/*
 * Gson request body for face verification; the image property is sent under the liveImage key, and
 * both fields share the same decoded default.
 */
package com.quasarix.auth.data.face.model.request

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class VerifyFaceCertReq(
    @SerializedName("userId")
    val userId: String = StringDecoder.decode(659386384, ByteArray(0), 1429381929, 886465710, false),
    @SerializedName("liveImage")
    val image: String = StringDecoder.decode(659386384, ByteArray(0), 1429381929, 886465710, false)
)
