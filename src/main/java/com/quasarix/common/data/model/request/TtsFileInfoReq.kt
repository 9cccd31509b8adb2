/*
 * Request model with two string fields whose defaults come from StringDecoder.decryptString, and
 * no serialization-name annotations. toMapper copies both values from a TtsFileInfoReqData into a
 * new instance, while equals and hashCode are written by hand over those same two fields.
 */
package com.quasarix.common.data.model.request

import com.quasarix.common.domain.model.tts.TtsFileInfoReqData
import com.quasarix.network.model.base.ApiRequest
import unnamed.StringDecoder

data class TtsFileInfoReq(
    val mnmTtsSvDvC: String = StringDecoder.decryptString(-642212255, -1874041632, 1319899042, ByteArray(0), -1521452320, false),
    val fcstBrchId: String = StringDecoder.decryptString(-642212255, -1874041632, 1319899042, ByteArray(0), -1521452320, false)
) : ApiRequest<TtsFileInfoReqData, TtsFileInfoReq>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TtsFileInfoReq) return false

        if (mnmTtsSvDvC != other.mnmTtsSvDvC) return false
        if (fcstBrchId != other.fcstBrchId) return false

        return true
    }

    /**
     * Folds the two hashes as 31 times the first plus the second, matching the fields equals
     * checks.
     */
    override fun hashCode(): Int {
        var result = mnmTtsSvDvC.hashCode()
        result = 31 * result + fcstBrchId.hashCode()
        return result
    }

    /**
     * Uses only data, never this instance's fields, so the result depends solely on the source
     * object.
     */
    override fun toMapper(data: TtsFileInfoReqData): TtsFileInfoReq {
        return TtsFileInfoReq(data.mnmTtsSvDvC, data.fcstBrchId)
    }

    /**
     * Concatenates the two values with nothing between them, so "A" and "B" print as "AB".
     */
    override fun toString(): String {
        return "" +
                "$mnmTtsSvDvC" +
                "" +
                "$fcstBrchId" +
                ""
    }
}
