/*
 * Single-field Gson body carrying the customer management number, which defaults to a
 * StringDecoder result.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * APC 카드 리스트 동기화
 */
data class SAPCMM0208S04SVO(
    @Expose
    @SerializedName(/* value = */ "cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeText(1264394136, -1971044682, 765324589, ByteArray(0), false)
) {
    /**
     * Prints the number alone.
     */
    override fun toString(): String = cstMngtNo
}
