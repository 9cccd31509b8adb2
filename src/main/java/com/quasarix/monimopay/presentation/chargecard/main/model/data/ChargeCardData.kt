/*
 * Holds one charge card's values as strings plus one boolean flag, and lets Android pass them
 * between components as a Parcel. writeToParcel writes the twelve fields in declaration order,
 * with the flag as an int. Creator.createFromParcel reads them back in that same order and hands
 * them to the constructor by position, so the two lists must change together.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

/**
 * Every string property defaults to the same StringDecoder.decodeString result. chgeBlam is the
 * only var, so the balance can be replaced after construction while every other value stays fixed.
 */
data class ChargeCardData (
    val cdnoId:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false), // 카드ID
    var chgeBlam:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false),  // 충전잔액
    val cvym:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false), // 유효기간
    val rglrChgeYn:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false), // 정기충전여부
    val rglrChgeDt:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false), // 정기충전일지정
    val rglrChgeAm:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false), // 충전금액
    val frnm:String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false),
    val isSsChargeCard: Boolean = false,
    val rsgAplcYn: String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false),
    val cstRsdtRgNo: String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false),
    val rfndAplcPsbYn : String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false), // 환급신청가능 여부
    val rfndPsbRato: String = StringDecoder.decodeString(ByteArray(0), -772890907, -1385149410, 515999448, 550645894, false) // 환급률
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cdnoId)
        writeString(chgeBlam)
        writeString(cvym)
        writeString(rglrChgeYn)
        writeString(rglrChgeDt)
        writeString(rglrChgeAm)
        writeString(frnm)
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true.
        writeInt(if(isSsChargeCard) 1 else 0)
        writeString(rsgAplcYn)
        writeString(cstRsdtRgNo)
        writeString(rfndAplcPsbYn)
        writeString(rfndPsbRato)
    }

    class Creator : Parcelable.Creator<ChargeCardData> {
        override fun createFromParcel(parcel: Parcel): ChargeCardData {
            // Each readString is force-unwrapped, so a null at any string position throws
            // NullPointerException instead of building an object.
            return ChargeCardData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill with
         * parcelled instances.
         */
        override fun newArray(size: Int): Array<ChargeCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeCardData> = Creator()
    }

}
