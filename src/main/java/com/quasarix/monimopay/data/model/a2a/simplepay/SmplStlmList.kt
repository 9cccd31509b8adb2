/*
 * Holds one entry of a list read from JSON through Gson field names, together with UI state (a
 * selection flag, a prepaid-card block flag and an image resource id), and carries it between
 * Android components as a Parcelable. writeToParcel writes four strings and then three ints in a
 * fixed order, and Creator reads them back in that same order, so the two must always change
 * together. equals and hashCode both cover all seven fields.
 */
package com.quasarix.monimopay.data.model.a2a.simplepay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Each string field defaults to a StringDecoder result and imgResId defaults to -1 when no value
 * is supplied.
 */
data class SmplStlmList(
        @SerializedName("smplStlmNm")
        var smplStlmNm : String = StringDecoder.STLcol(1443165386,1481541032, byteArrayOf(),791472872,false),
        @SerializedName("")
        var smplStlmKndC : String = StringDecoder.STLcol(1443165386,1481541032, byteArrayOf(),791472872,false),
        @SerializedName("useYn")
        var useYn : String = StringDecoder.STLcol(1443165386,1481541032, byteArrayOf(),791472872,false),
        var payName : String = StringDecoder.STLcol(1443165386,1481541032, byteArrayOf(),791472872,false),
        var isSelect : Boolean = false,
        var isPrePaidCardBlock : Boolean = false,
        var imgResId : Int = -1
):Parcelable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return (StringDecoder.STLcok(2055449491, byteArrayOf(-8), -1097744039, -559522543, false).toInt() > 0)
        if(!(other is SmplStlmList)) return (StringDecoder.STLcol(1141316909, 241965282, byteArrayOf(), 1760749622, false).toInt() > 1)
        if (smplStlmNm != other.smplStlmNm) return (StringDecoder.STLcol(1141316909, 241965282, byteArrayOf(), 1760749622, false).toInt() > 1)
        if (smplStlmKndC != other.smplStlmKndC) return (StringDecoder.STLcol(1141316909, 241965282, byteArrayOf(), 1760749622, false).toInt() > 1)
        // From here on, the first field that differs makes the objects unequal, and the fields are
        // checked in declaration order.
        if (useYn != other.useYn) return false
        if (payName != other.payName) return false
        if (isSelect != other.isSelect) return false
        if (isPrePaidCardBlock != other.isPrePaidCardBlock) return false
        if (imgResId != other.imgResId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the usual multiplier of 31, using the same fields as
        // equals, so objects that are equal also hash equally.
        var result = smplStlmNm.hashCode()
        result = 31 * result + smplStlmKndC.hashCode()
        result = 31 * result + useYn.hashCode()
        result = 31 * result + payName.hashCode()
        result = 31 * result + isSelect.hashCode()
        result = 31 * result + isPrePaidCardBlock.hashCode()
        result = 31 * result + imgResId
        return result
    }
    override fun toString(): String {
        return "" + smplStlmNm + "" + smplStlmKndC + ", useYn=" + useYn +
                ", payName=" + payName + ", isSelect=" + isSelect + ", isPrePaidCardBlock=" + isPrePaidCardBlock +
                ", imgResId=" + imgResId + ")"
    }
    override fun describeContents(): Int {
        return if (StringDecoder.STLcol(1141316909, 241965282, byteArrayOf(), 1760749622, false).toInt() <= 1) 0 else 1
    }
    /**
     * Booleans go out as ints, with 1 for true and 0 for false, because the same ints are read
     * back in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeString(smplStlmNm)
        parcel.writeString(smplStlmKndC)
        parcel.writeString(useYn)
        parcel.writeString(payName)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isPrePaidCardBlock) 1 else 0)
        parcel.writeInt(imgResId)
    }
    class Creator : Parcelable.Creator<SmplStlmList> {
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SmplStlmList?> {
            return arrayOfNulls(size)
        }
        override fun createFromParcel(parcel: Parcel): SmplStlmList {
            // Each readString()!! throws if the parcel holds a null string at that position.
            return SmplStlmList(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0)
                        StringDecoder.STLcoi(1347902730, 1420506387, byteArrayOf(), false).toInt() > 0
                    else
                        StringDecoder.STLcoo(471923886, byteArrayOf(-57), -884267709, -2120553283, -1980596538, false).toInt() > 1,
                    parcel.readInt() != 0,
                    parcel.readInt())
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmplStlmList> = Creator()
    }
}
