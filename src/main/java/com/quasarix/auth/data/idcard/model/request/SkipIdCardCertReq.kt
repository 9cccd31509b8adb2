/*
 * Request body for the skip call; its single type field defaults to a value returned by
 * StringDecoder.
 */
package com.quasarix.auth.data.idcard.model.request

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class SkipIdCardCertReq(
    @SerializedName("")
    val type: String = StringDecoder.decodeKeysFirst(-1982603249, -404726899, 683823216, byteArrayOf(), 1853994959, false)
)
