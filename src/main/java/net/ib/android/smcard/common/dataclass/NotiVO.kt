/*
 * NotiVO carries one message's fields as nullable strings plus a MessageGroup, and can be built
 * field by field, copied from a Msg, or rebuilt from a Parcel. Parcel data is positional, so
 * writeToParcel and the Parcel constructor must use the same field order, with messageGroup last
 * as a Serializable. The companion's target-type constants and every label in toString are
 * produced at runtime by decode, which shifts each code point by an amount taken from a key
 * provider narrowed through shortKey. The constants are computed once, when the companion is
 * initialised, while toString rebuilds its labels on every call.
 */
package net.ib.android.smcard.common.dataclass

import android.os.Parcel
import android.os.Parcelable

import com.tms.sdk.bean.Msg

import java.io.Serializable

import support.MessageGroup
import support.XorSeed
import support.CharDecoder
import support.KeyTable
import support.PrimaryKeyProvider
import support.SecondaryKeyProvider
import support.TertiaryKeyProvider
import support.QuaternaryKeyProvider
import support.ConstantProvider
import support.AlternateXorSeed
import support.AssetKeyProvider
import support.CodePointReader

// Narrows a key to 16 bits and sign-extends it back, as the seeds are stored as shorts.
private fun shortKey(value: Int): Int = value.toShort().toInt()

// Rebuilds an obfuscated literal code point by code point with the given shift.
private fun decode(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    // Sized by UTF-16 length, which is never less than the code point count, because each code
    // point takes one or two units.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // The same decoder both reads the numeric value and turns the shifted value back into a
        // code point, so the two steps stay in one mapping.
        val decoder = CharDecoder.forCodePoint(codePoint)
        // The shift receives the zero-based code point index, so one key gives a different shift
        // at each position.
        codePoints[index] = decoder.codePointOf(shift(index, decoder.valueOf(codePoint)))
        index++
    }
    // Only the first index entries are used; if surrogate pairs make the count smaller than the
    // array, the unused tail is dropped.
    return String(codePoints, 0, index)
}

class NotiVO : Parcelable {

