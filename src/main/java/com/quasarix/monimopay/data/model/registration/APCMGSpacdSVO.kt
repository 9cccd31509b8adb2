/*
 * A request payload of string fields that Gson serializes under the keys in @SerializedName, plus
 * a nested MbInfMngt built from mblSappVerNm when the object is created. Only mblSappVerNm must be
 * passed in, and every other field falls back to the same StringDecoder.decode result. equals,
 * hashCode and toString are written by hand and cover only the eight constructor fields.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class APCMGSpacdSVO(
    val mblSappVerNm: String,
    @SerializedName("")
    val dlngDvC: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
    @SerializedName("cdno")
    val cdno: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
    @SerializedName("aprsCvcNo")
    val aprsCvcNo: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
    @SerializedName("cardVlYm")
    val cardVlYm: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
    @SerializedName("pswd")
    val pswd: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
    @SerializedName("cdnoId")
    val cdnoId: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
    @SerializedName("mpno")
    val mpno: String = StringDecoder.decode(byteArrayOf(), -1813468161, -687587525, false),
) {
    /**
     * A body property, so it is built once from mblSappVerNm and left out of equals, hashCode and
     * toString, yet Gson still writes it.
     */
    @SerializedName("mbInfMngt")
    val mbInfMngt = MbInfMngt(mblSappVerNm = mblSappVerNm)
    /**
     * Fields are compared in declaration order and the first mismatch ends the check. The
     * identity, type, mblSappVerNm and dlngDvC branches return a decoded string parsed as an
     * integer and compared to a threshold, and parseInt throws NumberFormatException if the
     * decoded text is not an integer.
     */
    override fun equals(other: Any?): Boolean {
        // Some results are derived from decoded numeric constants
        if (this === other) return Integer.parseInt(
            StringDecoder.decodeWithKeysAroundBytes(
                -869364290, 2021589507, 1952069322, byteArrayOf(-119), 770274826, false
            )
        ) > 0
        if (other !is APCMGSpacdSVO) return Integer.parseInt(
            StringDecoder.decodeWithFourKeys(
                byteArrayOf(), 755259852, -1517132119, -1276483158, -1599035894, false
            )
        ) > 1
        if (mblSappVerNm != other.mblSappVerNm) return Integer.parseInt(
            StringDecoder.decodeWithFourKeys(
                byteArrayOf(), 755259852, -1517132119, -1276483158, -1599035894, false
            )
        ) > 1
        if (dlngDvC != other.dlngDvC) return Integer.parseInt(
            StringDecoder.decodeWithFourKeys(
                byteArrayOf(), 755259852, -1517132119, -1276483158, -1599035894, false
            )
        ) > 1
        // From here a mismatch returns false directly.
        if (cdno != other.cdno) return false
        if (aprsCvcNo != other.aprsCvcNo) return false
        if (cardVlYm != other.cardVlYm) return false
        if (pswd != other.pswd) return false
        if (cdnoId != other.cdnoId) return false
        if (mpno != other.mpno) return false

        return true
    }

    /**
     * Folds the eight fields with multiplier 31, so a and b give 31*h(a)+h(b); overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = mblSappVerNm.hashCode()
        result = 31 * result + dlngDvC.hashCode()
        result = 31 * result + cdno.hashCode()
        result = 31 * result + aprsCvcNo.hashCode()
        result = 31 * result + cardVlYm.hashCode()
        result = 31 * result + pswd.hashCode()
        result = 31 * result + cdnoId.hashCode()
        result = 31 * result + mpno.hashCode()
        return result
    }

    /**
     * Joins the eight fields in declaration order, and only mpno carries a label.
     */
    override fun toString(): String {
        return "" + mblSappVerNm + "" + dlngDvC + "" + cdno + "" +
            aprsCvcNo + "" + cardVlYm + "" + pswd + "" + cdnoId + ", mpno=" + mpno +
            ")"
    }
}
