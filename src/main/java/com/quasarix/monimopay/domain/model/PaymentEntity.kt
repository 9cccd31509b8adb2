/*
 * Carries a payment request's authentication and card-settlement fields as an Android Parcelable
 * so it can pass between components. writeToParcel and Creator.createFromParcel must keep the same
 * field order, because a Parcel is read back strictly in the order it was written.
 */
package com.quasarix.monimopay.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quasarix.monimopay.data.model.payment.PaymentDetailInfo
import unnamed.StringDecoder

/**
 * The five trailing string fields default to the result of the same StringDecoder.decode call;
 * fncPdC and cdnoId stay mutable.
 */
data class PaymentEntity(
    val altAuthNeed: Boolean = false,
    val paymentDetailInfo: PaymentDetailInfo,
    val ctfMthC: String,
    val spacdStlmCNo: String,
    val spacdOnlHamStlmCtfTpc: String,
    var fncPdC: String = StringDecoder.decode(-90078104, ByteArray(0), -1185489352, 1644781057, false),
    var cdnoId: String = StringDecoder.decode(-90078104, ByteArray(0), -1185489352, 1644781057, false),
    val kbcdOnlStlmCSn: String = StringDecoder.decode(-90078104, ByteArray(0), -1185489352, 1644781057, false),
    val kbcdOnlStlmCtfDrmNo: String = StringDecoder.decode(-90078104, ByteArray(0), -1185489352, 1644781057, false),
    val kbcdOnlStlmCtfAkSn: String = StringDecoder.decode(-90078104, ByteArray(0), -1185489352, 1644781057, false),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is stored as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (altAuthNeed) 1 else 0)
        // The nested object writes its own fields inline here, so PaymentDetailInfo.CREATOR must
        // consume exactly what it writes.
        paymentDetailInfo.writeToParcel(dest, flags)
        dest.writeString(ctfMthC)
        dest.writeString(spacdStlmCNo)
        dest.writeString(spacdOnlHamStlmCtfTpc)
        dest.writeString(fncPdC)
        dest.writeString(cdnoId)
        dest.writeString(kbcdOnlStlmCSn)
        dest.writeString(kbcdOnlStlmCtfDrmNo)
        dest.writeString(kbcdOnlStlmCtfAkSn)
    }

    /**
     * Concatenates every field in declaration order with no separator between them.
     */
    override fun toString(): String =
        "$altAuthNeed$paymentDetailInfo$ctfMthC$spacdStlmCNo$spacdOnlHamStlmCtfTpc" +
            "$fncPdC$cdnoId$kbcdOnlStlmCSn$kbcdOnlStlmCtfDrmNo$kbcdOnlStlmCtfAkSn"

    class Creator : Parcelable.Creator<PaymentEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentEntity {
            return PaymentEntity(
                parcel.readInt() != 0,
                PaymentDetailInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PaymentEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentEntity> = Creator()
    }
}
