/*
 * Pairs an integer error code with a description string and passes both through a Parcel. The int
 * is written before the string so createFromParcel can read them back in that order.
 */
package com.soltato.magicmrs

import android.os.Parcel
import android.os.Parcelable

data class MagicMRSResult(var errorCode: Int, var errorDescription: String): Parcelable {
    class ResultCreator: Parcelable.Creator<MagicMRSResult> {
        override fun createFromParcel(parcel: Parcel): MagicMRSResult {
            // readString()!! throws if the parcel holds a null string at this point. writeToParcel
            // never writes one, because errorDescription is non-null.
            return MagicMRSResult(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MagicMRSResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorCode)
        parcel.writeString(errorDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicMRSResult> = ResultCreator()
    }
}
