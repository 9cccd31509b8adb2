/*
 * Carries a phone number, an inquiry code and a customer management number as Gson-mapped fields,
 * with hand-written equals, hashCode and toString replacing the generated ones. equals checks
 * identity and type first. It then compares the three fields in declaration order through
 * CallDispatcher2.dispatch and stops at the first mismatch. hashCode folds the three dispatched
 * hashes with the usual 31 multiplier, and toString joins the raw values.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/** 충전카드 회원 등록 여부 data_class */
data class APCMMSpacdMbTnoYnSVO (
	/** 휴대폰번호  */
	@SerializedName("mpno")
	var mpno: String = StringDecoder.decodeString(-589700483, byteArrayOf(), 1454439439, false),
	/** 조회구분 코드  */
	@SerializedName("")
	var inqrDvC: String = StringDecoder.decodeString(-589700483, byteArrayOf(), 1454439439, false),
	/** 고객관리번호  */
	@SerializedName("cstMngtNo")
	var cstMngtNo: String = StringDecoder.decodeString(-589700483, byteArrayOf(), 1454439439, false),
) {

   override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-88), 947519381, -520437138, 1487251391, false)) > 0
        if (other !is APCMMSpacdMbTnoYnSVO) return Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1

        val apcmmSpacdMbTnoYnSVO = other as APCMMSpacdMbTnoYnSVO
        
		val _mpno = mpno
		val _otherMpno = apcmmSpacdMbTnoYnSVO.mpno
		// 비교할 두 값을 인자 배열에 담아 전달
		val mpnoArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesLast(1889903048, -2087964876, -773669232, byteArrayOf(), false)) <= 3) 2 else 3)
		mpnoArgs[if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1) 1 else 0] = _mpno
		mpnoArgs[if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-88), 947519381, -520437138, 1487251391, false)) > 0) 1 else 0] = _otherMpno
		// A mismatch returns at once, so the later fields are never dispatched. A dispatch result
		// that is not a Boolean makes the cast throw ClassCastException.
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.SITE_EQUALS, *mpnoArgs) as Boolean)) return Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1
        
		val _inqrDvC = inqrDvC
		val _otherInqrDvC = apcmmSpacdMbTnoYnSVO.inqrDvC
		val inqrDvCArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesLast(1889903048, -2087964876, -773669232, byteArrayOf(), false)) > 1) 2 else 1)
		inqrDvCArgs[if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1) 1 else 0] = _inqrDvC
		inqrDvCArgs[if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-88), 947519381, -520437138, 1487251391, false)) > 0) 1 else 0] = _otherInqrDvC
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.SITE_EQUALS, *inqrDvCArgs) as Boolean)) return Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1
        
		val _cstMngtNo = cstMngtNo
		val _otherCstMngtNo = apcmmSpacdMbTnoYnSVO.cstMngtNo
		// Unlike the two checks above, this one passes both values directly and returns a literal
		// false on mismatch.
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.SITE_EQUALS, _cstMngtNo, _otherCstMngtNo) as Boolean)) return false

        // Reached only after the identity and type checks fall through and every field comparison
        // returned true.
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        
		result = 31 * result + (CallDispatcher2.dispatch(mpno, CallDispatcher2.SITE_HASH, *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1) 1 else 0)) as Int)
		result = 31 * result + (CallDispatcher2.dispatch(inqrDvC, CallDispatcher2.SITE_HASH, *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) > 1) 1 else 0)) as Int)
		// Expanded, the result is 961*h1 + 31*h2 + h3 with Int wraparound. For hashes 1, 2 and 3
		// that gives 961 + 62 + 3 = 1026.
		result = 31 * result + (CallDispatcher2.dispatch(cstMngtNo, CallDispatcher2.SITE_HASH, *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(-10), 1156293813, -572181533, 1961411725, false)) <= 1) 0 else 1)) as Int)
		
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()
		
		// Values are concatenated with no separator, so mpno "01", inqrDvC "2" and cstMngtNo "3"
		// give "0123", the same text as "0", "12" and "3".
		result.append(mpno)
		result.append(inqrDvC)
		result.append(cstMngtNo)
		
		
		return result.toString()
    }
}
