/*
 * Holds a serializable record of thirteen string fields: two parallel groups of six, prefixed hom
 * and off, each with zip, city, building number, reference, detail and management-number fields,
 * plus one field named ltn. Every property defaults to the result of the same
 * StringDecoder.decodeString call, so an instance can be built from partial data.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional: missing
 * keys in the input take the decodeString default. With default Json settings, values equal to
 * their default are left out when encoding.
 */
@Serializable
data class ReturnAddressData(
    val homZip: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val homCityNm: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val homBldNo: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val homRnadrReferCn: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val homDtlAdr: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val homBldMngtNo: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val offZip: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val offCityNm: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val offBldNo: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val offRnadrReferCn: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val offDtlAdr: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val offBldMngtNo: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
    val ltn: String = StringDecoder.decodeString(-1615992464, -900171788, ByteArray(0), 1838381349, false),
)
