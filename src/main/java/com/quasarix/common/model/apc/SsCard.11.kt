/*
 * Holds one card record as nullable string fields that Gson fills from JSON by the keys in their
 * annotations, plus one boolean flag, and moves that record across Android Parcels. writeToParcel
 * first hands the parcel and a decoded string to CallDispatcher2, then passes each declared field
 * to a CallDispatcher3 write, one at a time. Creator.createFromParcel makes the same kind of
 * opening CallDispatcher2 call and then reads values back, in sequence, as constructor arguments.
 * Parcel values carry no names, so the write sequence and the read sequence must stay aligned:
 * adding, removing or moving a field on only one side shifts every later value into the wrong
 * argument.
 */
package com.quasarix.common.model.apc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3

/**
 * Instances are filled in two ways: Gson sets the annotated public fields directly, while the
 * parcel Creator passes every value to one constructor call. That call takes each string in parcel
 * order, with the boolean as the next-to-last argument.
 */
class SsCard : Card, Parcelable {
    @SerializedName("oacdImgTpc")
    @JvmField
    var oacdImgTpc: String? = null

    @SerializedName("cdnome")
    @JvmField
    var cdnome: String? = null

    @SerializedName("cardVlYm")
    @JvmField
    var cardVlYm: String? = null

    /**
     * The JSON key comes from the annotation, not the property name, so the two spellings here are
     * independent. Renaming the property changes only code references, while editing the
     * annotation changes which JSON key Gson maps.
     */
    @SerializedName("logOcTpc")
    @JvmField
    var logOcTp: String? = null

    @SerializedName("cdnoNnEncr")
    @JvmField
    var cdnoNnEncr: String? = null

    @SerializedName("")
    @JvmField
    var logoDv: String? = null

    @SerializedName("cdnoIdSum")
    @JvmField
    var cdnoIdSum: String? = null

    @SerializedName("rplcMblImgUrl")
    @JvmField
    var rplcMblImgUrl: String? = null

    @SerializedName("inqrCt")
    @JvmField
    var inqrCt: String? = null

    @SerializedName("spacdHvCardId")
    @JvmField
    var spacdHvCardId: String? = null

    @SerializedName("spacdMbId")
    @JvmField
    var spacdMbId: String? = null

    @SerializedName("")
    @JvmField
    var fncPdC: String? = null

    @SerializedName("")
    @JvmField
    var bgdPdC: String? = null

    @SerializedName("")
    @JvmField
    var bgdAlncPdC: String? = null

    @SerializedName("dgSpacdYn")
    @JvmField
    var dgSpacdYn: String? = null

    @SerializedName("spacdAplcPhC")
    @JvmField
    var spacdAplcPhC: String? = null

    @SerializedName("cdnoId")
    @JvmField
    var cdnoId: String? = null

    @SerializedName("spacdDlYn")
    @JvmField
    var spacdDlYn: String? = null

    @SerializedName("spacdRgDtm")
    @JvmField
    var spacdRgDtm: String? = null

    @SerializedName("spacdRsgDtm")
    @JvmField
    var spacdRsgDtm: String? = null

    @SerializedName("")
    @JvmField
    var cardKndC: String? = null

    @SerializedName("")
    @JvmField
    var indvCrpDvC: String? = null

    @SerializedName("")
    @JvmField
    var spacdFvrOfrOjDvC: String? = null

    @SerializedName("")
    @JvmField
    var stlmCardDvC: String? = null

    @SerializedName("wcmsCntsId")
    @JvmField
    var wcmsCntsId: String? = null

    @SerializedName("cardPrtgNm")
    @JvmField
    var cardPrtgNm: String? = null

    @SerializedName("mblImgUrl")
    @JvmField
    var mblImgUrl: String? = null

    @SerializedName("brnTrgCn")
    @JvmField
    var brnTrgCn: String? = null

    @SerializedName("")
    @JvmField
    var cardPdGudBgdColoCn: String? = null

    @SerializedName("")
    @JvmField
    var cardPdGudColoCn: String? = null

