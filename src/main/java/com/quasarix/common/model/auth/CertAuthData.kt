/*
 * Holds the inputs for a certificate authentication step as one immutable value: the auth and
 * verify types, three business numbers each paired with an Enc field, birth and registration data,
 * applicant and other codes, action and signature strings, optional web verification data and a
 * scheme flag. As a data class it gets value equality, hashCode and copy, so callers change a
 * field by copying.
 */
package com.quasarix.common.model.auth

import unnamed.StringDecoder

/**
 * Every parameter has a default, so CertAuthData() is valid. Each String defaults to the same
 * decodeString call, which Kotlin runs again for every omitted argument at construction. Nothing
 * here keeps a plain field and its Enc partner consistent.
 */
data class CertAuthData(
    val certAuthType : CertAuthType = CertAuthType.NONE,
    val certVerifyType : CertVerifyType = CertVerifyType.NONE,
    val bizNo1 : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val bizNo1Enc : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val bizNo2 : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val bizNo2Enc : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val bizNo3 : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val bizNo3Enc : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val birth : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val regNo : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val regNoEnc : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val aplcntNo : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val limAutoEvlnDvC : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val actionData : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val certVerifyWebData: CertVerifyWebData? = null,
    val signData : String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val aflCode: String = StringDecoder.decodeString(-597062211, ByteArray(0), -1355043316, -586229658, false),
    val isFromScheme : Boolean = false
)
