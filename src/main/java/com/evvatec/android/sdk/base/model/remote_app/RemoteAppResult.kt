/*
 * Carries one app's package id, installer, version code and version name across Android Parcel
 * boundaries. writeToParcel writes the four fields in a fixed order. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order through readFromParcel.
 */
package com.evvatec.android.sdk.base.model.remote_app

import android.os.Parcel
import android.os.Parcelable

class RemoteAppResult: Parcelable {
    var packageId: String = ""
    var installer: String? = null
    var versionCode: Long = 0L
    var versionName: String = ""

    constructor()

    private constructor(inParcel: Parcel) : this() {
        readFromParcel(inParcel)
    }

    constructor(packageId: String, installer: String?, versionCode: Long, versionName: String) : this() {
        this.packageId = packageId
        this.installer = installer
        this.versionCode = versionCode
        this.versionName = versionName
    }

    /**
     * Field order here must match readFromParcel exactly, because a Parcel stores no field names
     * and swapping two writes silently assigns values to the wrong fields.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(packageId)
        outParcel.writeString(installer)
        outParcel.writeLong(versionCode)
        outParcel.writeString(versionName)
    }

    private fun readFromParcel(inParcel: Parcel) {
        // A null string read back for packageId or versionName becomes empty, while installer
        // keeps null.
        packageId = inParcel.readString() ?: ""
        installer = inParcel.readString()
        versionCode = inParcel.readLong()
        versionName = inParcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteAppResult> {
        override fun createFromParcel(parcel: Parcel): RemoteAppResult {
            return RemoteAppResult(parcel)
        }

        // The array is filled with empty instances rather than nulls
        override fun newArray(size: Int): Array<RemoteAppResult> {
            return Array(size) { RemoteAppResult() }
        }
    }
}
