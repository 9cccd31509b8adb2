/*
 * Defines the authentication request kinds and an extension that maps a kind to a code string
 * built by StringDecoder.
 */
package com.quasarix.common.model.enums

import unnamed.StringDecoder

/**
 * Only PHONE, CARD and FINANCIAL have their own StringDecoder calls. Every other constant falls to
 * else, including PHONE_JUNIOR and CARD_JUNIOR, and else repeats the PHONE call's arguments.
 */
fun AuthRequestType.issueAuthCode(): String {
    return when (this) {
        AuthRequestType.PHONE -> StringDecoder.decodeTwo(byteArrayOf(), 687720518, -68185416, false)
        AuthRequestType.CARD -> StringDecoder.decodeTen(1460680255, byteArrayOf(), -1786972134, 132050504, false)
        AuthRequestType.FINANCIAL -> StringDecoder.decodeFour(1494216361, 667460828, byteArrayOf(-103, -52), false)
        else -> StringDecoder.decodeTwo(byteArrayOf(), 687720518, -68185416, false)
    }
}

/**
 * A new constant needs no change to issueAuthCode, because the else branch covers it.
 */
enum class AuthRequestType {
    NONE,
    PHONE,
    PHONE_JUNIOR,
    PHONE_JUNIOR_NEED_PARENT_AUTH,
    CARD,
    CARD_JUNIOR,
    FINANCIAL,
    PARENT_INFO_CHANGE,
    PARENT_INFO_CHANGE_WITH_FIDO,
    MEDICAL_SCRAPING,
    SELF_CERTIFY,
    QUASARIX_PAY,
    QUASARIX_PAY_FAST,
    QUASARIX_PAY_A_TO_A,
    QUASARIX_PAY_OPEN_APP_CARD,
    QUASARIX_PAY_PRE_TRAFFIC,
    QUASARIX_PAY_POST_TRAFFIC,
}
