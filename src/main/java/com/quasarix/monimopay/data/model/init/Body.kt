/*
 * Holds the body of an init response as eight string fields that Gson maps by their SerializedName
 * keys, with hand-written equals, hashCode and toString in place of the data-class versions. Every
 * field defaults to the same STLcnt.STLcok result. isFidoAlive and isQuasarixPayAlive are var, so
 * they can change after parsing while the other six stay fixed.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class Body(
    @SerializedName("ipInsideYn") val ipInsideYn: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("useYn") val useYn: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("msgCn") val msgCn: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("msgC") val msgC: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("msgTpc") val msgTpc: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("isPrd") val isPrd: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("bfFidoLiveYn") var isFidoAlive: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    ),
    @SerializedName("moPayLiveYn") var isQuasarixPayAlive: String = STLcnt.STLcok(
        1367286704,
        ByteArray(0),
        -1174638408,
        -1846208218,
        false
    )
) {
    /**
     * Checks for the same reference first, then requires another Body, then compares fields in
     * declaration order and returns at the first difference. Results for the cases up to useYn
     * come from STLcnt calls compared with a threshold; the later cases return literals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return STLcnt.STLcol(-240551720, 1931989804, byteArrayOf(3), 287761002, false).toInt() > 0
        if (other !is Body) return STLcnt.STLcoi(-498577139, -896646354, byteArrayOf(26), false).toInt() > 1

        if (ipInsideYn != other.ipInsideYn) return STLcnt.STLcoi(-498577139, -896646354, byteArrayOf(26), false).toInt() > 1
        if (useYn != other.useYn) return STLcnt.STLcoi(-498577139, -896646354, byteArrayOf(26), false).toInt() > 1
        if (msgCn != other.msgCn) return false
        if (msgC != other.msgC) return false
        if (msgTpc != other.msgTpc) return false
        if (isPrd != other.isPrd) return false
        if (isFidoAlive != other.isFidoAlive) return false
        if (isQuasarixPayAlive != other.isQuasarixPayAlive) return false

        return true
    }

    /**
     * Folds all eight field hashes with the multiply-by-31 step over the same fields equals
     * compares, so equal bodies hash alike. With two fields whose hashes are 1 and 2, the result
     * is 31*1+2 = 33. Changing either var field changes the hash, so a Body used as a map key or
     * set member should not be mutated.
     */
    override fun hashCode(): Int {
        var result = ipInsideYn.hashCode()
        result = 31 * result + useYn.hashCode()
        result = 31 * result + msgCn.hashCode()
        result = 31 * result + msgC.hashCode()
        result = 31 * result + msgTpc.hashCode()
        result = 31 * result + isPrd.hashCode()
        result = 31 * result + isFidoAlive.hashCode()
        result = 31 * result + isQuasarixPayAlive.hashCode()
        return result
    }

    /**
     * Builds the text from all eight field values by string interpolation.
     */
    override fun toString(): String {
        return "Body(ipInsideYn=$ipInsideYn, useYn=$useYn, msgCn=$msgCn, msgC=$msgC$msgTpc$isPrd, isFidoAlive=$isFidoAlive, isQuasarixPayAlive=$isQuasarixPayAlive)"
    }

}
