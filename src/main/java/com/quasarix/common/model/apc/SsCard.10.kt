/*
 * Maps one card record between JSON and Kotlin through Gson's @SerializedName keys, mostly into
 * nullable string properties plus one boolean flag, and renders all of them as a single line in
 * toString. Most properties are plain backing fields. Nine have a custom setter that packs the
 * incoming value and a tag from StringDecoder into an argument array, passes it to
 * CallDispatcher2.dispatch under CallDispatcher2.setterHookId with a null first argument, and
 * stores the value only after that call returns. Gson's default reflective binding writes backing
 * fields directly, so those setters run on assignments made from Kotlin code, not during
 * deserialization.
 */
package com.quasarix.common.model.apc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * SsCard has an implicit no-argument primary constructor, and Card is listed without parentheses,
 * so Card must be an interface. Every property starts at null (the flag at false), so keys absent
 * from the JSON leave those defaults in place.
 */
class SsCard : Card,Parcelable {

    @SerializedName("cdnome")
    var cdnome: String? = null

    @SerializedName("cardVlYm")
    var cardVlYm: String? = null

    /**
     * The JSON key logOcTpc differs from the property name logOcTp; Gson matches on the
     * annotation, so renaming the property does not change the wire key.
     */
    @SerializedName("logOcTpc")
    var logOcTp: String? = null

    @SerializedName("cdnoNnEncr")
    var cdnoNnEncr: String? = null

    @SerializedName("")
    var logoDv: String? = null

    @SerializedName("cdnoIdSum")
    var cdnoIdSum: String? = null

    @SerializedName("rplcMblImgUrl")
    var rplcMblImgUrl: String? = null

    @SerializedName("inqrCt")
    var inqrCt: String? = null

    @SerializedName("spacdHvCardId")
    var spacdHvCardId: String? = null

    @SerializedName("spacdMbId")
    var spacdMbId: String? = null

    @SerializedName("")
    var fncPdC: String? = null

    @SerializedName("")
    var bgdPdC: String? = null

    @SerializedName("")
    var bgdAlncPdC: String? = null

    @SerializedName("dgSpacdYn")
    var dgSpacdYn: String? = null

    @SerializedName("spacdAplcPhC")
    var spacdAplcPhC: String? = null

    @SerializedName("cdnoId")
    var cdnoId: String? = null

    @SerializedName("spacdDlYn")
    var spacdDlYn: String? = null

    @SerializedName("spacdRgDtm")
    var spacdRgDtm: String? = null

