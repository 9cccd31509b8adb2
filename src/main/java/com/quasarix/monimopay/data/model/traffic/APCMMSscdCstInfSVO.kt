/*
 * Holds one string field, cstMngtNo, which Gson maps to and from the JSON key of the same name.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Without a constructor argument, cstMngtNo defaults to the result of StringDecoder.decode.
 */
data class APCMMSscdCstInfSVO(
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decode(-1057902858, 1212615774, -68547651, -1525067976, ByteArray(0), false)
) {
    /**
     * Returns just the raw cstMngtNo value, with no class name or field label.
     */
    override fun toString(): String = "" + cstMngtNo + ""
}
