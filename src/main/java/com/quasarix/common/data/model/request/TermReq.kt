/*
 * Request model whose two string fields are written to JSON under the names given by
 * @SerializedName, with defaults produced by StringDecoder.decodeString. toMapper builds a fresh
 * TermReq from a TermRequestData, and equals and hashCode both depend on exactly these two fields.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.network.model.base.ApiRequest
import unnamed.StringDecoder

data class TermReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = StringDecoder.decodeString(356682955, -1465790440, ByteArray(0), -546540000, -241644256, false),
    @SerializedName("mnmSrnId")
    val mnmSrnId: String = StringDecoder.decodeString(356682955, -1465790440, ByteArray(0), -546540000, -241644256, false)
) : ApiRequest<TermRequestData, TermReq>() {

    /**
     * Reads nothing from the receiver and returns a new instance copied from data, so any TermReq,
     * even one built with defaults, can act as the mapper.
     */
    override fun toMapper(data: TermRequestData): TermReq {
        return TermReq(data.mnmCstMngtNo, data.mnmSrnId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermReq) return false

        if (mnmCstMngtNo != other.mnmCstMngtNo) return false
        if (mnmSrnId != other.mnmSrnId) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, as 31 times the first hash plus the
     * second, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = mnmCstMngtNo.hashCode()
        result = 31 * result + mnmSrnId.hashCode()
        return result
    }

    /**
     * Joins the two values with no separator and appends a closing parenthesis, so values "A" and
     * "B" print as "AB)".
     */
    override fun toString(): String {
        return "" +
                "$mnmCstMngtNo" +
                "" +
                "$mnmSrnId" +
                ")"
    }
}
