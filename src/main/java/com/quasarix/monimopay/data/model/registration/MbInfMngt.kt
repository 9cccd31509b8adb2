/*
 * Holds device and app details for registration as strings that Gson serializes under each field's
 * SerializedName key. These include the OS release, the phone model and the screen height and
 * width, with the other defaults produced by StringDecoder calls. equals, hashCode and toString
 * all read the same twelve fields in declaration order.
 */
package com.quasarix.monimopay.data.model.registration

import android.os.Build
import com.google.gson.annotations.SerializedName
import unnamed.ScreenMetrics
import unnamed.StringDecoder

/**
 * Each default is computed when the constructor runs without that argument, so the Build values
 * and screen size reflect the device at that moment. Only mblDvcDrmNo is a var. Changing it also
 * changes hashCode, so it must not be reassigned while the object sits in a hash-based set or map.
 */
data class MbInfMngt(
    @SerializedName("") val sappChnlC: String = StringDecoder.decodeWithTwoKeys(-1374229987, 1083177888, byteArrayOf(), false),
    @SerializedName("mblDvcDrmNo") var mblDvcDrmNo: String = StringDecoder.decodeWithFourKeys(-427118898, 630913197, 1550082809, 1744967296, byteArrayOf(), false),
    @SerializedName("") val mtcmcoDvC: String = StringDecoder.decodeWithFourKeys(-427118898, 630913197, 1550082809, 1744967296, byteArrayOf(), false),
    @SerializedName("mblOsVerNm") val mblOsVerNm: String = Build.VERSION.RELEASE,
    @SerializedName("mblSappVerNm") val mblSappVerNm: String = StringDecoder.decodeWithFourKeys(-427118898, 630913197, 1550082809, 1744967296, byteArrayOf(), false),
    @SerializedName("") val mblTermKndC: String = StringDecoder.decodeWithThreeKeys(489238730, 1710203640, -1416602602, byteArrayOf(), false),
    @SerializedName("mphModlNm") val mphModlNm: String = Build.MODEL,
    @SerializedName("sappTermOsNm") val sappTermOsNm: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), 1373656034, -1188541474, -1526371649, -1125168993, false),
    @SerializedName("") val sappTermVrtclRsltSz: String = ScreenMetrics.getScreenHeight().toString(),
    @SerializedName("sappTermWidthRsltSz") val sappTermWidthRsltSz: String = ScreenMetrics.getScreenWidth().toString(),
    @SerializedName("usimStc") val usimStc: String = StringDecoder.decodeWithFourKeys(-427118898, 630913197, 1550082809, 1744967296, byteArrayOf(), false),
    @SerializedName("") val apstDvC: String = StringDecoder.decodeWithTrailingKey(-1524487154, -399733485, 1729255593, byteArrayOf(), -1316203700, false),
) {
    // The early results are derived from encoded numeric constants
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decodeSplitKeys(1419188630, 1160975385, byteArrayOf(), -1334455084, -2076612172, false).toInt() > 0

        if (other !is MbInfMngt) return StringDecoder.decodeWithThreeKeys(1430791664, 1956463119, 1276469545, byteArrayOf(), false).toInt() > 1

        if (sappChnlC != other.sappChnlC) return StringDecoder.decodeWithThreeKeys(1430791664, 1956463119, 1276469545, byteArrayOf(), false).toInt() > 1

        if (mblDvcDrmNo != other.mblDvcDrmNo) return StringDecoder.decodeWithThreeKeys(1430791664, 1956463119, 1276469545, byteArrayOf(), false).toInt() > 1

        // From here on, the first field that differs ends the comparison with false, and later
        // fields are not read.
        if (mtcmcoDvC != other.mtcmcoDvC) return false

        if (mblOsVerNm != other.mblOsVerNm) return false

        if (mblSappVerNm != other.mblSappVerNm) return false

        if (mblTermKndC != other.mblTermKndC) return false

        if (mphModlNm != other.mphModlNm) return false

        if (sappTermOsNm != other.sappTermOsNm) return false

        if (sappTermVrtclRsltSz != other.sappTermVrtclRsltSz) return false

        if (sappTermWidthRsltSz != other.sappTermWidthRsltSz) return false

        if (usimStc != other.usimStc) return false

        if (apstDvC != other.apstDvC) return false

        // Reached only after all twelve fields have matched.
        return true
    }

    override fun hashCode(): Int {
        // Seeds with the first field and multiplies by 31 before adding each next hash, so field
        // hashes 1 then 2 give 1*31+2 = 33. Int overflow wraps silently.
        var result = sappChnlC.hashCode()
        result = result * 31 + mblDvcDrmNo.hashCode()
        result = result * 31 + mtcmcoDvC.hashCode()
        result = result * 31 + mblOsVerNm.hashCode()
        result = result * 31 + mblSappVerNm.hashCode()
        result = result * 31 + mblTermKndC.hashCode()
        result = result * 31 + mphModlNm.hashCode()
        result = result * 31 + sappTermOsNm.hashCode()
        result = result * 31 + sappTermVrtclRsltSz.hashCode()
        result = result * 31 + sappTermWidthRsltSz.hashCode()
        result = result * 31 + usimStc.hashCode()
        result = result * 31 + apstDvC.hashCode()
        return result
    }

    override fun toString(): String {
        // Values are joined with no separator, so "ab"+"c" and "a"+"bc" produce the same text, and
        // the result cannot be split back into fields.
        return "$sappChnlC$mblDvcDrmNo$mtcmcoDvC$mblOsVerNm$mblSappVerNm$mblTermKndC$mphModlNm$sappTermOsNm$sappTermVrtclRsltSz$sappTermWidthRsltSz$usimStc$apstDvC"
    }
}
