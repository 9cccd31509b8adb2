/*
 * Holds one card record parsed from JSON. Gson's SerializedName binds each constructor property to
 * a JSON key, and JvmField exposes each one to Java as a plain field. The class fulfils the Card
 * and Parcelable contracts, and its data-class equality, copy and toString cover only the
 * constructor properties. The class body adds four read-only strings that Transient keeps out of
 * JSON and one mutable status field that stays in JSON. Each of these five values comes from a
 * StringDecoder call made when an instance is constructed.
 */
package com.quasarix.common.model.apc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every property except isTrafficCardConnect is a non-null String. isTrafficCardConnect has no
 * SerializedName, so Gson matches it by its field name. Property names and JSON keys need not
 * match: logOcTp, for example, is read from the key logOcTpc. Renaming a property therefore keeps
 * its JSON mapping only as long as its annotation stays the same.
 */
data class SsCard(
    @SerializedName("cdnome")
    @JvmField
    var cdnome: String,
    @SerializedName("cardVlYm")
    @JvmField
    var cardVlYm: String,
    @SerializedName("logOcTpc")
    @JvmField
    var logOcTp: String,
    @SerializedName("cdnoNnEncr")
    @JvmField
    var cdnoNnEncr: String,
    @SerializedName("")
    @JvmField
    var logoDv: String,
    @SerializedName("cdnoIdSum")
    @JvmField
    var cdnoIdSum: String,
    @SerializedName("rplcMblImgUrl")
    @JvmField
    var rplcMblImgUrl: String,
    @SerializedName("inqrCt")
    @JvmField
    var inqrCt: String,
    @SerializedName("spacdHvCardId")
    @JvmField
    var spacdHvCardId: String,
    @SerializedName("spacdMbId")
    @JvmField
    var spacdMbId: String,
    @SerializedName("")
    @JvmField
    var fncPdC: String,
    @SerializedName("")
    @JvmField
    var bgdPdC: String,
    @SerializedName("")
    @JvmField
    var bgdAlncPdC: String,
    @SerializedName("dgSpacdYn")
    @JvmField
    var dgSpacdYn: String,
    @SerializedName("spacdAplcPhC")
    @JvmField
    var spacdAplcPhC: String,
    @SerializedName("cdnoId")
    @JvmField
    var cdnoId: String,
    @SerializedName("spacdDlYn")
    @JvmField
    var spacdDlYn: String,
    @SerializedName("spacdRgDtm")
    @JvmField
    var spacdRgDtm: String,
    @SerializedName("spacdRsgDtm")
    @JvmField
    var spacdRsgDtm: String,
    @SerializedName("")
    @JvmField
    var cardKndC: String,
    @SerializedName("")
    @JvmField
    var indvCrpDvC: String,
    @SerializedName("")
    @JvmField
    var spacdFvrOfrOjDvC: String,
    @SerializedName("")
    @JvmField
    var stlmCardDvC: String,
    @SerializedName("wcmsCntsId")
    @JvmField
    var wcmsCntsId: String,
    @SerializedName("cardPrtgNm")
    @JvmField
    var cardPrtgNm: String,
    @SerializedName("mblImgUrl")
    @JvmField
    var mblImgUrl: String,
    @SerializedName("brnTrgCn")
    @JvmField
    var brnTrgCn: String,
    @SerializedName("")
    @JvmField
    var cardPdGudBgdColoCn: String,
    @SerializedName("")
    @JvmField
    var cardPdGudColoCn: String,
    @SerializedName("")
    @JvmField
    var crpCardIsPsbYn: String,
    @SerializedName("chkcdYn")
    @JvmField
    var chkcdYn: String,
    @SerializedName("sfcCardYn")
    @JvmField
    var sfcCardYn: String,
    @SerializedName("cardPdDlbrtNo")
    @JvmField
    var cardPdDlbrtNo: String,
    @SerializedName("cardPdDlbrtDt")
    @JvmField
    var cardPdDlbrtDt: String,
    @SerializedName("cardPdAplcEnddt")
    @JvmField
    var cardPdAplcEnddt: String,
    @SerializedName("sysFstRgTs")
    @JvmField
    var sysFstRgTs: String,
    @SerializedName("sysFstRgUsid")
    @JvmField
    var sysFstRgUsid: String,
    @SerializedName("sysLtChTs")
    @JvmField
    var sysLtChTs: String,
    @SerializedName("sysLtChUsid")
    @JvmField
    var sysLtChUsid: String,
    @SerializedName("cdno")
    @JvmField
    var cdno: String,
    @SerializedName("authFlag")
    @JvmField
    var authFlag: String,
    @SerializedName("cardUSuspCsc")
    @JvmField
    var cardUSuspCsc: String,
    @SerializedName("")
    @JvmField
    var cardDvC: String,
    @SerializedName("pssCstMngtNo")
    @JvmField
    var pssCstMngtNo: String,
    @SerializedName("cardCntrNo")
    @JvmField
    var cardCntrNo: String,
    @SerializedName("sspySpacdHvCardId")
    @JvmField
    var sspySpacdHvCardId: String,
    @SerializedName("")
    @JvmField
    var sspySpacdRgPsbYn: String,
    @SerializedName("cardCtgNm")
    @JvmField
    var cardCtgNm: String,
    @SerializedName("cardStc")
    @JvmField
    var cardStc: String,
    @SerializedName("fstEntDt")
    @JvmField
    var fstEntDt: String,
    @SerializedName("fstCardIsDt")
    @JvmField
    var fstCardIsDt: String,
    @SerializedName("pssBizprtNo")
    @JvmField
    var pssBizprtNo: String,
    @SerializedName("isBizprtNo")
    @JvmField
    var isBizprtNo: String,
    @SerializedName("isCstMngtNo")
    @JvmField
    var isCstMngtNo: String,
    @SerializedName("spacdCstMngtNo")
    @JvmField
    var spacdCstMngtNo: String,
    @JvmField
    var isTrafficCardConnect: Boolean,

    @SerializedName("oacdImgTpc")
    @JvmField
    var oacdImgTpc: String
) : Card, Parcelable {
    // Transient makes the JVM field transient, and Gson skips transient fields by default, so this
    // value is never read from or written to JSON. Because it is an instance property and not a
    // companion constant, it is computed again for every instance.
    @Transient
    @JvmField
    val ADPAY_SC: String = StringDecoder.decodeAfterThreeInts(1215420440, -466548477, 1675173147, byteArrayOf(),
            1519390291, false)
    // Properties in the class body sit outside the data-class constructor, so equals, hashCode,
    // copy and toString ignore them.
    @Transient
    @JvmField
    val ADPAY_DP: String = StringDecoder.decodeBytesFirst(byteArrayOf(), 1557894718, -1032897175, false)
    @Transient
    @JvmField
    val ADPAY_MONIMONEY: String = StringDecoder.decodeBytesFirst(byteArrayOf(), -1841213892, -743068165, false)
    // Like the three values above, this is a val and cannot change after construction.
    @Transient
    @JvmField
    val CODE_MARSTER_PASS_GONE: String = StringDecoder.decodeAfterTwoInts(-317798222, -459850449, byteArrayOf(), false)

    // Unlike the values above, this field is neither Transient nor a val. Gson reads and writes it
    // under the key oacdCardStc, so a parsed value replaces the decoded default. It is still left
    // out of data-class equality and copy.
    @JvmField
    var oacdCardStc: String = StringDecoder.decodeAfterOneInt(1042912880, ByteArray(0), 413673749, 1020379716,
            1185106817, false)

}
