/*
 * Holds two string fields for a Gson-serialized request; each defaults to a value from
 * StringDecoder.decode when no argument is passed.
 */
package com.quasarix.common.domain.model.tts

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class TtsFileInfoReqData(
    @SerializedName("") val mnmTtsSvDvC: String = StringDecoder.decode(ByteArray(0), -1450084879, 585131499, false),
    @SerializedName("fcstBrchId") val fcstBrchId: String = StringDecoder.decode(ByteArray(0), -1450084879, 585131499, false)
) {
    /**
     * Puts mnmTtsSvDvC first and fcstBrchId second, in declaration order, in the returned text.
     */
    override fun toString(): String = "" + mnmTtsSvDvC + "" + fcstBrchId + ""
}