    @SerializedName("")
    @JvmField
    var crpCardIsPsbYn: String? = null

    @SerializedName("chkcdYn")
    @JvmField
    var chkcdYn: String? = null

    @SerializedName("sfcCardYn")
    @JvmField
    var sfcCardYn: String? = null

    @SerializedName("cardPdDlbrtNo")
    @JvmField
    var cardPdDlbrtNo: String? = null

    @SerializedName("cardPdDlbrtDt")
    @JvmField
    var cardPdDlbrtDt: String? = null

    @SerializedName("cardPdAplcEnddt")
    @JvmField
    var cardPdAplcEnddt: String? = null

    @SerializedName("sysFstRgTs")
    @JvmField
    var sysFstRgTs: String? = null

    @SerializedName("sysFstRgUsid")
    @JvmField
    var sysFstRgUsid: String? = null

    @SerializedName("sysLtChTs")
    @JvmField
    var sysLtChTs: String? = null

    @SerializedName("sysLtChUsid")
    @JvmField
    var sysLtChUsid: String? = null

    @SerializedName("cdno")
    @JvmField
    var cdno: String? = null

    @SerializedName("authFlag")
    @JvmField
    var authFlag: String? = null

    @SerializedName("cardUSuspCsc")
    @JvmField
    var cardUSuspCsc: String? = null

    @SerializedName("")
    @JvmField
    var cardDvC: String? = null

    @SerializedName("pssCstMngtNo")
    @JvmField
    var pssCstMngtNo: String? = null

    @SerializedName("cardCntrNo")
    @JvmField
    var cardCntrNo: String? = null

    @SerializedName("sspySpacdHvCardId")
    @JvmField
    var sspySpacdHvCardId: String? = null

    @SerializedName("")
    @JvmField
    var sspySpacdRgPsbYn: String? = null

    @SerializedName("cardCtgNm")
    @JvmField
    var cardCtgNm: String? = null

    @SerializedName("cardStc")
    @JvmField
    var cardStc: String? = null

    @SerializedName("fstEntDt")
    @JvmField
    var fstEntDt: String? = null

    @SerializedName("fstCardIsDt")
    @JvmField
    var fstCardIsDt: String? = null

    @SerializedName("pssBizprtNo")
    @JvmField
    var pssBizprtNo: String? = null

    @SerializedName("isBizprtNo")
    @JvmField
    var isBizprtNo: String? = null

    @SerializedName("isCstMngtNo")
    @JvmField
    var isCstMngtNo: String? = null

    @SerializedName("spacdCstMngtNo")
    @JvmField
    var spacdCstMngtNo: String? = null

    @JvmField
    var isTrafficCardConnect = false

