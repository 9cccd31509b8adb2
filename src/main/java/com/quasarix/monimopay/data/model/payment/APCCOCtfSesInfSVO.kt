/*
 * Gson model that pairs a customer management number with session information content; both
 * mutable fields start from the same decoded default value.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCCOCtfSesInfSVO (
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode4Keys(-2109543857, -232385593, -1510375479, -367376310, byteArrayOf(), false),
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decode4Keys(-2109543857, -232385593, -1510375479, -367376310, byteArrayOf(), false),
) {

    /**
     * Prints the two field values one after the other.
     */
    override fun toString(): String = "" + cstMngtNo + "" + sesInfCn + ""
}
