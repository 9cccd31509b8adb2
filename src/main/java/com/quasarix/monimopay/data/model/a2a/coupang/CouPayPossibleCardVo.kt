/*
 * Holds four string values that Gson reads from and writes to JSON under the keys given in each
 * SerializedName. Every property defaults to the result of the same decodeString call, so a
 * no-argument instance holds four equal values until they are set.
 */
package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class CouPayPossibleCardVo(
    @Expose
    @SerializedName("cdnoId")
    var cdnoId : String = StringDecoder.decodeString(byteArrayOf(), 706994694, 1620861194, 1707279826, false),

    @Expose
    @SerializedName("cdnoIdEncr")
    var cdnoIdEncr : String = StringDecoder.decodeString(byteArrayOf(), 706994694, 1620861194, 1707279826, false),

    @Expose
    @SerializedName("vtCdno")
    var vtCdno : String = StringDecoder.decodeString(byteArrayOf(), 706994694, 1620861194, 1707279826, false),

    @Expose
    @SerializedName("sesInfCn")
    var sesInfCn : String = StringDecoder.decodeString(byteArrayOf(), 706994694, 1620861194, 1707279826, false)
) {
    /**
     * Joins the four values in declaration order with nothing between them and appends a closing
     * parenthesis.
     */
    override fun toString(): String = "" + cdnoId + "" + cdnoIdEncr + "" + vtCdno + "" + sesInfCn + ")"
}
