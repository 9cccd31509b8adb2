/*
 * Integer codes that tell authentication methods apart; each family shares a thousands value, with
 * variants in the hundreds.
 */
package com.belrelor.appcard.data.constant

object AuthType {
    const val AUTH_TYPE_APPCARD = 1000
    const val AUTH_TYPE_PHONE = 2000
    const val AUTH_TYPE_PHONE_FOR_SIGN_UP = 2100
    const val AUTH_TYPE_CARD_NUM = 3000
    const val AUTH_TYPE_CARD = 3100
    const val AUTH_TYPE_CARD_WITH_CVC = 3200
    const val AUTH_TYPE_CARD_NUM_NO_PHONE = 3300
}
