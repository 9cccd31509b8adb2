/*
 * Response model with one Gson-exposed field, bird, whose default value comes from a StringDecoder
 * call rather than a literal.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * toString prints the bird value alone, without the class name.
 */
data class SAPCMM0801S01Resp(
    @Expose @SerializedName("bird")
    var bird: String = StringDecoder.decodeThreeKeysThenBytes(-1727464460, -540991274, -1633095499, ByteArray(0), false)
) : ApcApiResp() {
    // Renders only the field value
    override fun toString(): String = "" + bird + ""
}
