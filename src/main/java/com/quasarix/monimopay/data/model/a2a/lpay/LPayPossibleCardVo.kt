/*
 * Holds one card from the lookup of cards the pay service can register, as four mutable
 * Gson-mapped strings. Because every parameter has a default, Kotlin emits a no-argument
 * constructor, so keys absent from the JSON keep their decoded defaults.
 */
package com.quasarix.monimopay.data.model.a2a.lpay

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

// 페이 등록 가능 카드 조회시 카드 값.
data class LPayPossibleCardVo (
    // Defaults are encoded string literals
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decodeTripleKey(-352285375, 1004002489, 2049293970, ByteArray(0), false),
    @SerializedName("vtCdno")
    var vtCdno: String = StringDecoder.decodeTripleKey(-352285375, 1004002489, 2049293970, ByteArray(0), false),
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decodeTripleKey(-352285375, 1004002489, 2049293970, ByteArray(0), false),
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeTripleKey(-352285375, 1004002489, 2049293970, ByteArray(0), false)
) {
    /**
     * Only cdnoId gets a label; the other three values follow it with no separator.
     */
    override fun toString(): String =
        "LPayPossibleCardVo(cdnoId=" + cdnoId + "" + vtCdno + "" + sesInfCn + "" + cstMngtNo + ")"
}
