/*
 * Holds eight string values mapped to and from JSON by Gson through each field's SerializedName
 * key, with hand-written equality, hashing and text output. All eight fields take part in equals
 * and hashCode, in declaration order, so objects that compare equal also hash equal. Any field
 * added or removed must be mirrored in all three methods.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

// Every default value is decoded at runtime by StringDecoder.
data class APCMMSpacdLgnStlmCCrtSVO(
    @SerializedName("")
    var rspC: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("")
    var stlmC: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("")
    var metaTskDvC: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("")
    var cnntChnlDvC: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("")
    var spacdLgnTskDvC: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("srnId")
    var srnId: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("dlngNo")
    var dlngNo: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false),
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(ByteArray(0), 1343814323, -854745139, -30343159, -1490111729, false)
) {
    /**
     * Returns true at once for the same instance and false for any other type. It then compares
     * the fields one by one with structural string equality and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is APCMMSpacdLgnStlmCCrtSVO) return false
        if (rspC != other.rspC) return false
        if (stlmC != other.stlmC) return false
        if (metaTskDvC != other.metaTskDvC) return false
        if (cnntChnlDvC != other.cnntChnlDvC) return false
        if (spacdLgnTskDvC != other.spacdLgnTskDvC) return false
        if (srnId != other.srnId) return false
        if (dlngNo != other.dlngNo) return false
        if (cstMngtNo != other.cstMngtNo) return false
        return true
    }

    /**
     * Folds the field hashes in declaration order, multiplying by 31 each step and letting Int
     * overflow wrap. With two fields the result would be 31 * rspC.hashCode() + stlmC.hashCode().
     * Because every field is a mutable var, reassigning one after the object is stored in a
     * hash-based set or map changes its hash, so lookups can then miss it.
     */
    override fun hashCode(): Int {
        var result = rspC.hashCode()
        result = (
            31 * result + stlmC.hashCode())
        result = (
            31 * result + metaTskDvC.hashCode())
        result = (
            31 * result +
            cnntChnlDvC.hashCode())
        result = (
            31 * result +
            spacdLgnTskDvC.hashCode())
        result = (
            31 * result + srnId.hashCode())
        result = (
            31 * result + dlngNo.hashCode())
        return (
            31 * result + cstMngtNo.hashCode())
    }

    /**
     * Joins all eight field values in declaration order, with a literal piece before, between and
     * after them.
     */
    override fun toString(): String {
        return "" +
                rspC +
                "" +
                stlmC +
                "" +
                metaTskDvC +
                "" +
                cnntChnlDvC +
                "" +
                spacdLgnTskDvC +
                "" +
                srnId +
                "" +
                dlngNo +
                "" +
                cstMngtNo +
                ""
    }
}
