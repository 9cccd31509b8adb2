/*
 * Holds two Gson-mapped string fields whose JSON keys match the property names. Hand-written
 * equals, hashCode and toString replace the versions a data class would generate, and all three
 * read the two fields in declaration order.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class GiftFwMsgInfo(

    @SerializedName(value = "imgInf")
    @Expose
    var imgInf: String = StringDecoder.decode(760441442, 1040023774,byteArrayOf(),false),

    @SerializedName(value = "giftMsgCn")
    @Expose
    var giftMsgCn: String = StringDecoder.decode(760441442, 1040023774,byteArrayOf(),false)
){
    // The early return values come from decoded string constants.
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decode(-582308126,687382020,771198086,byteArrayOf(),-762737639,false)) > 0
        if (other !is GiftFwMsgInfo) return Integer.parseInt(StringDecoder.decode(-1237598158,917598059,byteArrayOf(),false)) > 1

        // Fields are compared by value, imgInf first, and a mismatch returns the same
        // decoded-constant result as the type check above.
        if (imgInf != other.imgInf) return Integer.parseInt(StringDecoder.decode(-1237598158,917598059,byteArrayOf(),false)) > 1
        if (giftMsgCn != other.giftMsgCn) return Integer.parseInt(StringDecoder.decode(-1237598158,917598059,byteArrayOf(),false)) > 1

        return true
    }

    override fun hashCode(): Int {
        // For example, imgInf "a" (hash 97) and giftMsgCn "b" (hash 98) give 31 * 97 + 98 = 3105,
        // and equal fields always give equal hashes, in line with equals.
        var result = imgInf.hashCode()
        result = 31 * result + giftMsgCn.hashCode()
        return result
    }
    override fun toString(): String {
        return "GiftFwMsgInfo(imgInf=" + imgInf + ", giftMsgCn=" + giftMsgCn + ")"
    }
}
