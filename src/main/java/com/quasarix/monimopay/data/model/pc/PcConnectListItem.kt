/*
 * Holds one entry of a PC connection list, with five JSON-mapped strings and an isSelected flag
 * that Gson skips. equals and hashCode pass each field through CallDispatcher2. The sizes and
 * slots of their argument arrays come from StringDecoder output parsed by Integer.parseInt, so
 * both methods need those strings to parse as numbers. Both methods cover the same six values,
 * including isSelected, so toggling selection changes an item's equality and hash.
 */
package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * All five string defaults come from one identical StringDecoder call, so an item built with no
 * arguments holds the same value in every string field.
 */
data class PcConnectListItem(
    @SerializedName("uuid")
    var uuid: String = StringDecoder.decodeLeadingBytes(ByteArray(0), -1170400298, 4258175, false),

    @SerializedName("mpno")
    var mpno: String = StringDecoder.decodeLeadingBytes(ByteArray(0), -1170400298, 4258175, false),

    @SerializedName("rgDtm")
    var rgDtm: String = StringDecoder.decodeLeadingBytes(ByteArray(0), -1170400298, 4258175, false),

    @SerializedName("cptrOsNm")
    var cptrOsNm: String = StringDecoder.decodeLeadingBytes(ByteArray(0), -1170400298, 4258175, false),

    @SerializedName("webPrbePgmNm")
    var webPrbePgmNm: String = StringDecoder.decodeLeadingBytes(ByteArray(0), -1170400298, 4258175, false),

    @Transient
    var isSelected: Boolean = false,
) {
    /**
     * Returns at the first differing field, and most early results come from comparing a parsed
     * decoded number with a threshold instead of a literal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(
            StringDecoder.decodeFourthBytesFourKeys(1932622057, -978028277, -502125964, byteArrayOf(-69), 492663062, false)
        ) > 0
        // Past this check other is smart-cast, so its fields can be read below.
        if (other !is PcConnectListItem) return Integer.parseInt(
            StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)
        ) > 1

        // argument slots are chosen by decoded values
        val uuidArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeSecondBytes(754671153, byteArrayOf(78), 48236953, false)) > 3) 3 else 2
        )
        // The two writes pick their indices independently; if both checks chose the same index,
        // the second value would replace the first and the other slot would stay null.
        uuidArgs[if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0] = uuid
        uuidArgs[if (Integer.parseInt(StringDecoder.decodeFourthBytesFourKeys(1932622057, -978028277, -502125964, byteArrayOf(-69), 492663062, false)) > 0) 1 else 0] = other.uuid
        // The dispatcher gets a null receiver and the prepared array, and its result is cast to
        // Boolean, so any other result type throws ClassCastException.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, uuidArgs) as Boolean)) {
            return Integer.parseInt(
                StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)
            ) > 1
        }

        val mpnoArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeSecondBytes(754671153, byteArrayOf(78), 48236953, false)) > 3) 3 else 2
        )
        mpnoArgs[if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0] = mpno
        mpnoArgs[if (Integer.parseInt(StringDecoder.decodeFourthBytesFourKeys(1932622057, -978028277, -502125964, byteArrayOf(-69), 492663062, false)) > 0) 1 else 0] = other.mpno
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, mpnoArgs) as Boolean)) {
            return Integer.parseInt(
                StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)
            ) > 1
        }

        // The last three strings use fixed two-element arrays, this item's value first and other's
        // second, and return a literal false on mismatch.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, arrayOf<Any?>(rgDtm, other.rgDtm)) as Boolean)) return false
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, arrayOf<Any?>(cptrOsNm, other.cptrOsNm)) as Boolean)) return false
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsId, arrayOf<Any?>(webPrbePgmNm, other.webPrbePgmNm)) as Boolean)) return false

        // Compared last, so items with identical strings still differ when only one is selected.
        return isSelected == other.isSelected
    }

    /**
     * Folds six values by multiplying by 31 and adding; if uuid hashed to 1 and mpno to 2, result
     * would be 31 * 1 + 2 = 33 after the second step, and overflow wraps silently.
     */
    override fun hashCode(): Int {
        // Each string field is the dispatcher's receiver, with an argument array whose length
        // depends on a decoded number.
        var result = CallDispatcher2.dispatch(uuid, CallDispatcher2.hashCodeId, arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0
        )) as Int
        result = 31 * result + (CallDispatcher2.dispatch(mpno, CallDispatcher2.hashCodeId, arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0
        )) as Int)
        result = 31 * result + (CallDispatcher2.dispatch(rgDtm, CallDispatcher2.hashCodeId, arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0
        )) as Int)
        result = 31 * result + (CallDispatcher2.dispatch(cptrOsNm, CallDispatcher2.hashCodeId, arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0
        )) as Int)
        result = 31 * result + (CallDispatcher2.dispatch(webPrbePgmNm, CallDispatcher2.hashCodeId, arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) > 1) 1 else 0
        )) as Int)
        // isSelected goes in an array to its own dispatcher id instead of acting as the receiver.
        val selectedArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFourthBytesFourKeys(1932622057, -978028277, -502125964, byteArrayOf(-69), 492663062, false)) > 0) 1 else 0
        )
        selectedArgs[if (Integer.parseInt(StringDecoder.decodeThirdBytesFourKeys(-810632311, -1232850504, byteArrayOf(27), -1417540908, 1482935275, false)) <= 1) 0 else 1] = isSelected
        result = 31 * result + (CallDispatcher2.dispatch(null, CallDispatcher2.booleanHashCodeId, selectedArgs) as Int)
        return result
    }

    override fun toString(): String {
        return "PcConnectListItem(uuid=$uuid, mpno=$mpno$rgDtm$cptrOsNm$webPrbePgmNm, isSelected=$isSelected)"
    }
}
