/*
 * Holds five string fields that Gson maps to and from JSON under the names in each
 * @SerializedName, with @Expose including them when Gson filters on exposure. Every default comes
 * from the same StringDecoder.decode call, and toString chains the current values.
 */
package com.quasarix.monimopay.data.model.a2a.lpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * As a data class, equals, hashCode and copy cover all five constructor properties, and var lets
 * callers reassign them after Gson fills them.
 */
data class APCMMLpayCardSmplRgAkISVO(
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo       : String = StringDecoder.decode(ByteArray(0), -253488010, -255836703, false)     //고객_관리번호
,   @SerializedName("cdnoId")
    @Expose
    var cdnoId          : String = StringDecoder.decode(ByteArray(0), -253488010, -255836703, false)     //카드일련번호
,   @SerializedName("akPh")
    @Expose
    var akPh            : String = StringDecoder.decode(ByteArray(0), -253488010, -255836703, false)
,   @SerializedName("sesInfCn")
    @Expose
    var sesInfCn        : String = StringDecoder.decode(ByteArray(0), -253488010, -255836703, false)     //세션별_정보_내용
,   @SerializedName("")
    @Expose
    var smplStlmKndC    : String = StringDecoder.decode(ByteArray(0), -253488010, -255836703, false)

) {
    // Field values joined without separators
    override fun toString(): String {
        // Different values can give the same text, e.g. cstMngtNo "AB" with cdnoId "C" matches "A"
        // with "BC".
        return "" + cstMngtNo + "" + cdnoId + "" + akPh +
                "" + sesInfCn + "" + smplStlmKndC + ""
    }
}
