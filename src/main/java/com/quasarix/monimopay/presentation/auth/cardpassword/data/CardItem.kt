/*
 * Carries one payment card's display and status data and lets it pass between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and the nested Creator,
 * reached through the static CREATOR field, reads them back in that same order to rebuild the
 * card. Enums travel as their constant names and booleans as 1 or 0.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword.data

import android.os.Parcel
import android.os.Parcelable
import com.quasarix.common.model.enums.OacdImgTpcType
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import unnamed.STLcnt

data class CardItem(
    val name: String,
    val cdno: String,
    val cdnoId: String,
    val number: String,
    val amount: String,
    val url: String,
    val stc: PaymentCardStatus,
    val isCredit: Boolean = true,
    val isMonimoney: Boolean = false,
    val isAdPayCard: Boolean = false,
    val isBizCard: Boolean = false,
    val amountNumber: Int = 0,
    val bgdAlncPdC: String = STLcnt.STLcoo(-957322932, ByteArray(0), -309359256, -621317108, -483986584, false),
    val oacdCdcoDvC: String = STLcnt.STLcoo(-957322932, ByteArray(0), -309359256, -621317108, -483986584, false),
    val oacdImgTpc: OacdImgTpcType = OacdImgTpcType.NONE
) : Parcelable {

    /**
     * The write order here is the wire format, so any field added, removed or moved must change
     * createFromParcel the same way, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cdno)
        parcel.writeString(cdnoId)
        parcel.writeString(number)
        parcel.writeString(amount)
        parcel.writeString(url)
        parcel.writeString(stc.name)
        parcel.writeInt(if (isCredit) 1 else 0)
        parcel.writeInt(if (isMonimoney) 1 else 0)
        parcel.writeInt(if (isAdPayCard) 1 else 0)
        parcel.writeInt(if (isBizCard) 1 else 0)
        parcel.writeInt(amountNumber)
        parcel.writeString(bgdAlncPdC)
        parcel.writeString(oacdCdcoDvC)
        parcel.writeString(oacdImgTpc.name)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            // Each !! throws NullPointerException if the parcel holds a null string, and valueOf
            // throws IllegalArgumentException if a stored name matches no enum constant.
            return CardItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentCardStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                OacdImgTpcType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * The framework fills these null slots when it reads an array of cards.
         */
        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardItem> = Creator()
    }
}
