/*
 * Holds customer, device, OS, manufacturer and email strings plus two consent term lists as one
 * immutable value.
 */
package com.quasarix.auth.domain.model

import unnamed.StringDecoder

/**
 * As a data class it gets structural equals, hashCode and copy; every String property defaults to
 * the same StringDecoder.decode call with identical arguments.
 */
data class ChangeDeviceMbjReqData (
    val mnmCstMngtNo: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false),        // 고객관리번호
    val mblDvcDrmNo: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false),         // 모바일 디바이스 고유번호
    val uuid: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false),                // 모바일 디바이스 운영체제(os) 고유번호
    val mblOsDvC: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false) ,            // 모바일OS구분코드
    val mblDvcNm: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false) ,           // 모바일디바이스명
    val mncoNm: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false) ,           // 제조사명
    val prvAgList: List<RegistTermData>,  // 개인정보동의약관리스트
    val mrktPrvAgList: List<TransMethodTermData>,  // 마케팅 개인정보동의약관리스트
    val emadr: String = StringDecoder.decode(-716861785, byteArrayOf(), -90890991, -1598692776, false)  // 이메일주소
)
