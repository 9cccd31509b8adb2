/*
 * Gson maps this nine-field model to and from JSON using the names given in its SerializedName
 * annotations. Every field is a mutable String whose default comes from the same
 * StringDecoder.decode call with identical arguments, so all fields of a default instance start
 * equal. The only custom behaviour is toString, which joins the field values in declaration order.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * As a data class, equals, hashCode and copy use all nine constructor properties; because they are
 * vars, changing one after insertion into a hash-based collection changes its hash.
 */
data class APCMMWdnPpymCardRglrChgeSVO (

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("rglrGiftProcsDv")
    var rglrGiftProcsDv: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("cstMpno")
    var cstMpno: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("aprCdnoId")
    var aprCdnoId: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("")
    var pUseYn: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("rglrGiftChgeDt")
    var rglrGiftChgeDt: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("chgeAm")
    var chgeAm: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false),
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decode(868428757, 1987456321, -1410611698, byteArrayOf(), -1585040568, false)
) {
    /**
     * Replaces the generated data-class toString: values are joined in constructor order with the
     * literal strings shown, and field names are left out.
     */
    override fun toString(): String {
        return "" + cstMngtNo + "" + cdnoId + "" +
                rglrGiftProcsDv + "" + cstMpno + "" + aprCdnoId + "" + pUseYn +
                "" + rglrGiftChgeDt + "" + chgeAm + "" + sesInfCn + ""
    }
}
