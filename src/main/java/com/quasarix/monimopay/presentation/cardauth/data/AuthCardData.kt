/*
 * A Parcelable value holder for card authentication: four strings and a business-card flag passed
 * between Android components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must always
 * change together. hashCode mixes all five fields.
 */
package com.quasarix.monimopay.presentation.cardauth.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class AuthCardData(
    val sesInfCn: String = StringDecoder.decode(ByteArray(0), -1137922844, 1145098078, -1866666958, false),
    val ctfMthC: String = StringDecoder.decode(ByteArray(0), -1137922844, 1145098078, -1866666958, false),
    var cdnoId: String = StringDecoder.decode(ByteArray(0), -1137922844, 1145098078, -1866666958, false),
    var cdno: String = StringDecoder.decode(ByteArray(0), -1137922844, 1145098078, -1866666958, false),
    var isBizCard: Boolean = false,
) : Parcelable {

    /**
     * The result comes from parsing a decoded string to an Int and comparing it with 1; parseInt
     * throws NumberFormatException if that text is not numeric.
     */
    override fun describeContents(): Int {
        return if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-72), -707516846, -1641336372,
                -122743294, 800572732, false)) <= 1) 0 else 1
    }

    /**
     * 객체 비교 모든 필드가 같다면 같은 객체로 인식한다.
     */
    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decode(byteArrayOf(-89), 107657364, -1599689806,
            -541983097, -1960377873, false)) > 0
        if (other !is AuthCardData) return Integer.parseInt(StringDecoder.decode(byteArrayOf(-72), -707516846,
            -1641336372, -122743294, 800572732, false)) > 1

        if (!(this.sesInfCn == other.sesInfCn)) return Integer.parseInt(StringDecoder.decode(byteArrayOf(-72),
            -707516846, -1641336372, -122743294, 800572732, false)) > 1
        if (!(this.ctfMthC == other.ctfMthC)) return Integer.parseInt(StringDecoder.decode(byteArrayOf(-72),
            -707516846, -1641336372, -122743294, 800572732, false)) > 1
        // The last three fields are compared directly, and any mismatch gives false.
        if (!(this.cdnoId == other.cdnoId)) return false
        if (!(this.cdno == other.cdno)) return false
        if (!(this.isBizCard == other.isBizCard)) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31, so instances whose five fields all match
        // give the same hash.
        var result = sesInfCn.hashCode()
        result = 31 * result + ctfMthC.hashCode()
        result = 31 * result + cdnoId.hashCode()
        result = 31 * result + cdno.hashCode()
        result = 31 * result + isBizCard.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(sesInfCn)
            writeString(ctfMthC)
            writeString(cdnoId)
            writeString(cdno)
            // The flag goes out as an Int, 1 for true and 0 for false; the reader treats any
            // non-zero value as the true branch.
            writeInt(if (isBizCard) 1 else 0)
        }
    }

    /**
     * Rebuilds an AuthCardData from a Parcel and is exposed through CREATOR.
     */
    class Creator : Parcelable.Creator<AuthCardData> {
        override fun createFromParcel(
            parcel: Parcel,
        ): AuthCardData {
            // The four strings are read in write order. The non-null assertion throws
            // NullPointerException if a null string is read at any of these positions.
            return AuthCardData(
                sesInfCn = parcel.readString()!!, ctfMthC = parcel.readString()!!,
                cdnoId = parcel.readString()!!, cdno = parcel.readString()!!,
                isBizCard = if (parcel.readInt() != 0) {
                    Integer.parseInt(StringDecoder.decode(-1603979815, 204416059, -1242393840, byteArrayOf(),
                        1413018867, false)) > 0
                } else {
                    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1576101032, 1872924918, 1574661382,
                        352407013, false)) > 1
                },
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AuthCardData>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AuthCardData> = Creator()
    }
}
