/*
 * Holds one push or inbox message as a Parcelable value so it can be passed between Android
 * components. Instances come from an SDK Msg or are rebuilt from a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the twenty fields in the same order, because a Parcel
 * stores values by position, not by name.
 */
package com.quasarix.core_libs.ums.model

import android.os.Parcel
import android.os.Parcelable
import com.tms.sdk.bean.Msg
import unnamed.STLcnt
import com.quasarix.util.android.toYNBoolean

data class NotiVO(
    val userMsgId: String?,
    val msgGrpNm: String?,
    val appLink: String?,
    val iconName: String?,
    val msgId: String?,
    val pushTitle: String?,
    val pushMsg: String?,
    val msgText: String?,
    val map1: String?,
    val map2: String?,
    val map3: String?,
    val msgType: String?,
    val readYn: String?,
    val delYn: String?,
    val expireDate: String?,
    val regDate: String,
    val msgGrpCd: String?,
    val pushImg: String?,
    val targetType: String?,
    val messageGroup: String?

) : Parcelable {
    /**
     * Copies nineteen fields from Msg in primary-constructor order; messageGroup is not read from
     * msg but comes from the STLcnt.STLcok call.
     */
    constructor(msg: Msg) : this(
        msg.userMsgId,
        msg.msgGrpNm,
        msg.appLink,
        msg.iconName,
        msg.msgId,
        msg.pushTitle,
        msg.pushMsg,
        msg.msgText,
        msg.map1,
        msg.map2,
        msg.map3,
        msg.msgType,
        msg.readYn,
        msg.delYn,
        msg.expireDate,
        msg.regDate,
        msg.msgGrpCd,
        msg.pushImg,
        msg.targetType,
        STLcnt.STLcok(-1472069003, ByteArray(0), 544977945, 918589046, false)
    ) {

    }

    override fun describeContents(): Int {
        // The STLcoq result is parsed as a decimal int, so a non-numeric value throws
        // NumberFormatException; a result of 1 or less gives 0, anything higher gives 1.
        return if (Integer.parseInt(STLcnt.STLcoq(-1912951446, 2014446247, 1993161290, byteArrayOf(), 1750680378, false)) <= 1)
        {
            0
        }else
        {
            1
        }
    }

    override fun toString(): String {
        return "NotiVO >> userMsgId [$userMsgId" +
                "$msgGrpNm] appLink [$appLink] iconName [$iconName] msgId [$msgId] " +
                "pushTitle [$pushTitle] pushMsg [$pushMsg] msgText [$msgText] map1 [$map1] " +
                "map2 [$map2] map3 [$map3] msgType [$msgType] " +
                "readYn [$readYn] delYn [$delYn] expireDate [$expireDate] regDate [$regDate" +
                "$msgGrpCd] pushImg [$pushImg] " +
                "targetType [$targetType]"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here is the read order in createFromParcel; adding, removing or
        // reordering a field on one side alone shifts every later value into the wrong property.
        dest.writeString(userMsgId)
        dest.writeString(msgGrpNm)
        dest.writeString(appLink)
        dest.writeString(iconName)
        dest.writeString(msgId)
        dest.writeString(pushTitle)
        dest.writeString(pushMsg)
        dest.writeString(msgText)
        dest.writeString(map1)
        dest.writeString(map2)
        dest.writeString(map3)
        dest.writeString(msgType)
        dest.writeString(readYn)
        dest.writeString(delYn)
        dest.writeString(expireDate)
        dest.writeString(regDate)
        dest.writeString(msgGrpCd)
        dest.writeString(pushImg)
        dest.writeString(targetType)
        dest.writeString(messageGroup)
    }

    class Creator : Parcelable.Creator<NotiVO> {
        override fun createFromParcel(parcel: Parcel): NotiVO {
            // regDate, the sixteenth value, is forced non-null with !!, so a Parcel holding null
            // in that slot throws NullPointerException.
            return NotiVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotiVO?> {
            // Returns empty slots for the framework to fill when it unparcels an array.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotiVO> = Creator()
    }

}

/**
 * The flag conversion is left to toYNBoolean, which must accept a null readYn.
 */
fun NotiVO.isRead(): Boolean = readYn.toYNBoolean()
