package com.quasarix.common.model.enums

import unnamed.StringDecoder

fun AuthRequestType.issueAuthCode(): String {
    return when (this) {
        AuthRequestType.PHONE -> StringDecoder.decodeTwo(byteArrayOf(), 687720518, -68185416, false)
        AuthRequestType.CARD -> StringDecoder.decodeTen(1460680255, byteArrayOf(), -1786972134, 132050504, false)
        AuthRequestType.FINANCIAL -> StringDecoder.decodeFour(1494216361, 667460828, byteArrayOf(-103, -52), false)
        else -> StringDecoder.decodeTwo(byteArrayOf(), 687720518, -68185416, false)
    }
}
