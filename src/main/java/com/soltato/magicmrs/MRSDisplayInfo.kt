/*
 * Bundles a session time, an auth code, a QR code string and an optional QR bitmap into a
 * Parcelable. Each field is written and read back in the same order.
 */
package com.soltato.magicmrs

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class MRSDisplayInfo(
    var sessionTime: Int,
    var authCode: String,
    var qrCode: String = "",
    var qrImage: Bitmap? = null
) : Parcelable {
    class DisplayInfoCreator : Parcelable.Creator<MRSDisplayInfo> {
        override fun createFromParcel(parcel: Parcel): MRSDisplayInfo {
            // The two string reads use !! because writeToParcel writes non-null String fields, but
            // a null string from another source would throw here. The bitmap is read with this
            // class's loader and may be null.
            return MRSDisplayInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(MRSDisplayInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MRSDisplayInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sessionTime)
        parcel.writeString(authCode)
        parcel.writeString(qrCode)
        parcel.writeParcelable(qrImage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MRSDisplayInfo> = DisplayInfoCreator()
    }
}
