/*
 * Holds one charge-card transaction record that Gson fills from JSON, and derives display text
 * from it. Each String field starts from the same decoded default, so a key absent from the
 * response leaves that value in place rather than null. getDate reformats the charge date.
 * getDisplayName chooses which stored name to show by testing the charge method and the refund
 * code through the dispatchers. isRefundImmediately returns the dispatcher's verdict on the refund
 * code. The methods only read fields and change no state, so after deserialization they can be
 * called in any order.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.util.android.DateUtil

import unnamed.StringDecoder
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3

/**
 * 충전카드 거래 내역
 */
class APCMGChgeBycRfndPsbChgeIzSub01SVO {
    /**
     * Boolean that Gson maps to the "isOpen" key; it stays false when the key is absent, because
     * the initializer runs in the no-argument constructor.
     */
    @Expose
    @SerializedName("isOpen")
    var isOpen = false

    /**
     * 충전일자
     */
    @Expose
    @SerializedName("chgeDt")
    var chgeDt: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 시각
     */
    @Expose
    @SerializedName("chgeT")
    var chgeT: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 충전수단
     */
    @Expose
    @SerializedName("chgeMthd")
    var chgeMthd: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 승인일자
     */
    @Expose
    @SerializedName("aprDt")
    var aprDt: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 승인시각
     */
    @Expose
    @SerializedName("")
    var aprT: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 승인번호
     */
    @Expose
    @SerializedName("aprno")
    var aprno: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 사은품 지급 일자
     */
    @Expose
    @SerializedName("giftDt")
    var giftDt: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 사은품 지급 시간
     */
    @Expose
    @SerializedName("giftT")
    var giftT: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 잔액
     */
    @Expose
    @SerializedName("chgeResAm")
    var balanceAmount: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 충전금액
     */
    @Expose
    @SerializedName("chgeAm")
    var chargeAmount: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 환불금액
     */
    @Expose
    @SerializedName("rfndFshAm")
    var refundAmount: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 환불가능금액
     */
    @Expose
    @SerializedName("rfndPsbAm")
    var rfndPsbAm: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 환불가능 여부
     */
    @Expose
    @SerializedName("")
    var rfndPsbDvC: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 충전 카드 번호
     */
    @Expose
    @SerializedName("aprCdnoId")
    var aprCdnoId: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 은행코드
     */
    @Expose
    @SerializedName("")
    var bnkC: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 계좌번호
     */
    @Expose
    @SerializedName("acnoe")
    var acnoe: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 사은품배송고객ID
     */
    @Expose
    @SerializedName("")
    var giftDsptrCstMngtNo: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 사은품수령자명
     */
    @Expose
    @SerializedName("giftDsptrFnm")
    var giftDsptrFnm: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 카드 계열명
     */
    @Expose
    @SerializedName("cardPrtgNm")
    var cardPrtgNm: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 이미지 경로
     */
    @Expose
    @SerializedName("mblImgUrl")
    var mblImgUrl: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 은행명
     */
    @Expose
    @SerializedName("bnkNm")
    var bnkNm: String = StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)

    /**
     * 충전카드 이용내역 출력을 위한 날짜 포맷
     */
    fun getDate(): String {
        // Converts chgeDt from the first decoded pattern to the second through DateUtil, so the
        // result depends on chgeDt matching the first pattern.
        return DateUtil.convertDateFormat(chgeDt,
                StringDecoder.decodeWithThreeKeys(-1339300754, 11063690, 918502380, byteArrayOf(), false),
                StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), 1523407130, 127667187, 711075653, false))
    }

    /**
     * 충전카드 이용내역 출력을 위한 충전 수단 명 변환
     */
    fun getDisplayName(): String {
        // Code that chgeMthd is tested against first; a match sends the method down the
        // refund-code branch.
        val methodCode = StringDecoder.decodeKeyBytesTwoKeys(1521522935, byteArrayOf(-38), -1390081054, -2002097717, false)
        // Flag passed as the third compare argument; the same decoded number is parsed again below
        // to pick argument slots.
        val methodFlag = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-479126873, -902377709, byteArrayOf(127), false)) > 0
        // Parsed count that decides whether the compare array gets two or three slots.
        val argCount = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-709178236, 1123522710, -1047492237,
                byteArrayOf(-81), -985279856, false))
        val methodArgs = arrayOfNulls<Any>(if (argCount > 2) 3 else 2)
        // Each slot index comes from a parsed decoded number, so the argument order the dispatcher
        // receives is fixed only at run time.
        methodArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(2101101428, 967330125, -1545036705, -225844339,
                        byteArrayOf(-105), false)) > 1) 1 else 0] = methodCode
        methodArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-479126873, -902377709, byteArrayOf(127), false)) > 0)
            1 else 0] = chgeMthd
        methodArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1557246781, 996204740, -596641929, -137679127,
                        byteArrayOf(123), false)) > 3) 3 else 2] = methodFlag
        // The dispatcher result is cast to Boolean, so any other return type throws
        // ClassCastException here.
        if (CallDispatcher3.dispatch(null, CallDispatcher3.compareId, *methodArgs) as Boolean) {
            // Reuses the same decoded value that was parsed as argCount above, this time as the
            // code the refund code is checked against.
            val giftCode = StringDecoder.decodeThreeKeysBytesKey(-709178236, 1123522710, -1047492237, byteArrayOf(-81),
                    -985279856, false)
            // Read into a local so the argument array holds the field value as it is at this
            // moment.
            val rfndPsbDvC = this.rfndPsbDvC
            // The array size depends on the same parsed number that chose slot 3 or 2 for
            // methodFlag.
            val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1557246781, 996204740,
                            -596641929, -137679127, byteArrayOf(123), false)) <= 3) 2 else 3)
            codeArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(2101101428, 967330125, -1545036705, -225844339,
                            byteArrayOf(-105), false)) > 1) 1 else 0] = giftCode
            codeArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-479126873, -902377709, byteArrayOf(127),
                            false)) <= 0) 0 else 1] = rfndPsbDvC
            // Only a passing check returns the gift recipient name; a failing check falls through
            // to the card name at the end.
            if (CallDispatcher2.dispatch(null, CallDispatcher2.checkCode, *codeArgs) as Boolean)
                return giftDsptrFnm
        } else {
            // Second code tested against chgeMthd; a match skips the bank and other checks and
            // returns cardPrtgNm.
            val cardCode = StringDecoder.decodeKeyBytesTwoKeys(-1594284261, byteArrayOf(-46), 870971475, -530589344,
                    false)
            val cardMethod = chgeMthd
            val cardFlag = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-479126873, -902377709, byteArrayOf(127), false)) > 0
            val cardArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-709178236,
                            1123522710, -1047492237, byteArrayOf(-81), -985279856, false)) <= 2) 2 else 3)
            // Unlike the branch above, these slots are fixed positions: code, method, flag.
            cardArgs[0] = cardCode
            cardArgs[1] = cardMethod
            cardArgs[2] = cardFlag
            // The nested checks run only when chgeMthd does not match cardCode.
            if (!(CallDispatcher3.dispatch(null, CallDispatcher3.compareId, *cardArgs) as Boolean)) {
                // This array is built inline with a literal true flag instead of a parsed one.
                val bankArgs = arrayOf<Any?>(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -2100425650, -362159996,
                        2114966112, -1643395592, false),
                        chgeMthd, true)
                if (CallDispatcher3.dispatch(null, CallDispatcher3.compareId, *bankArgs) as Boolean) {
                    // When the method matches the bank code, the bank name is shown instead of a
                    // card name.
                    return bnkNm
                }
                // Last compare against chgeMthd before the method falls back to a decoded
                // constant.
                val otherArgs = arrayOf<Any?>(StringDecoder.decodeWithTwoKeys(-1232555616, -1852297176, byteArrayOf(12), false),
                        chgeMthd, true)
                return if (CallDispatcher3.dispatch(null, CallDispatcher3.compareId, *otherArgs) as Boolean) {
                    // Decoded fixed label returned for the other method code.
                    StringDecoder.decodeTwoKeysBytesKey(1272576798, -2030883400, byteArrayOf(), 789095828, false)
                } else {
                    // Same decoded value that every String field starts with, returned when no
                    // method code matched.
                    StringDecoder.decodeWithFourKeys(-447695571, -1594885559, 2124245620, 213374060, byteArrayOf(), false)
                }
            }
        }
        // Reached when the card code matched, or when the refund-code check failed in the first
        // branch.
        return cardPrtgNm
    }

    /**
     * 즉시 환불 가능 여부 판별
     */
    fun isRefundImmediately(): Boolean {
        // This decoded value is also the one parsed as methodFlag in getDisplayName; here it is
        // used as the code itself.
        val immediateCode = StringDecoder.decodeWithTwoKeys(-479126873, -902377709, byteArrayOf(127), false)
        // Read into a local for the same reason as in getDisplayName.
        val rfndPsbDvC = this.rfndPsbDvC
        // Array size of one or two is picked from a parsed decoded number, like the other argument
        // arrays.
        val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1557246781, 996204740,
                        -596641929, -137679127, byteArrayOf(123), false)) > 1) 2 else 1)
        // The code goes to slot 1 or slot 0 depending on a parsed number; the refund code takes
        // the other slot in the line below.
        codeArgs[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(2101101428, 967330125, -1545036705, -225844339,
                        byteArrayOf(-105), false)) > 1) 1 else 0] = immediateCode
        codeArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-479126873, -902377709, byteArrayOf(127), false)) <= 0)
            0 else 1] = rfndPsbDvC
        // Returns the dispatcher's answer unchanged; a non-Boolean result throws on the cast.
        return CallDispatcher2.dispatch(null, CallDispatcher2.checkCode, *codeArgs) as Boolean
    }
}
