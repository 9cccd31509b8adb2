/*
 * Holds the fields of an app card registration info response; every field is a var with a default,
 * so an instance can be built empty and filled in later.
 */
package com.quasarix.common.model.apc

import unnamed.StringDecoder

/**
 * Every String field defaults to the same StringDecoder.decode call, and each new instance gets
 * its own empty ArrayList for cardList.
 */
data class AppCardRegInfoResponse(
    var arsSvUYn: String = StringDecoder.decode(ByteArray(0), 1412716121, 936748489, false),
    var mbAgNcstYn: String = StringDecoder.decode(ByteArray(0), 1412716121, 936748489, false),
    var dgtlMmbrCtfDvC: String = StringDecoder.decode(ByteArray(0), 1412716121, 936748489, false),
    var cvcCtfYn: String = StringDecoder.decode(ByteArray(0), 1412716121, 936748489, false),
    var authType: Int = 0,
    var carrierCd: String = StringDecoder.decode(ByteArray(0), 1412716121, 936748489, false),
    var sesInfCn: String = StringDecoder.decode(ByteArray(0), 1412716121, 936748489, false),
    var cardList: List<SsCard> = ArrayList(),
    var needToRegSign: Boolean = false, // 서명값 등록 필요 여부
    var isSenior: Boolean = false, // 시니어 사용자 여부
)
