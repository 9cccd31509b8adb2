package com.quasarix.common.model.auth

import unnamed.StringDecoder

data class CardInfoData(
    val cardName: String = StringDecoder.decodeTwoIntsBytesInt(691584658, 1589566060, byteArrayOf(), 2120150183, false),
    val code: String = StringDecoder.decodeTwoIntsBytesInt(691584658, 1589566060, byteArrayOf(), 2120150183, false),
    val cardNum: String = StringDecoder.decodeTwoIntsBytesInt(691584658, 1589566060, byteArrayOf(), 2120150183, false),
    val isAmex: Boolean = false,
    val isDiners: Boolean = false
)
