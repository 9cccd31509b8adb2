/*
 * Holds the card number parts, password and CVC fields for card authentication as one immutable
 * value, with a per-instance id.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber.data

import unnamed.StringDecoder

/**
 * Because id is a constructor property, it is part of equals and hashCode, so two instances with
 * identical card fields but different ids compare unequal, while copy() keeps the id unless it is
 * passed.
 */
data class CardAuthData(
    val id: Long = System.nanoTime(),
    val cardNumber1: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardNumber2: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardNumber2e: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardNumber3: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardNumber3e: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardNumber4: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardPwd: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardPwdE: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardCvc: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false),
    val cardCvcE: String = StringDecoder.decode(2051651970, -2119526471, -278821811, 1337176463, ByteArray(0), false)
)
