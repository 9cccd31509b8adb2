/*
 * Holds one payment-related API response as a Gson-mapped data class that can also be passed
 * between Android components as a Parcelable. Gson fills the constructor properties by their
 * serialized names. writeToParcel and the CREATOR companion copy the nineteen strings and the
 * nested PaymentDetailInfo out and back in one fixed order, and both sides must keep that order in
 * step. Equality and hashing pass each property through CallDispatcher2, while toString joins the
 * raw values. The transient property sits outside the constructor, so parceling, equality, hashing
 * and toString never see it.
 */
package com.quasarix.monimopay.data.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * Every string property defaults to the result of the same StringDecoder call, and the nested info
 * defaults to a fresh PaymentDetailInfo; because every parameter has a default, Kotlin also emits
 * a no-argument constructor on the JVM. Five properties are var (sesInfCn, ctfMthC, spmtCtfNcstYn,
 * cdnoId, sprtlCtfNcstYn), and equals and hashCode both read them, so changing one after the
 * object is placed in a hash-based collection leaves it filed under its old hash.
 */
data class SAPCMM0404S11Resp(
    @SerializedName("spacdMbId")
    @Expose
    val spacdMbId: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    val spacdLgnTskDvC: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    val metaTskDvC: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),

    @SerializedName("")
    @Expose
    val spacdStlmCNo: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("stlmAm")
    @Expose
    val stlmAm: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    val cnntChnlDvC: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("sesInfCn")
    @Expose
    var sesInfCn: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("mpno")
    @Expose
    val mpno: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("sappTermOsNm")
    @Expose
    val sappTermOsNm: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("stlmAmMsg")
    @Expose
    val stlmAmMsg: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    var ctfMthC: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    val aprvLvDvC: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    val sappChnlC: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("srnId")
    @Expose
    val srnId: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("")
    @Expose
    val dsbCmdCsOcDlngNo: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("spmtCtfNcstYn")
    @Expose
    var spmtCtfNcstYn: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("cdnoId")
    @Expose
    var cdnoId: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),
    @SerializedName("sprtlCtfNcstYn")
    @Expose
    var sprtlCtfNcstYn: String = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -208038206, 1798616059, false),

    @SerializedName("")
    @Expose
    val spacdLgnCtfCInf: PaymentDetailInfo = PaymentDetailInfo()
) : ApcApiResp(), Parcelable {

    // Kotlin's @Transient marks the JVM field transient, and Gson skips transient fields by
    // default. The property is also neither written to nor read from the parcel, so an instance
    // rebuilt by createFromParcel holds the initializer's value again, not whatever was assigned
    // before writing.
    @Transient
    var spacdOnlHamStlmCtfTpc: String =
        StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1775504328, -438979431, 2047985993, -1776190926, false)

    // Writes the nineteen strings in constructor order, then lets the nested PaymentDetailInfo
    // append its own data to the same parcel. createFromParcel reads in exactly this order, so
    // adding, removing or reordering a field means changing both methods together; otherwise every
    // later value shifts into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spacdMbId)
        parcel.writeString(spacdLgnTskDvC)
        parcel.writeString(metaTskDvC)
        parcel.writeString(spacdStlmCNo)
        parcel.writeString(stlmAm)
        parcel.writeString(cnntChnlDvC)
        parcel.writeString(sesInfCn)
        parcel.writeString(mpno)
        parcel.writeString(sappTermOsNm)
        parcel.writeString(stlmAmMsg)
        parcel.writeString(ctfMthC)
        parcel.writeString(aprvLvDvC)
        parcel.writeString(sappChnlC)
        parcel.writeString(srnId)
        parcel.writeString(dsbCmdCsOcDlngNo)
        parcel.writeString(cstMngtNo)
        parcel.writeString(spmtCtfNcstYn)
        parcel.writeString(cdnoId)
        parcel.writeString(sprtlCtfNcstYn)
        // The nested object goes last because createFromParcel hands the parcel to
        // PaymentDetailInfo.CREATOR only after it has read all nineteen strings.
        spacdLgnCtfCInf.writeToParcel(parcel, flags)
    }

    // Returns 1 only when the decoded text parses to an integer greater than 1, and 0 otherwise;
    // Integer.parseInt throws NumberFormatException if the decoded text is not a plain integer.
    override fun describeContents(): Int = if (Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1781881501, 391572343, 572361819, 1478612055, byteArrayOf(), false)) > 1) 1 else 0

    // The companion is named CREATOR so that it compiles to the static CREATOR field that
    // Android's Parcelable machinery looks up by name.
    companion object CREATOR : Parcelable.Creator<SAPCMM0404S11Resp> {
        override fun createFromParcel(parcel: Parcel): SAPCMM0404S11Resp {
            // Arguments are positional, so the nth readString lands in the nth constructor
            // parameter. The !! turns a null read into a NullPointerException, but writeToParcel
            // only ever writes non-null String properties.
            return SAPCMM0404S11Resp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentDetailInfo.CREATOR.createFromParcel(parcel)
            )
        }
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed array unmarshalling.
         */
        override fun newArray(size: Int): Array<SAPCMM0404S11Resp?> = arrayOfNulls(size)
    }

    // Each property is compared through the dispatcher's equality call
    override fun equals(other: Any?): Boolean {
        // Each early return gets its Boolean by parsing a decoded number and comparing it to a
        // threshold, so the result of the identity check and the type check depends on those
        // decoded values rather than on a literal true or false.
        if (this === other) return Integer.parseInt(StringDecoder.decodeAfterFourKeys(943440314, 67294940, 1674820569, 702132697, byteArrayOf(), false)) > 0
        if (other !is SAPCMM0404S11Resp) return Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1781881501, 391572343, 572361819, 1478612055, byteArrayOf(), false)) > 1
        // The first two properties are checked one at a time with early exits. The dispatcher's
        // result is cast to Boolean, so a non-Boolean return throws ClassCastException rather than
        // counting as unequal.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdMbId, other.spacdMbId)) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1781881501, 391572343, 572361819, 1478612055, byteArrayOf(), false)) > 1
        }
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdLgnTskDvC, other.spacdLgnTskDvC)) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeAfterFourKeys(-1781881501, 391572343, 572361819, 1478612055, byteArrayOf(), false)) > 1
        }
        // The remaining eighteen comparisons, the last of which covers the nested info, are joined
        // with &&. That operator stops at the first false, so later dispatcher calls run only
        // while every earlier pair matched.
        return (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(metaTskDvC, other.metaTskDvC)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdStlmCNo, other.spacdStlmCNo)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(stlmAm, other.stlmAm)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cnntChnlDvC, other.cnntChnlDvC)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sesInfCn, other.sesInfCn)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(mpno, other.mpno)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sappTermOsNm, other.sappTermOsNm)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(stlmAmMsg, other.stlmAmMsg)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(ctfMthC, other.ctfMthC)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(aprvLvDvC, other.aprvLvDvC)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sappChnlC, other.sappChnlC)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(srnId, other.srnId)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(dsbCmdCsOcDlngNo, other.dsbCmdCsOcDlngNo)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cstMngtNo, other.cstMngtNo)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spmtCtfNcstYn, other.spmtCtfNcstYn)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(cdnoId, other.cdnoId)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(sprtlCtfNcstYn, other.sprtlCtfNcstYn)) as Boolean)
                && (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, arrayOf<Any?>(spacdLgnCtfCInf, other.spacdLgnCtfCInf)) as Boolean)
    }

    // Each string property's hash comes from the dispatcher; the result is folded with 31
    override fun hashCode(): Int {
        // Each property is passed as the dispatcher's receiver with an empty argument array,
        // unlike equals, which passes null as the receiver and both values as arguments. The Int
        // cast throws if the dispatcher returns any other type.
        var result = CallDispatcher2.dispatch(spacdMbId, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int
        // Each step multiplies the running value by 31 and adds the next hash, wrapping on Int
        // overflow. For example, if the first three hashes were 1, 2 and 3, result goes 1, then
        // 1*31+2 = 33, then 33*31+3 = 1026.
        result = result * 31 + (CallDispatcher2.dispatch(spacdLgnTskDvC, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(metaTskDvC, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(spacdStlmCNo, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(stlmAm, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(cnntChnlDvC, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(sesInfCn, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(mpno, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(sappTermOsNm, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(stlmAmMsg, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(ctfMthC, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(aprvLvDvC, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(sappChnlC, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(srnId, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(dsbCmdCsOcDlngNo, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(cstMngtNo, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(spmtCtfNcstYn, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(cdnoId, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        result = result * 31 + (CallDispatcher2.dispatch(sprtlCtfNcstYn, CallDispatcher2.HASH_CODE, arrayOf<Any?>()) as Int)
        // The nested PaymentDetailInfo is hashed with its own hashCode rather than through the
        // dispatcher, while equals compares it through the dispatcher like the strings.
        return result * 31 + spacdLgnCtfCInf.hashCode()
    }

    // Values are appended in constructor order with no names or separators, so "ab" followed by
    // "c" prints the same as "a" followed by "bc". The nested info contributes its own toString,
    // and the transient property is left out.
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.apply {
            append(spacdMbId)
            append(spacdLgnTskDvC)
            append(metaTskDvC)
            append(spacdStlmCNo)
            append(stlmAm)
            append(cnntChnlDvC)
            append(sesInfCn)
            append(mpno)
            append(sappTermOsNm)
            append(stlmAmMsg)
            append(ctfMthC)
            append(aprvLvDvC)
            append(sappChnlC)
            append(srnId)
            append(dsbCmdCsOcDlngNo)
            append(cstMngtNo)
            append(spmtCtfNcstYn)
            append(cdnoId)
            append(sprtlCtfNcstYn)
            append(spacdLgnCtfCInf)
        }
        return sb.toString()
    }
}
