/*
 * Request body for the verify call; the userId field defaults to a value returned by StringDecoder
 * when none is passed.
 */
package com.quasarix.auth.data.idcard.model.request

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class VerifyIdCardCertReq(
    @SerializedName("userId")
    val userId: String = StringDecoder.decodeBytesFirst(byteArrayOf(), -1574523516, -746043522, -1482203445, false)
)