    // Writes the fields through the call dispatcher in the order createFromParcel reads them back;
    // the boolean goes out as an int. Array sizes and slots come from decoded strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This decoded string only fills a slot in the argument array for the opening
        // CallDispatcher2 call. None of the field writes that follow use it.
        val decoded = StringDecoder.decodePrefixedLongForm(-1099451143, byteArrayOf(), 1607542731, -546075658,
                1843260560, false)
        // Both directions begin with a CallDispatcher2.dispatch on STATIC_PARCEL_CALL with a null
        // first argument, before any field is touched. createFromParcel builds its own arguments
        // in the same shape.
        val callId = CallDispatcher2.STATIC_PARCEL_CALL
        // The array has two slots when the parsed number is at most 3 and three otherwise, so a
        // parsed 3 gives two slots and a parsed 4 gives three. The index expressions below only
        // yield 0 or 1, so a third slot is never filled. Integer.parseInt throws
        // NumberFormatException on text that is not a decimal integer, which stops the write
        // before any field reaches the parcel.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodePrefixedMidForm(242124061,
                        byteArrayOf(-11), -405828703, -646988574, false)) <= 3) 2 else 3)
        // The parcel goes to slot 1 when its parsed number is above 1 and to slot 0 otherwise. A
        // parsed 2 puts it in slot 1, while a parsed 0 or 1 puts it in slot 0.
        args[if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(8), -989996203, -710491194,
                        false)) > 1) 1 else 0] = parcel
        // The decoded string goes to slot 1 when its parsed number is above 0, else to slot 0.
        // With a parsed 1 here and a parsed 0 for the parcel test above, the array becomes
        // [parcel, decoded]. This assignment runs second, so it is the value left in place
        // whenever both tests pick the same slot.
        args[if (Integer.parseInt(StringDecoder.decodeMidForm(byteArrayOf(), -675943927, 774444220,
                        -1155308245, false)) > 0) 1 else 0] = decoded
        // This runs before any field write, and createFromParcel makes its matching call at the
        // same point before its first read. Whatever this call does to the parcel therefore lines
        // up on both sides.
        CallDispatcher2.dispatch(null, callId, args)

        // The size test reuses the expression that placed the decoded string above, and the index
        // test reuses the one that placed the parcel. For example, a size result of 1 and an index
        // result of 0 give a one-element array holding cdnome.
        val cdnomeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMidForm(byteArrayOf(),
                        -675943927, 774444220, -1155308245, false)) > 0) 1 else 0)
        cdnomeArgs[if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(8), -989996203, -710491194,
                        false)) > 1) 1 else 0] = cdnome
        // WRITE_STRING receives the parcel as its receiver and the field value inside the args
        // array. A null field is passed through as a null element rather than being skipped, so
        // its position in the sequence is kept.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, cdnomeArgs)

        // This follows the cdnome pattern with only the value changed. What ties it to the second
        // string read in createFromParcel is its place in the sequence, not the shape of the
        // array.
        val cardVlYmArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMidForm(byteArrayOf(),
                        -675943927, 774444220, -1155308245, false)) > 0) 1 else 0)
        cardVlYmArgs[if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(8), -989996203, -710491194,
                        false)) > 1) 1 else 0] = cardVlYm
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, cardVlYmArgs)

        val logOcTpArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMidForm(byteArrayOf(),
                        -675943927, 774444220, -1155308245, false)) > 0) 1 else 0)
        logOcTpArgs[if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(8), -989996203, -710491194,
                        false)) > 1) 1 else 0] = logOcTp
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, logOcTpArgs)

        // The size test is written as the inverse comparison, where a result at or below 0 gives 0
        // and anything else gives 1. That yields the same size as the > 0 form used above, while
        // the value here always goes into slot 0.
        val cdnoNnEncrArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMidForm(byteArrayOf(),
                        -675943927, 774444220, -1155308245, false)) <= 0) 0 else 1)
        cdnoNnEncrArgs[0] = cdnoNnEncr
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, cdnoNnEncrArgs)

        // From here on, each value goes into a fixed one-element array, so no decoded text is
        // parsed. The order of these lines is the parcel layout and must match createFromParcel's
        // argument order one for one.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(logoDv))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cdnoIdSum))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(rplcMblImgUrl))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(inqrCt))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdHvCardId))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdMbId))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(fncPdC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(bgdPdC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(bgdAlncPdC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(dgSpacdYn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdAplcPhC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cdnoId))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdDlYn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdRgDtm))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdRsgDtm))
        // Fields whose JSON key is empty in their annotation are still written here like the
        // others. They keep their slot in the parcel whatever Gson does with them.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardKndC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(indvCrpDvC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdFvrOfrOjDvC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(stlmCardDvC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(wcmsCntsId))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardPrtgNm))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(mblImgUrl))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(brnTrgCn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardPdGudBgdColoCn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardPdGudColoCn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(crpCardIsPsbYn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(chkcdYn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sfcCardYn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardPdDlbrtNo))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardPdDlbrtDt))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardPdAplcEnddt))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sysFstRgTs))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sysFstRgUsid))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sysLtChTs))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sysLtChUsid))
        // Every remaining string is written the same way. Inserting a new field anywhere in this
        // run means inserting a read at the same position in createFromParcel.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cdno))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(authFlag))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardUSuspCsc))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardDvC))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(pssCstMngtNo))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardCntrNo))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sspySpacdHvCardId))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(sspySpacdRgPsbYn))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardCtgNm))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(cardStc))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(fstEntDt))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(fstCardIsDt))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(pssBizprtNo))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(isBizprtNo))
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(isCstMngtNo))
        // This is the last string before the flag, so the int that follows separates this run of
        // strings from the single trailing string.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(spacdCstMngtNo))
        // The boolean is written as 1 for true and 0 for false. The reader treats any nonzero int
        // as true, so true becomes 1 and reads back as true, and false becomes 0 and reads back as
        // false.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_INT, arrayOf<Any?>(if (isTrafficCardConnect) 1 else 0))
        // oacdImgTpc is declared first but written last, after the flag. In the parcel it is
        // therefore the final value, and it becomes the constructor's final argument.
        CallDispatcher3.dispatch(parcel, CallDispatcher3.WRITE_STRING, arrayOf<Any?>(oacdImgTpc))
    }

    // Reads the fields back in the order writeToParcel wrote them and hands them to the full constructor.
    class Creator : Parcelable.Creator<SsCard> {
        /**
         * This makes the opening CallDispatcher2 call and then builds the object in a single
         * expression. Kotlin evaluates constructor arguments left to right, so the read dispatches
         * run in the order listed, and that order is what matches each value to its write.
         */
        override fun createFromParcel(parcel: Parcel): SsCard {
            // This string is decoded with different arguments from the one the writer uses, and it
            // is only placed into the opening dispatch's argument array.
            val decoded = StringDecoder.decodeMidForm(byteArrayOf(), -1948597435, -1153428885, -1771599181, false)
            val callId = CallDispatcher2.STATIC_PARCEL_CALL
            // As on the write side, the array has two slots when the parsed number is at most 3
            // and three otherwise, and only indices 0 or 1 are ever assigned. A non-numeric
            // decoded text makes Integer.parseInt throw before any field is read.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLongForm(byteArrayOf(-22),
                            -82735610, 139468174, 1800130828, -261307845, false)) <= 3) 2 else 3)
            // The parcel goes to slot 1 for a parsed number above 1, otherwise to slot 0. The same
            // expression also sizes the first group of string reads below.
            args[if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42), 1891740573, -252092467,
                            false)) > 1) 1 else 0] = parcel
            // The decoded string takes slot 1 when its parsed number is above 0, else slot 0. It
            // is assigned after the parcel, so it is the value kept if both tests name the same
            // slot.
            args[if (Integer.parseInt(StringDecoder.decodeMidForm(byteArrayOf(), -666319464, -1944727667,
                            1238781052, false)) > 0) 1 else 0] = decoded
            // This must come before the first read, so that reading starts at the same point where
            // writing started after the writer's matching call.
            CallDispatcher2.dispatch(null, callId, args)
            // The first group of reads sizes its args array by the parcel-slot test, giving 1 when
            // the parsed number is above 1 and 0 otherwise, while the later reads pass empty
            // arrays. Each result is cast with as String?, so null comes through as null, and a
            // result of another type throws ClassCastException. The flag is read through
            // CallDispatcher.READ_INT, cast to Int and compared with 0, so 0 gives false and any
            // other value, such as 1 or -1, gives true.
            return SsCard(
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortForm(byteArrayOf(42),
                                            1891740573, -252092467, false)) > 1) 1 else 0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?,
                    (CallDispatcher.dispatch(parcel, CallDispatcher.READ_INT, arrayOfNulls<Any>(0)) as Int) != 0,
                    CallDispatcher3.dispatch(parcel, CallDispatcher3.READ_STRING, arrayOfNulls<Any>(0)) as String?)
        }

        /**
         * Parcel calls this when it needs a typed array to hold SsCard entries.
         */
        override fun newArray(size: Int): Array<SsCard?> {
            // This returns an array of the requested length with every element null, so a size of
            // 3 gives [null, null, null]. A negative size throws NegativeArraySizeException.
            return arrayOfNulls(size)
        }
    }
}
