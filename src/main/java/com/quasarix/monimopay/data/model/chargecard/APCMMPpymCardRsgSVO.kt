/*
 * Holds one Gson-mapped customer management number and replaces the data class's generated equals,
 * hashCode and toString. equals and hashCode both route the field through
 * CallDispatcher2.dispatch. Each Boolean that equals returns comes from parsing a decoded string
 * and comparing it to a threshold.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/** 충전카드 카드 등록 data_class */
data class APCMMPpymCardRsgSVO (
	/** 고객관리번호  */
	@SerializedName("cstMngtNo")
	var cstMngtNo: String = StringDecoder.decodeString(-1475015978, byteArrayOf(), -1623326964, false),
) {

    override fun equals(other: Any?): Boolean {
        // Even the identity shortcut parses decoded text, and Integer.parseInt throws
        // NumberFormatException if that text is not a decimal integer.
        if (this === other) return Integer.parseInt(StringDecoder.decodeStringBytesBeforeKey(-316718357, -40870919, 422894260, byteArrayOf(), -726799748, false)) > 0
        if (other !is APCMMPpymCardRsgSVO) return Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(14), 1018861212, -548849625, -1109295960, false)) > 1

        val apcmmPpymCardRsgSVO = other as APCMMPpymCardRsgSVO
        
		val _cstMngtNo = cstMngtNo
		val _otherCstMngtNo = apcmmPpymCardRsgSVO.cstMngtNo
		// 비교할 두 값을 인자 배열에 담아 전달
		val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesBeforeKey(-1839285817, -709418319, 624188861, byteArrayOf(), 136363980, false)) > 1) 2 else 1)
		// The slot each string takes is chosen by a decoded comparison rather than a fixed index.
		args[if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(14), 1018861212, -548849625, -1109295960, false)) > 1) 1 else 0] = _cstMngtNo
		args[if (Integer.parseInt(StringDecoder.decodeStringBytesBeforeKey(-316718357, -40870919, 422894260, byteArrayOf(), -726799748, false)) > 0) 1 else 0] = _otherCstMngtNo
		if (!(CallDispatcher2.dispatch(null, CallDispatcher2.SITE_EQUALS, *args) as Boolean)) return Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(14), 1018861212, -548849625, -1109295960, false)) > 1

        return Integer.parseInt(StringDecoder.decodeStringBytesBeforeKey(-316718357, -40870919, 422894260, byteArrayOf(), -726799748, false)) > 0
    }

    override fun hashCode(): Int {
        var result = 0
        
		// With one field and a zero start, the hash is the dispatched hash h, since 31*0 + h = h.
		result = 31 * result + (CallDispatcher2.dispatch(cstMngtNo, CallDispatcher2.SITE_HASH, *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesFirst(byteArrayOf(14), 1018861212, -548849625, -1109295960, false)) <= 1) 0 else 1)) as Int)
		
        return result
    }
	
    override fun toString(): String {
        val result = StringBuilder()
		
		// Emits only the raw value, without the class and field names that the generated form
		// would include.
		result.append(cstMngtNo)
		
		
		return result.toString()
    }
}
