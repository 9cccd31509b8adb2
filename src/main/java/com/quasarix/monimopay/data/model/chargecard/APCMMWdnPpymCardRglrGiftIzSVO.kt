/*
 * Defines a Gson-mapped data class of seven mutable string fields, each read and written under the
 * JSON key named in its SerializedName annotation.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

/**
 * Every field defaults to the same STLcnt.STLcoh call, so an instance built without arguments
 * takes all seven values from that call; equals, hashCode and copy cover all seven fields.
 */
data class APCMMWdnPpymCardRglrGiftIzSVO(
    @SerializedName("cstMngtNo") var cstMngtNo: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false),
    @SerializedName("cdnoId") var cdnoId: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false),
    @SerializedName("inqrDv") var inqrDv: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false),
    @SerializedName("inqrStrtdt") var inqrStrtdt: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false),
    @SerializedName("inqrEnddt") var inqrEnddt: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false),
    @SerializedName("no1PgeSize") var no1PgeSize: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false),
    @SerializedName("nextKey") var nextKey: String = STLcnt.STLcoh(-1164314159, ByteArray(0), 146283431, false)
) {
    /**
     * Replaces the generated toString, joining the fields in declaration order with the literal
     * separators shown.
     */
    override fun toString(): String =
        "" + cstMngtNo + "" + cdnoId + ", inqrDv=" + inqrDv +
            "" + inqrStrtdt + ", inqrEnddt=" + inqrEnddt + "" + no1PgeSize +
            ", nextKey=" + nextKey + ")"
}