    /**
     * The dispatch runs first and the assignment last, so if any earlier step throws, the property
     * keeps its previous value.
     */
    @SerializedName("spacdRsgDtm")
    var spacdRsgDtm: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            // The hook id is read on every assignment rather than cached, so a change to
            // CallDispatcher2.setterHookId takes effect at the next set.
            val hookId = CallDispatcher2.setterHookId
            // The array length comes from an integer parsed out of a decoded string: a parsed
            // value of 3 or less gives two slots, anything larger gives three, so 2 yields a
            // two-element array and 5 a three-element one. Integer.parseInt throws
            // NumberFormatException when the decoded text is not a plain decimal integer, which
            // aborts the setter before the field is written.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            // Picks the slot for the new value: a parsed index above 1 selects slot 1, otherwise
            // slot 0. A null value is stored as a null element.
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            // Picks the slot for the tag: a parsed index of 0 or below selects slot 0, anything
            // else slot 1. Any slot left unassigned stays null, as created by arrayOfNulls.
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            // Passes a null receiver together with the hook id and the packed arguments; whatever
            // dispatch returns is discarded.
            CallDispatcher2.dispatch(null, hookId, args)
            // Writes the backing field directly; assigning through the property name here would
            // re-enter this setter recursively.
            field = value
        }

    @SerializedName("")
    var cardKndC: String? = null

    @SerializedName("")
    var indvCrpDvC: String? = null

    @SerializedName("")
    var spacdFvrOfrOjDvC: String? = null

    /**
     * Follows the same dispatch-then-store sequence as the spacdRsgDtm setter, except for the
     * array sizing rule.
     */
    @SerializedName("")
    var stlmCardDvC: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            // This sizing differs from the spacdRsgDtm setter: a parsed value above 1 gives two
            // slots, otherwise one slot. For example, a parsed 0 yields a one-element array.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    /**
     * Uses the same dispatch-then-store sequence and the same two-or-three slot sizing as the
     * spacdRsgDtm setter.
     */
    @SerializedName("wcmsCntsId")
    var wcmsCntsId: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    @SerializedName("cardPrtgNm")
    var cardPrtgNm: String? = null

    @SerializedName("mblImgUrl")
    var mblImgUrl: String? = null

    @SerializedName("brnTrgCn")
    var brnTrgCn: String? = null

    @SerializedName("")
    var cardPdGudBgdColoCn: String? = null

    @SerializedName("")
    var cardPdGudColoCn: String? = null

    @SerializedName("")
    var crpCardIsPsbYn: String? = null

    @SerializedName("chkcdYn")
    var chkcdYn: String? = null

    @SerializedName("sfcCardYn")
    var sfcCardYn: String? = null

    @SerializedName("cardPdDlbrtNo")
    var cardPdDlbrtNo: String? = null

    @SerializedName("cardPdDlbrtDt")
    var cardPdDlbrtDt: String? = null

    @SerializedName("cardPdAplcEnddt")
    var cardPdAplcEnddt: String? = null

    /**
     * Uses the same sequence as the stlmCardDvC setter, including its one-or-two slot sizing.
     */
    @SerializedName("sysFstRgTs")
    var sysFstRgTs: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    /**
     * Same as the sysFstRgTs setter, with one-or-two slot sizing.
     */
    @SerializedName("sysFstRgUsid")
    var sysFstRgUsid: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    /**
     * Same as the spacdRsgDtm setter, with two-or-three slot sizing.
     */
    @SerializedName("sysLtChTs")
    var sysLtChTs: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    /**
     * Same as the spacdRsgDtm setter, with two-or-three slot sizing.
     */
    @SerializedName("sysLtChUsid")
    var sysLtChUsid: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    @SerializedName("cdno")
    var cdno: String? = null

    @SerializedName("authFlag")
    var authFlag: String? = null

    @SerializedName("cardUSuspCsc")
    var cardUSuspCsc: String? = null

    @SerializedName("")
    var cardDvC: String? = null

    @SerializedName("pssCstMngtNo")
    var pssCstMngtNo: String? = null

    @SerializedName("cardCntrNo")
    var cardCntrNo: String? = null

    /**
     * Same as the spacdRsgDtm setter, with two-or-three slot sizing.
     */
    @SerializedName("sspySpacdHvCardId")
    var sspySpacdHvCardId: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    /**
     * Same as the stlmCardDvC setter, with one-or-two slot sizing.
     */
    @SerializedName("")
    var sspySpacdRgPsbYn: String? = null
        set(value) {
            // Hands the new value to the dispatcher before storing it
            val tag = StringDecoder.decodeTag(-1121173525, byteArrayOf(), 2044676492, 895554349,
                    1201441524, false)
            val hookId = CallDispatcher2.setterHookId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeArraySize(242124061, byteArrayOf(-11), -405828703, -646988574,
                    false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeValueIndex(byteArrayOf(8), -989996203, -710491194, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeTagIndex(byteArrayOf(45), -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1] = tag
            CallDispatcher2.dispatch(null, hookId, args)
            field = value
        }

    @SerializedName("cardCtgNm")
    var cardCtgNm: String? = null

    @SerializedName("cardStc")
    var cardStc: String? = null

    @SerializedName("fstEntDt")
    var fstEntDt: String? = null

    @SerializedName("fstCardIsDt")
    var fstCardIsDt: String? = null

    @SerializedName("pssBizprtNo")
    var pssBizprtNo: String? = null

    @SerializedName("isBizprtNo")
    var isBizprtNo: String? = null

    @SerializedName("isCstMngtNo")
    var isCstMngtNo: String? = null

    @SerializedName("spacdCstMngtNo")
    var spacdCstMngtNo: String? = null

    var isTrafficCardConnect: Boolean = false
        set(value) {
            field = value
        }

    @SerializedName("oacdImgTpc")
    var oacdImgTpc: String? = null

    /**
     * Builds the text from string templates over every property in declaration order, so a null
     * property appears as the word null and the flag as true or false. Only some values carry a
     * "name=" label and a ", " separator; the rest are appended directly after the previous value.
     * For example, cdnome "A", cardVlYm "B" and a null logOcTp make the output begin
     * "SsCard(cdnome=ABnull".
     */
    override fun toString(): String {
        return "SsCard(cdnome=$cdnome" +
                "$cardVlYm" +
                "$logOcTp" +
                "$cdnoNnEncr, " +
                "logoDv=$logoDv" +
                "$cdnoIdSum" +
                "$rplcMblImgUrl, " +
                "inqrCt=$inqrCt, " +
                "spacdHvCardId=$spacdHvCardId" +
                "$spacdMbId" +
                "$fncPdC"+
                "$bgdPdC"+
                "$bgdAlncPdC"+
                "$dgSpacdYn, " +
                "spacdAplcPhC=$spacdAplcPhC"+
                "$cdnoId"+
                "$spacdDlYn"+
                "$spacdRgDtm"+
                "$spacdRsgDtm"+
                "$cardKndC"+
                "$indvCrpDvC" +
                "$spacdFvrOfrOjDvC" +
                "$stlmCardDvC" +
                "$wcmsCntsId" +
                "$cardPrtgNm, " +
                "mblImgUrl=$mblImgUrl"+
                "$brnTrgCn"+
                "$cardPdGudBgdColoCn"+
                "$cardPdGudColoCn"+
                "$crpCardIsPsbYn"+
                "$chkcdYn"+
                "$sfcCardYn"+
                "$cardPdDlbrtNo"+
                "$cardPdDlbrtDt, " +
                "cardPdAplcEnddt=$cardPdAplcEnddt"+
                "$sysFstRgTs"+
                "$sysFstRgUsid"+
                "$sysLtChTs" +
                "$sysLtChUsid"+
                "$cdno, " +
                "authFlag=$authFlag, "+
                "cardUSuspCsc=$cardUSuspCsc"+
                "$cardDvC"+
                "$pssCstMngtNo" +
                "$cardCntrNo, " +
                "sspySpacdHvCardId=$sspySpacdHvCardId"+
                "$sspySpacdRgPsbYn"+
                "$cardCtgNm" +
                "$cardStc" +
                "$fstEntDt" +
                "$fstCardIsDt" +
                "$pssBizprtNo, " +
                "isBizprtNo=$isBizprtNo"+
                "$isCstMngtNo" +
                "$spacdCstMngtNo, "+
                "isTrafficCardConnect=$isTrafficCardConnect, "+
                "oacdImgTpc=$oacdImgTpc)"
    }
}
