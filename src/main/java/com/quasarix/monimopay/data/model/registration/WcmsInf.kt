/*
 * Holds one registration record as 28 read-only String properties that Gson fills from JSON, each
 * matched to its JSON key through @SerializedName. No methods or shared state are involved: data
 * enters only through the constructor, and the record is consumed through the data-class
 * accessors, equals, hashCode, copy and componentN. Fifteen properties follow the noNMblImgUrl
 * pattern for N from 1 to 15, beside a separate mblImgUrl, and the rest are card product and flag
 * values kept as text. No value is parsed, checked or converted here, so any dates or flags stay
 * in the form the JSON gave them.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses; the defaults are set first, then each key present in the JSON overwrites its
 * property, and a key missing from the JSON leaves that property at its default. Each default is
 * computed by a StringDecoder.decode call with the same arguments, once per property when the
 * constructor runs, so constructing one instance makes 28 such calls. Because the properties are
 * vals, callers change values with copy, e.g. copy(no1MblImgUrl = x), which keeps the other 27.
 */
data class WcmsInf(
    @SerializedName("no11MblImgUrl") val no11MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("cardPdDlbrtDt") val cardPdDlbrtDt: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no13MblImgUrl") val no13MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no15MblImgUrl") val no15MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no5MblImgUrl") val no5MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("brnTrgCn") val brnTrgCn: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("wcmsCntsId") val wcmsCntsId: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no3MblImgUrl") val no3MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("") val cardPdGudColoCn: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no14MblImgUrl") val no14MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("mblImgUrl") val mblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no7MblImgUrl") val no7MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no6MblImgUrl") val no6MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("chkcdYn") val chkcdYn: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no4MblImgUrl") val no4MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("cardPdAplcEnddt") val cardPdAplcEnddt: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("cardPrtgNm") val cardPrtgNm: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("") val bgdAlncPdC: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("") val crpCardIsPsbYn: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no10MblImgUrl") val no10MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no2MblImgUrl") val no2MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("sfcCardYn") val sfcCardYn: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("cardPdDlbrtNo") val cardPdDlbrtNo: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no12MblImgUrl") val no12MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no1MblImgUrl") val no1MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no9MblImgUrl") val no9MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("") val cardPdGudBgdColoCn: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false),
    @SerializedName("no8MblImgUrl") val no8MblImgUrl: String = StringDecoder.decode(-617220973, -1845428903, -752993813, -477127888, ByteArray(0), false)
)
