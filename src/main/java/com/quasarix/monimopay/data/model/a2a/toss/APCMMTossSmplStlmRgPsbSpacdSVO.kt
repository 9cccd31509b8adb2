/*
 * Data holder with two Gson-exposed string fields, cstMngtNo and smplStlmKndC, each defaulting to
 * a value computed when the object is constructed.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.STLcnt

data class APCMMTossSmplStlmRgPsbSpacdSVO(

    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = STLcnt.STLcor(91482408, -247031790, -124022497, -1167052273, ByteArray(0), false),

    @Expose
    @SerializedName("")
    var smplStlmKndC: String = STLcnt.STLcog(byteArrayOf(), 77374990, -1177580192, false)

) {
    /**
     * Joins cstMngtNo and smplStlmKndC in that order, so a default-built instance prints both of
     * its computed defaults.
     */
    override fun toString(): String = "" + cstMngtNo + "" + smplStlmKndC + ""
}
