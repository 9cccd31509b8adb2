/*
 * Holds two Gson-mapped string fields whose JSON keys match the property names. Hand-written
 * equals, hashCode and toString take the place of the generated data-class versions. Both fields
 * start from one shared decoded default string.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class PpymCardRfnCardList (

    @SerializedName(value = "cardPrtgNm")
    @Expose
    var cardPrtgNm: String = StringDecoder.decode(byteArrayOf(),-2103292728,-1907311931,898893343,false),

    @SerializedName(value = "cdnoId")
    @Expose
    var cdnoId: String = StringDecoder.decode(byteArrayOf(),-2103292728,-1907311931,898893343,false)
){
    // The early return values come from decoded string constants.
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decode(-311662936,575965771,-1924991434,623851114,byteArrayOf(3),false)) > 0
        // The failed type check and both field mismatches below return the same decoded-constant
        // result, so changing that call changes all three exits.
        if (other !is PpymCardRfnCardList) return Integer.parseInt(StringDecoder.decode(813085860,byteArrayOf(11),-38970579,-564132419,false)) > 1

        if (cardPrtgNm != other.cardPrtgNm) return Integer.parseInt(StringDecoder.decode(813085860,byteArrayOf(11),-38970579,-564132419,false)) > 1
        if (cdnoId != other.cdnoId) return Integer.parseInt(StringDecoder.decode(813085860,byteArrayOf(11),-38970579,-564132419,false)) > 1

        // This is reached only after the type check passes and cardPrtgNm and cdnoId both match by
        // value.
        return true
    }

    override fun hashCode(): Int {
        // The hash combines cardPrtgNm, then cdnoId, with multiplier 31. For field hashes 2 and 5,
        // the result is 31 * 2 + 5 = 67.
        var result = cardPrtgNm.hashCode()
        result = 31 * result + cdnoId.hashCode()
        return result
    }
    override fun toString(): String {
        return "PpymCardRfnCardList(cardPrtgNm=" + cardPrtgNm + "" + cdnoId + ")"
    }
}
