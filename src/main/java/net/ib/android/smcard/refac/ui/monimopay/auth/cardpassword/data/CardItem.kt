/*
 * Carries one payment card's display and status data between Android components as a Parcel,
 * rebuilt by the nested creator, which must read the nine values in the order they are written.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data

import android.os.Parcel
import android.os.Parcelable
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.PaymentCardStatus

data class CardItem(
    val name: String,
    val cdno: String,
    val cdnoId: String,
    val number: String,
    val amount: String,
    val url: String,
    val stc: PaymentCardStatus,
    val isCredit: Boolean = true,
    val amountNumber: Int = 0
) : Parcelable {

    /**
     * This field order is the wire format, so adding or reordering a field needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cdno)
        parcel.writeString(cdnoId)
        parcel.writeString(number)
        parcel.writeString(amount)
        parcel.writeString(url)
        parcel.writeString(stc.name) // Enum의 경우 name을 사용
        parcel.writeInt(if (isCredit) 1 else 0) // Boolean을 Int로 저장
        parcel.writeInt(amountNumber)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CardItem> {
        /**
         * Every readString is non-null asserted, and valueOf throws if the stored name matches no
         * PaymentCardStatus constant.
         */
        override fun createFromParcel(parcel: Parcel): CardItem = CardItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            PaymentCardStatus.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<CardItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardItem> = Creator()
    }
}
