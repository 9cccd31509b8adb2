/*
 * Holds one customer management number that Gson maps from the cstMngtNo key; its default comes
 * from a StringDecoder call.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class SAPCMM0103S01SVO(
    // 1.고객관리번호 (cstMngtNo)
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.STLcop(1820194420, -178219144, ByteArray(0), -1989922439, -992185813, false)
) {
    /**
     * Returns the bare field value instead of the generated data-class text.
     */
    override fun toString(): String = "" + cstMngtNo + ""
}
