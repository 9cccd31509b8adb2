/*
 * Gson model holding two exposed, mutable string fields that serialize under the names given in
 * their SerializedName annotations.
 */
package com.quasarix.monimopay.data.model.a2a.baemin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Each default comes from a StringDecoder call, evaluated only when the constructor omits that
 * argument.
 */
data class APCMMBmpyRgPsbSpacdSVO(
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decode(1154914870, 167751354, -419080550, byteArrayOf(), 741467282, false),

    @SerializedName("")
    @Expose
    var smplStlmKndC: String = StringDecoder.decrypt(-389804316, byteArrayOf(), 1890699423, 1302851033, false)
) {
    // Plain concatenation of both values, without labels
    override fun toString(): String = "" + cstMngtNo + "" + smplStlmKndC + ""
}
