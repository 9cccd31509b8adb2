/*
 * Holds one charge-card list entry as fourteen mutable string fields that Gson maps to and from
 * JSON keys through the SerializedName annotations. Each field starts from the same
 * StringDecoder.decode call with identical arguments. The hand-written equals, hashCode and
 * toString replace the data-class versions, and each walks the fields in declaration order. equals
 * and hashCode read the same fourteen fields, so equal items hash alike and can serve as map keys
 * or set elements while their fields stay unchanged.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from a JSON payload leave their fields at the default. The fields are var, so
 * changing one after the item is put in a HashSet or HashMap changes its hash and can leave it
 * unreachable there.
 */
data class SpacdListItem(
    @Expose
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("cardCntrNo")
    var cardCntrNo: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("")
    var cardDvC: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("pssCstMngtNo")
    var pssCstMngtNo: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("")
    var fncPdC: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("")
    var bgdPdC: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("")
    var bgdAlncPdC: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("fstEntDt")
    var fstEntDt: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("fstCardIsDt")
    var fstCardIsDt: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("pssBizprtNo")
    var pssBizprtNo: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("isBizprtNo")
    var isBizprtNo: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("isCstMngtNo")
    var isCstMngtNo: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("spacdCstMngtNo")
    var spacdCstMngtNo: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    ),
    @Expose
    @SerializedName("cardStc")
    var cardStc: String = StringDecoder.decode(
        915344309,
        1777080855,
        -2082133649,
        ByteArray(0),
        false
    )
) {
    // Checks identity, then type, then each field in declaration order, and returns at the first
    // mismatch; the first four results come from decoded values converted to Int and compared
    // against 0 or 1.
    override fun equals(other: Any?): Boolean {
        // Early results are taken from encoded numeric constants
        if (this === other) return StringDecoder.decode(
            1642799198,
            -172083155,
            byteArrayOf(),
            -1957660080,
            -491497271,
            false
        ).toInt() > 0
        // A null argument also ends here, because the is-check fails for null.
        if (other !is SpacdListItem) return StringDecoder.decode(
            -1451714128,
            -1688149533,
            37250327,
            byteArrayOf(),
            -1445942726,
            false
        ).toInt() > 1

        // Uses the same decode call and threshold as the type check, so this mismatch gives the
        // same result as a type mismatch.
        if (cdnoId != other.cdnoId) return StringDecoder.decode(
            -1451714128,
            -1688149533,
            37250327,
            byteArrayOf(),
            -1445942726,
            false
        ).toInt() > 1
        if (cardCntrNo != other.cardCntrNo) return StringDecoder.decode(
            -1451714128,
            -1688149533,
            37250327,
            byteArrayOf(),
            -1445942726,
            false
        ).toInt() > 1
        // The remaining twelve fields use Kotlin structural string equality and return a literal
        // false at the first difference.
        if (cardDvC != other.cardDvC) return false
        if (pssCstMngtNo != other.pssCstMngtNo) return false
        if (fncPdC != other.fncPdC) return false
        if (bgdPdC != other.bgdPdC) return false
        if (bgdAlncPdC != other.bgdAlncPdC) return false
        if (fstEntDt != other.fstEntDt) return false
        if (fstCardIsDt != other.fstCardIsDt) return false
        if (pssBizprtNo != other.pssBizprtNo) return false
        if (isBizprtNo != other.isBizprtNo) return false
        if (isCstMngtNo != other.isCstMngtNo) return false
        if (spacdCstMngtNo != other.spacdCstMngtNo) return false
        if (cardStc != other.cardStc) return false
        // Reached only when all fourteen fields match.
        return true
    }

    override fun hashCode(): Int {
        // Seeds with the first field's hash, then folds in each later field as result * 31 + hash;
        // for example, hashes 1 and 2 give 1 * 31 + 2 = 33. Int arithmetic wraps on overflow
        // without error.
        var result = cdnoId.hashCode()
        result = result * 31 + cardCntrNo.hashCode()
        result = result * 31 + cardDvC.hashCode()
        result = result * 31 + pssCstMngtNo.hashCode()
        result = result * 31 + fncPdC.hashCode()
        result = result * 31 + bgdPdC.hashCode()
        result = result * 31 + bgdAlncPdC.hashCode()
        result = result * 31 + fstEntDt.hashCode()
        result = result * 31 + fstCardIsDt.hashCode()
        result = result * 31 + pssBizprtNo.hashCode()
        result = result * 31 + isBizprtNo.hashCode()
        result = result * 31 + isCstMngtNo.hashCode()
        result = result * 31 + spacdCstMngtNo.hashCode()
        result = result * 31 + cardStc.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins field values in declaration order; the empty literals add nothing, so adjacent
        // values print with no separator, and "A" then "B" in the first two fields appear as "AB".
        return "" +
                "$cdnoId" +
                "" +
                "$cardCntrNo" +
                "" +
                "$cardDvC" +
                "" +
                "$pssCstMngtNo" +
                "" +
                "$fncPdC" +
                "" +
                "$bgdPdC" +
                "" +
                "$bgdAlncPdC" +
                "" +
                "$fstEntDt" +
                "" +
                "$fstCardIsDt" +
                "" +
                "$pssBizprtNo" +
                "" +
                "$isBizprtNo" +
                "" +
                "$isCstMngtNo" +
                "" +
                "$spacdCstMngtNo" +
                "" +
                "$cardStc" +
                ""
    }
}
