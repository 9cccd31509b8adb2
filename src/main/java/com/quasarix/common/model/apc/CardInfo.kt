/*
 * Holds one card record that Gson can fill from JSON by the field names in the annotations, and
 * that Android can pass between components as a Parcelable. getCardLastField takes the tail of a
 * card number, or of the stored oacdCdnom, and asks isAmericanExpressCard how long that tail
 * should be. writeToParcel and Creator.createFromParcel must keep the same ten string fields in
 * the same order, and CREATOR exposes the Creator to the parcel machinery.
 */
package com.quasarix.common.model.apc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 */
data class CardInfo(
    @SerializedName(value = "oacdCnfmCardId") val oacdCnfmCardId: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "") val oacdPdC: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "oacdPdNm") val oacdPdNm: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "") val oacdBrnDvC: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "") val oacdKndC: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "oacdFmlCardYn") val oacdFmlCardYn: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "oacdCdnom") val oacdCdnom: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "oacdCardStc") val oacdCardStc: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "oacdImgUrl") val oacdImgUrl: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
    @SerializedName(value = "oacdImgTpc") val oacdImgTpc: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false),
) : Parcelable {

    // Falls back to oacdCdnom when no number is given; American Express keeps three trailing characters, others four.
    fun getCardLastField(cardNumStr: String = StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false)): String = cardNumStr.ifEmpty {
        // ifEmpty falls back only for a zero-length string, so a blank string of spaces is kept as
        // the number.
        oacdCdnom
    }.run {
        // Strings of four characters or fewer return the decoded fallback instead of themselves.
        // Example: "1234567890" has length 10, so substring(6) gives "7890".
        if (isNotEmpty() && length > 4) {
            // The prefix check runs on the chosen string, so a fallback oacdCdnom is checked too.
            // A 15-character number with the prefix gives substring(12), the last three
            // characters.
            substring(length - if (isAmericanExpressCard(this)) 3 else 4)
        } else {
            StringDecoder.decode(269122311, ByteArray(0), -1201715099, 2049502585, false)
        }
    }

    // Recognised by the card number's prefix.
    fun isAmericanExpressCard(cardNum: String): Boolean {
        // The isNotEmpty guard comes first, and any prefix match returns true.
        if (cardNum.isNotEmpty() &&
            cardNum.startsWith(StringDecoder.decode(byteArrayOf(-85), -2043465327, -2017482402, false))
        ) {
            return true
        }

        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CardInfo) return false

        // Compares all ten fields with String.equals, the same set that hashCode combines, so
        // equal objects always hash alike.
        return oacdCnfmCardId.equals(other.oacdCnfmCardId) &&
                oacdPdC.equals(other.oacdPdC) &&
                oacdPdNm.equals(other.oacdPdNm) &&
                oacdBrnDvC.equals(other.oacdBrnDvC) &&
                oacdKndC.equals(other.oacdKndC) &&
                oacdFmlCardYn.equals(other.oacdFmlCardYn) &&
                oacdCdnom.equals(other.oacdCdnom) &&
                oacdCardStc.equals(other.oacdCardStc) &&
                oacdImgUrl.equals(other.oacdImgUrl) &&
                oacdImgTpc.equals(other.oacdImgTpc)
    }

    /**
     * Folds the fields in with the multiplier 31 in Horner form. Int overflow wraps silently,
     * which is harmless for a hash.
     */
    override fun hashCode() = ((((((((oacdCnfmCardId.hashCode() * 31 +
            oacdPdC.hashCode()) * 31 +
            oacdPdNm.hashCode()) * 31 +
            oacdBrnDvC.hashCode()) * 31 +
            oacdKndC.hashCode()) * 31 +
            oacdFmlCardYn.hashCode()) * 31 +
            oacdCdnom.hashCode()) * 31 +
            oacdCardStc.hashCode()) * 31 +
            oacdImgUrl.hashCode()) * 31 +
            oacdImgTpc.hashCode()

    override fun toString() =
        "CardInfo(oacdCnfmCardId=$oacdCnfmCardId$oacdPdC$oacdPdNm$oacdBrnDvC$oacdKndC, " +
                "oacdFmlCardYn=$oacdFmlCardYn$oacdCdnom, oacdCardStc=$oacdCardStc, oacdImgUrl=$oacdImgUrl, " +
                "oacdImgTpc=$oacdImgTpc)"

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change to this write order must be matched in createFromParcel, which reads the
        // fields back by position.
        dest.writeString(oacdCnfmCardId)
        dest.writeString(oacdPdC)
        dest.writeString(oacdPdNm)
        dest.writeString(oacdBrnDvC)
        dest.writeString(oacdKndC)
        dest.writeString(oacdFmlCardYn)
        dest.writeString(oacdCdnom)
        dest.writeString(oacdCardStc)
        dest.writeString(oacdImgUrl)
        dest.writeString(oacdImgTpc)
    }

    class Creator : Parcelable.Creator<CardInfo> {
        /**
         * readString()!! throws if a null or missing string is read. writeToParcel only writes
         * non-null fields, so a parcel it produced reads back without error.
         */
        override fun createFromParcel(parcel: Parcel) = CardInfo(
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
        )

        override fun newArray(size: Int): Array<CardInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardInfo> = Creator()
    }
}