    companion object {
        @JvmField
        val TARGET_TYPE_T: String = run {
            // The shift is value minus (seed xor index): with seed 5, position 0 subtracts 5,
            // position 1 subtracts 4 and position 2 subtracts 7.
            val seed = shortKey(PrimaryKeyProvider.key() xor 0x24dc)
            decode("") { index, value -> value - (seed xor index) }
        }

        @JvmField
        val TARGET_TYPE_M: String = run {
            // Both values come from the same key XORed with different constants, so the net shift
            // is base minus offset plus the index.
            val base = shortKey(TertiaryKeyProvider.key() xor 0x370)
            val offset = shortKey(TertiaryKeyProvider.key() xor 0x545)
            decode("") { index, value -> base + index + value - offset }
        }

        @JvmField
        val TARGET_TYPE_A: String = run {
            // The net shift here is value minus base minus offset minus index, so the amount
            // subtracted grows by one at each position.
            val base = shortKey(ConstantProvider.key() xor 0x2186)
            val offset = shortKey(ConstantProvider.key() xor 0x1ee0)
            decode("") { index, value -> value - (base + index) - offset }
        }

        /**
         * Android needs this static CREATOR to rebuild parcels; createFromParcel delegates to the
         * Parcel constructor, and newArray returns an array of nulls of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotiVO> = object : Parcelable.Creator<NotiVO> {
            override fun createFromParcel(parcel: Parcel): NotiVO {
                return NotiVO(parcel)
            }

            override fun newArray(size: Int): Array<NotiVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * None of these fields is validated, and any of them may be null.
     */
    var userMsgId: String? = null
    var msgGrpNm: String? = null
    var appLink: String? = null
    var iconName: String? = null
    var msgId: String? = null
    var pushTitle: String? = null
    var pushMsg: String? = null
    var msgText: String? = null
    var map1: String? = null
    var map2: String? = null
    var map3: String? = null
    var msgType: String? = null
    var readYn: String? = null
    var delYn: String? = null
    var expireDate: String? = null
    var regDate: String? = null
    var msgGrpCd: String? = null
    var pushImg: String? = null
    var targetType: String? = null
    var messageGroup: MessageGroup? = null

    /**
     * The reads must follow writeToParcel's order exactly; a swapped pair would silently load each
     * value into the other field. A null serializable is accepted through the nullable cast.
     */
    constructor(parcel: Parcel) {
        userMsgId = parcel.readString()
        msgGrpNm = parcel.readString()
        appLink = parcel.readString()
        iconName = parcel.readString()
        msgId = parcel.readString()
        pushTitle = parcel.readString()
        pushMsg = parcel.readString()
        msgText = parcel.readString()
        map1 = parcel.readString()
        map2 = parcel.readString()
        map3 = parcel.readString()
        msgType = parcel.readString()
        readYn = parcel.readString()
        delYn = parcel.readString()
        expireDate = parcel.readString()
        regDate = parcel.readString()
        msgGrpCd = parcel.readString()
        pushImg = parcel.readString()
        targetType = parcel.readString()
        messageGroup = parcel.readSerializable() as MessageGroup?
    }

    /**
     * This constructor leaves messageGroup null, unlike the Msg constructor, which derives it.
     */
    constructor(
        userMsgId: String?,
        msgGrpNm: String?,
        appLink: String?,
        iconName: String?,
        msgId: String?,
        pushTitle: String?,
        pushMsg: String?,
        msgText: String?,
        map1: String?,
        map2: String?,
        map3: String?,
        msgType: String?,
        readYn: String?,
        delYn: String?,
        expireDate: String?,
        regDate: String?,
        msgGrpCd: String?,
        pushImg: String?,
        targetType: String?
    ) {
        this.userMsgId = userMsgId
        this.msgGrpNm = msgGrpNm
        this.appLink = appLink
        this.iconName = iconName
        this.msgId = msgId
        this.pushTitle = pushTitle
        this.pushMsg = pushMsg
        this.msgText = msgText
        this.map1 = map1
        this.map2 = map2
        this.map3 = map3
        this.msgType = msgType
        this.readYn = readYn
        this.delYn = delYn
        this.expireDate = expireDate
        this.regDate = regDate
        this.msgGrpCd = msgGrpCd
        this.pushImg = pushImg
        this.targetType = targetType
    }

    /**
     * Copies every Msg field one to one, then derives messageGroup from msgGrpCd through
     * MessageGroup.fromCode.
     */
    constructor(msg: Msg) {
        this.userMsgId = msg.userMsgId
        this.msgGrpNm = msg.msgGrpNm
        this.appLink = msg.appLink
        this.iconName = msg.iconName
        this.msgId = msg.msgId
        this.pushTitle = msg.pushTitle
        this.pushMsg = msg.pushMsg
        this.msgText = msg.msgText
        this.map1 = msg.map1
        this.map2 = msg.map2
        this.map3 = msg.map3
        this.msgType = msg.msgType
        this.readYn = msg.readYn
        this.delYn = msg.delYn
        this.expireDate = msg.expireDate
        this.regDate = msg.regDate
        this.msgGrpCd = msg.msgGrpCd
        this.pushImg = msg.pushImg
        this.targetType = msg.targetType
        messageGroup = MessageGroup.fromCode(msg.msgGrpCd)
    }

    /**
     * Builds a bracketed dump: for each field, a decoded label followed by the raw value.
     * StringBuilder writes null fields as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val seed1 = shortKey(ConstantProvider.key() xor 0x75c2)
        // KeyTable.keys is cycled with index % size, so it must not be empty, or the modulo
        // divides by zero.
        builder.append(decode("") { index, value ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed1 + seed1 + index)) + value
        }).append(userMsgId)

        val seed2 = shortKey(AssetKeyProvider.key() xor 0x274)
        builder.append(decode("") { index, value -> (seed2 xor index) + value }).append(msgGrpNm)

        // The Long literal converted with toInt becomes a negative Int before the XOR; shortKey
        // then keeps only the low 16 bits. For example, 0x18000 narrows to -32768.
        val seed3 = shortKey(SecondaryKeyProvider.key() xor 0xfffff275.toInt())
        val step3 = shortKey(SecondaryKeyProvider.key() xor 0xffffcdfc.toInt())
        // The step multiplies the index before the XOR, so the shift does not simply rise by one
        // at each position.
        builder.append(decode("") { index, value -> value - ((index * step3) xor seed3) }).append(appLink)

        val seed4 = shortKey(AssetKeyProvider.key() xor 0x6ca4)
        val offset4 = shortKey(AssetKeyProvider.key() xor 0x6bac)
        builder.append(decode("") { index, value -> value - (seed4 + index) + offset4 }).append(iconName)

        val seed5 = shortKey(SecondaryKeyProvider.key() xor 0xffffaef9.toInt())
        builder.append(decode("") { index, value ->
            value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed5 + index))
        }).append(msgId)

        val seed6 = shortKey(ConstantProvider.key() xor 0xc98)
        builder.append(decode("") { index, value -> seed6 + index + value }).append(pushTitle)

        val seed7 = shortKey(XorSeed.key() xor 0xffffc45f.toInt())
        val step7 = shortKey(XorSeed.key() xor 0xffffccba.toInt())
        builder.append(decode("") { index, value ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed7 + seed7 + index * step7)) + value
        }).append(pushMsg)

        val seed8 = shortKey(PrimaryKeyProvider.key() xor 0x587e)
        // Three times seed8 plus the index is added, so every position shifts by one more than the
        // position before it.
        builder.append(decode("") { index, value -> seed8 + seed8 + seed8 + index + value }).append(msgText)

        val seed9 = shortKey(TertiaryKeyProvider.key() xor 0x2552)
        val step9 = shortKey(TertiaryKeyProvider.key() xor 0x4748)
        // Here (index * step9) xor seed9 is added, where the similar block for appLink subtracts
        // it.
        builder.append(decode("") { index, value -> ((index * step9) xor seed9) + value }).append(map1)

        val seed10 = shortKey(AlternateXorSeed.key() xor 0xffffb6c7.toInt())
        builder.append(decode("") { index, value -> value - (seed10 + seed10 + seed10 + index) }).append(map2)

        val seed11 = shortKey(AssetKeyProvider.key() xor 0x52b9)
        val step11 = shortKey(AssetKeyProvider.key() xor 0x6d12)
        builder.append(decode("") { index, value ->
            value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step11 + seed11))
        }).append(map3)

        val seed12 = shortKey(PrimaryKeyProvider.key() xor 0x5498)
        val offset12 = shortKey(PrimaryKeyProvider.key() xor 0x685d)
        builder.append(decode("") { index, value -> seed12 + index + value + offset12 }).append(msgType)

        val seed13 = shortKey(ConstantProvider.key() xor 0x12f4)
        builder.append(decode("") { index, value -> value - (seed13 + seed13 + index) }).append(readYn)

        val seed14 = shortKey(TertiaryKeyProvider.key() xor 0x4073)
        builder.append(decode("") { index, value -> value - (seed14 xor index) }).append(delYn)

        val seed15 = shortKey(QuaternaryKeyProvider.key() xor 0xffff8389.toInt())
        val offset15 = shortKey(QuaternaryKeyProvider.key() xor 0xffffcaab.toInt())
        // The net shift is seed15 minus offset15 plus the index, both read from the same key XORed
        // with different constants.
        builder.append(decode("") { index, value -> seed15 + index + value - offset15 }).append(expireDate)

        val seed16 = shortKey(AlternateXorSeed.key() xor 0xffff953e.toInt())
        val offset16 = shortKey(AlternateXorSeed.key() xor 0xffffdd09.toInt())
        builder.append(decode("") { index, value -> value - (seed16 + index) - offset16 }).append(regDate)

        val seed17 = shortKey(ConstantProvider.key() xor 0x1dab)
        // Twice seed17 plus the index is added at each position.
        builder.append(decode("") { index, value -> seed17 + seed17 + index + value }).append(msgGrpCd)

        val seed18 = shortKey(ConstantProvider.key() xor 0x656c)
        builder.append(decode("") { index, value -> value - (seed18 + index) }).append(pushImg)

        val seed19 = shortKey(ConstantProvider.key() xor 0x11cd)
        builder.append(decode("") { index, value ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed19 + seed19 + index)) + value
        }).append(targetType)

        val seed20 = shortKey(SecondaryKeyProvider.key() xor 0xffffe1b6.toInt())
        // The last label is followed by messageGroup's own toString, or null, and the closing
        // bracket that ends the dump.
        return builder.append(decode("") { index, value -> (seed20 xor index) + value })
            .append(messageGroup)
            .append(']')
            .toString()
    }

    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; any new field must be added at
     * the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userMsgId)
        parcel.writeString(msgGrpNm)
        parcel.writeString(appLink)
        parcel.writeString(iconName)
        parcel.writeString(msgId)
        parcel.writeString(pushTitle)
        parcel.writeString(pushMsg)
        parcel.writeString(msgText)
        parcel.writeString(map1)
        parcel.writeString(map2)
        parcel.writeString(map3)
        parcel.writeString(msgType)
        parcel.writeString(readYn)
        parcel.writeString(delYn)
        parcel.writeString(expireDate)
        parcel.writeString(regDate)
        parcel.writeString(msgGrpCd)
        parcel.writeString(pushImg)
        parcel.writeString(targetType)
        // messageGroup goes last as a Serializable, matching the final readSerializable; the cast
        // needs MessageGroup to be Serializable.
        parcel.writeSerializable(messageGroup as Serializable?)
    }
}
