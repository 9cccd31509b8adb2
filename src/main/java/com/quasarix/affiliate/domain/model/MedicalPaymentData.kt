/*
 * Holds one record of string fields plus a list of MedicalPaymentSubData, with string constants
 * kept in the companion object. Kotlin evaluates default arguments on each constructor call, so
 * every omitted string field runs StringDecoder again whenever an instance is built. Each omitted
 * list gets its own new ArrayList, so instances never share a default list. As a data class,
 * equals, hashCode and copy cover all eleven properties, including the list contents.
 */
package com.quasarix.affiliate.domain.model

import unnamed.StringDecoder

// Every text field defaults to the same decoded string
data class MedicalPaymentData(
    val isNo: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val fnm: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val rrnoe: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val bzplcNm: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val pyerNo: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val isDt: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val inqrStrtYm: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val inqrEndYm: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val sscbDv: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val rspC: String = StringDecoder.decodeKeysThenBytes(
        481993657,
        -1723861192,
        -676494242,
        -864080491,
        byteArrayOf(),
        false
    ),
    val mediPaymentVo: List<MedicalPaymentSubData> = ArrayList(),
) {
    // These values are computed once, when MedicalPaymentData is first initialized, not per
    // instance. Each one depends on StringDecoder being usable at that moment.
    companion object {
        @JvmField
        val MEDICAL_PAYMENT_DATA_RESULT = StringDecoder.decodeBytesThenThreeKeys(
            byteArrayOf(),
            508709808,
            661683115,
            1597182233,
            false
        )
        /**
         * Uses the same decoder method as RES_INSURANCE_AMT_LIST but different keys, so the two
         * constants come from separate inputs.
         */
        @JvmField
        val MEDICAL_PAYMENT_DATA_LISTS = StringDecoder.decodeBytesThenFourKeys(
            byteArrayOf(),
            302465544,
            251265921,
            1598299437,
            1471725350,
            false
        )

        /**
         * The byte array sits in a different argument position for each StringDecoder method.
         * Moving arguments to another method means reordering them to match that method's
         * parameter order.
         */
        @JvmField
        val RES_INSURANCE_AMT_LIST = StringDecoder.decodeBytesThenFourKeys(
            byteArrayOf(),
            1217889163,
            -953085536,
            1760415212,
            1123169571,
            false
        )

        /**
         * RES_COMPANY_NM uses the same method with its own keys. Changing one of these keys
         * affects only its own constant.
         */
        @JvmField
        val RES_ISSUE_NO = StringDecoder.decodeKeyThenBytes(
            403092344,
            byteArrayOf(),
            -1741084257,
            -444861178,
            -1369224621,
            false
        )
        /**
         * Passes two ints before the byte array and two after it, where decodeKeyThenBytes passes
         * one before and three after.
         */
        @JvmField
        val RES_USER_NM = StringDecoder.decodeTwoKeysThenBytes(
            440956803,
            580242074,
            byteArrayOf(),
            -989252196,
            -1272555835,
            false
        )
        @JvmField
        val RES_COMPANY_NM = StringDecoder.decodeKeyThenBytes(
            1940176465,
            byteArrayOf(),
            1765368759,
            -2139776164,
            -454001804,
            false
        )
        /**
         * Uses the same method as the constructor defaults but with different keys, so it does not
         * reuse the field default.
         */
        @JvmField
        val RES_PAYER_NO = StringDecoder.decodeKeysThenBytes(
            -1318935860,
            1146188033,
            -1920694697,
            947420346,
            byteArrayOf(),
            false
        )
        @JvmField
        val RES_ISSUE_DATE = StringDecoder.decodeKeysThenBytes(
            2118145544,
            -1986760989,
            2064055482,
            -135356631,
            byteArrayOf(),
            false
        )
        /**
         * Takes only two ints, one on each side of the byte array, unlike the other calls here,
         * which pass four.
         */
        @JvmField
        val COMM_START_DATE = StringDecoder.decodeKeyBytesKey(
            48624128,
            byteArrayOf(),
            -1442270692,
            false
        )
        /**
         * Uses the same method and argument layout as MEDICAL_PAYMENT_DATA_RESULT, but with
         * different keys.
         */
        @JvmField
        val COMM_END_DATE = StringDecoder.decodeBytesThenThreeKeys(
            byteArrayOf(),
            722365018,
            -359318918,
            1645705140,
            false
        )

        /**
         * Like every constant here, this passes false as the last argument.
         */
        @JvmField
        val RES_JOIN_USER_TYPE = StringDecoder.decodeTwoKeysThenBytes(
            -641423979,
            1636628159,
            byteArrayOf(),
            803980994,
            641652592,
            false
        )
    }
}
