/*
 * Holds the name, birth, registration number, sex code, carrier, phone number and login and pay
 * flags used for identity verification, as an immutable data class whose string fields default to
 * a StringDecoder.decode result and whose carrier defaults to a new ReqCodeInfo. The generated
 * equals, hashCode and copy still cover every constructor field.
 */
package com.quasarix.common.model.auth

import unnamed.StringDecoder

/**
 * 본인인증에 필요한 데이터를 저장하는 데이터클래스
 */
data class ParentVerificationData(
    val name:String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false),
    val birth:String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false),
    val regNo : String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false),
    val regNoEnc:String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false),
    val sexC : String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false),
    val carrier : ReqCodeInfo = ReqCodeInfo(),
    val phoneNo : String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false),
    val isLogin : Boolean = false,
    val useQuasarixPay : Boolean = false,
    val dlngSn:String = StringDecoder.decode(ByteArray(0), -1081941954, -675220975, 382879905, false)
){
    // regNoEnc, sexC and dlngSn are appended without labels
    override fun toString(): String {
        // Fields added to the constructor will not show up here unless this template is edited by
        // hand.
        return "ParentVerificationData(name=$name, birth=$birth, regNo=$regNo$regNoEnc$sexC, carrier=$carrier, phoneNo=$phoneNo, isLogin=$isLogin, useQuasarixPay=$useQuasarixPay$dlngSn)"
    }
}
