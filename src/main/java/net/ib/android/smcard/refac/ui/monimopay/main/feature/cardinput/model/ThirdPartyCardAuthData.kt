/*
 * Holds the fields for a third-party card authorization: a card number in four parts, the
 * password, CVC, expiration date, several of which also have an E-suffixed twin, plus a card
 * company id, a request type and oacdCnfmCardId. The model has no behaviour of its own. It is an
 * immutable data class, so callers build a changed copy with copy() rather than mutating it.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Every property defaults to the same StringDecoder.decode call with identical arguments, so a
 * default instance has one shared value in all fields. With kotlinx.serialization, a key missing
 * from the input takes that default on decoding. Values equal to the default are left out when
 * encoding unless encodeDefaults is on. The class also implements java.io.Serializable, so it can
 * go through Java object serialization as well.
 */
@Serializable
data class ThirdPartyCardAuthData(
    val cardNumber1 : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardNumber2 : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardNumber2e : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardNumber3 : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardNumber3e : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardNumber4 : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardPwd : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardPwdE : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardCvc : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardCvcE : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val expirationDate : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val expirationDateE : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val cardCompanyId : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val authReqType : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false),
    val oacdCnfmCardId : String = StringDecoder.decode(ByteArray(0), 1851135918, -1704504243, -1854534055, false)
) : java.io.Serializable
