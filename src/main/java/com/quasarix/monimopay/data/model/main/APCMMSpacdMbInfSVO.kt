/*
 * Holds one rrno value for Gson mapping, declared var so callers can reassign it after
 * construction; StringDecoder supplies its default.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCMMSpacdMbInfSVO(
    // 1. 등록번호
    @SerializedName("rrno")
    var rrno: String = StringDecoder.STLcor(-643911742, 1841917391, -537529278, 658213323, ByteArray(0), false)
) {
    override fun toString(): String = "" + rrno + ""
}
