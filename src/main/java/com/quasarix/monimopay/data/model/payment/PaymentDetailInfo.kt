/*
 * Holds a payment detail record of fifteen string fields, mapped to JSON keys with Gson
 * annotations and passed between Android components as a Parcelable. Equality, hashing and parcel
 * reads and writes do not work on the fields directly. Each field goes through CallDispatcher or
 * ParcelDispatcher with an operation constant and an argument array. Several array sizes, array
 * indices and return values come from StringDecoder.decode calls compared against small
 * thresholds. The overridden members handle the fields in the same declared order, and that shared
 * order is what keeps a written parcel readable.
 */
package com.quasarix.monimopay.data.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher
import unnamed.ParcelDispatcher
import unnamed.StringDecoder

/**
 * Every constructor parameter is a non-null String, and all share one default: the result of the
 * same StringDecoder.decode call. The explicit overrides below replace the members a data class
 * would generate. Adding, removing or moving a field therefore means updating equals, hashCode,
 * toString, writeToParcel and createFromParcel together, since each lists the fields by hand.
 */
data class PaymentDetailInfo constructor(
    @SerializedName("") @Expose val metaTskDvC: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("") @Expose val cardBrnC: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("lorBzrno") @Expose val lorBzrno: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("") @Expose val rspC: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),

    @SerializedName("") @Expose val spacdLgnTskDvC: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("shmlNm") @Expose val shmlNm: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("pextStlmAm") @Expose val pextStlmAm: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("") @Expose val cnntChnlDvC: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("expsrStlmAm") @Expose val expsrStlmAm: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),

    @SerializedName("bzrno") @Expose val bzrno: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("dlngNo") @Expose val dlngNo: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("mrcno") @Expose val mrcno: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("") @Expose val stlmC: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
    @SerializedName("srnId") @Expose val srnId: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),

    @SerializedName("stlmDtm") @Expose val stlmDtm: String = StringDecoder.decode(ByteArray(0),1348539491,1499416190,false),
) : Parcelable {
    // Returns 0 or 1, chosen by comparing a decoded value, converted with toInt(), against 1. In
    // Parcelable, 1 is the CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents() = if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() <= 1) 0 else 1

    // Field comparisons are routed through the call dispatcher with a null receiver.
    override fun equals(other: Any?): Boolean {
        // Neither early return is a literal. Each takes its Boolean from a decoded value compared
        // with a threshold. An argument that is not a PaymentDetailInfo stops at the next line,
        // before any dispatch.
        if (this === other) return if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() <= 0) false else true
        // Past this line, other is smart-cast to PaymentDetailInfo, which lets the following
        // comparisons read its fields.
        if (other !is PaymentDetailInfo) return if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() <= 1) false else true

        // For the first two fields, decoded values choose the argument array's size (1 or 2) and
        // the slots that receive this value and the other value. The array goes to CallDispatcher
        // with a null receiver and EQUALS_CHECK. The result is cast to Boolean, so a result that
        // is not a Boolean makes the cast throw.
        val metaTskDvCArgs = arrayOfNulls<Any>(if (StringDecoder.decode(ByteArray(0),454996040,257095988,-2115330864,-1484624313,false).toInt() > 1) 2 else 1)
        metaTskDvCArgs[if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0] = metaTskDvC
        metaTskDvCArgs[if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() > 0) 1 else 0] = other.metaTskDvC
        // A false result ends the comparison at once, so no later field is dispatched. The value
        // returned here again comes from a decoded threshold test.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, metaTskDvCArgs) as Boolean)) return if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() <= 1) false else true

        val cardBrnCArgs = arrayOfNulls<Any>(if (StringDecoder.decode(ByteArray(0),454996040,257095988,-2115330864,-1484624313,false).toInt() > 1) 2 else 1)
        cardBrnCArgs[if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0] = cardBrnC
        cardBrnCArgs[if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() > 0) 1 else 0] = other.cardBrnC
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, cardBrnCArgs) as Boolean)) return if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() <= 1) false else true

        // From here on, each comparison passes a fixed two-element array, with this object's value
        // first and the other's second, and returns a literal false on the first mismatch. Fields
        // are checked in declared order, so the earliest differing field decides how many dispatch
        // calls run.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(lorBzrno, other.lorBzrno)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(rspC, other.rspC)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(spacdLgnTskDvC, other.spacdLgnTskDvC)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(shmlNm, other.shmlNm)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(pextStlmAm, other.pextStlmAm)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(cnntChnlDvC, other.cnntChnlDvC)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(expsrStlmAm, other.expsrStlmAm)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(bzrno, other.bzrno)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(dlngNo, other.dlngNo)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(mrcno, other.mrcno)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(stlmC, other.stlmC)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(srnId, other.srnId)) as Boolean)) return false
        if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CHECK, arrayOf<Any?>(stlmDtm, other.stlmDtm)) as Boolean)) return false

        // Reached only when all fifteen dispatched comparisons returned true.
        return true
    }

    // Folds the fifteen fields' dispatched hash codes with the multiply-by-31 scheme, in the same
    // order that equals compares them. Records that pass equals get equal hashes only if the
    // dispatcher's HASH_CODE agrees with its EQUALS_CHECK.
    override fun hashCode(): Int {
        // The first field's hash is the starting value. Each call uses the field itself as
        // receiver, plus an argument array whose size, 0 or 1, comes from a decoded value. With a
        // starting hash of 2 and a second hash of 3, the next line gives 31 * 2 + 3 = 65.
        var result = CallDispatcher.dispatch(metaTskDvC, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int
        // Int arithmetic wraps on overflow, so after many fields the result can turn negative
        // without any error.
        result = 31 * result + (CallDispatcher.dispatch(cardBrnC, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(lorBzrno, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(rspC, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(spacdLgnTskDvC, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(shmlNm, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(pextStlmAm, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(cnntChnlDvC, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(expsrStlmAm, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(bzrno, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() <= 1) 0 else 1)) as Int)
        // From dlngNo onward, the argument array is a plain empty array rather than one sized by a
        // decoded value.
        result = 31 * result + (CallDispatcher.dispatch(dlngNo, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(mrcno, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(stlmC, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(srnId, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int)
        result = 31 * result + (CallDispatcher.dispatch(stlmDtm, CallDispatcher.HASH_CODE, arrayOfNulls<Any>(0)) as Int)

        return result
    }

    // Joins the fifteen values in declared order, with no separators or field names, so field
    // boundaries are lost. For example, values "ab" and "c" print the same as "a" and "bc".
    override fun toString(): String {
        return metaTskDvC +
                cardBrnC +
                lorBzrno +
                rspC +
                spacdLgnTskDvC +
                shmlNm +
                pextStlmAm +
                cnntChnlDvC +
                expsrStlmAm +
                bzrno +
                dlngNo +
                mrcno +
                stlmC +
                srnId +
                stlmDtm
    }

    // Writes each field through ParcelDispatcher with dest as receiver and WRITE_STRING as the
    // operation, one call per field in declared order. createFromParcel reads the values back by
    // position. Reordering, adding or removing a write here without the matching read shifts every
    // later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For the first four fields, decoded values choose the argument array's size and the slot
        // that holds the value.
        val metaTskDvCArgs = arrayOfNulls<Any>(if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() > 0) 1 else 0)
        metaTskDvCArgs[if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0] = metaTskDvC
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, metaTskDvCArgs)
        val cardBrnCArgs = arrayOfNulls<Any>(if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() > 0) 1 else 0)
        cardBrnCArgs[if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0] = cardBrnC
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, cardBrnCArgs)
        val lorBzrnoArgs = arrayOfNulls<Any>(if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() > 0) 1 else 0)
        lorBzrnoArgs[if (StringDecoder.decode(420999411,-1407970870,byteArrayOf(-38),-1607129701,false).toInt() > 1) 1 else 0] = lorBzrno
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, lorBzrnoArgs)
        val rspCArgs = arrayOfNulls<Any>(if (StringDecoder.decode(ByteArray(0),-1617881350,-114116005,-1988057631,false).toInt() <= 0) 0 else 1)
        rspCArgs[0] = rspC
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, rspCArgs)

        // Each of the remaining eleven fields passes a fixed one-element array holding only that
        // field.
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(spacdLgnTskDvC))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(shmlNm))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(pextStlmAm))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(cnntChnlDvC))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(expsrStlmAm))

        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(bzrno))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(dlngNo))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(mrcno))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(stlmC))
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(srnId))

        // stlmDtm is written last, matching the last argument read in createFromParcel.
        ParcelDispatcher.dispatch(dest, ParcelDispatcher.WRITE_STRING, arrayOf<Any?>(stlmDtm))
    }

    // Builds PaymentDetailInfo instances from a Parcel. The single instance is stored in the
    // companion's CREATOR field.
    class Creator : Parcelable.Creator<PaymentDetailInfo> {
        // Fields are read back in the order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): PaymentDetailInfo {
            // Kotlin evaluates named arguments in the order written at the call, not in parameter
            // order, so this listing is what fixes the read order. The first seven reads pass an
            // argument array sized 0 or 1 by a decoded value, and the rest pass an empty array.
            // Each READ_STRING result is cast to String, so a null or non-String result makes the
            // cast throw.
            return PaymentDetailInfo(
                metaTskDvC = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() > 1) 1 else 0)) as String,
                cardBrnC = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() > 1) 1 else 0)) as String,
                lorBzrno = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() > 1) 1 else 0)) as String,
                rspC = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() > 1) 1 else 0)) as String,

                spacdLgnTskDvC = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() > 1) 1 else 0)) as String,
                shmlNm = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() > 1) 1 else 0)) as String,
                pextStlmAm = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(-1868401267,-1180344381,-831869808,byteArrayOf(-122),false).toInt() <= 1) 0 else 1)) as String,
                cnntChnlDvC = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,
                expsrStlmAm = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,

                bzrno = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,
                dlngNo = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,
                mrcno = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,
                stlmC = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,
                srnId = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String,

                stlmDtm = ParcelDispatcher.dispatch(parcel, ParcelDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String
            )
        }

        /**
         * Part of the Parcelable.Creator contract. Returns an array of size nulls for the caller
         * to fill, and a negative size makes arrayOfNulls throw.
         */
        override fun newArray(size: Int): Array<PaymentDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentDetailInfo> = Creator()
    }
}
