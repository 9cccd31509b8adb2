/*
 * Holds five string values for one record and, in its companion, five named string constants, all
 * produced by StringDecoder calls. Every field defaults to the result of the same decoder call
 * with the same arguments, while each constant comes from a different decoder method.
 */
package com.quasarix.affiliate.domain.model

import unnamed.StringDecoder

/**
 * As a data class, its equals, hashCode and copy cover all five constructor values, and any field
 * left out of a constructor call takes that shared default.
 */
data class MedicalQualificationSubData(
    val sscbDv: String = StringDecoder.decodeFourKeys(1931919550, -645515001, 258478109, -1327353315, byteArrayOf(), false),
    val bzplcNm: String = StringDecoder.decodeFourKeys(1931919550, -645515001, 258478109, -1327353315, byteArrayOf(), false),
    val qlfAqsD: String = StringDecoder.decodeFourKeys(1931919550, -645515001, 258478109, -1327353315, byteArrayOf(), false),
    val qlfLssD: String = StringDecoder.decodeFourKeys(1931919550, -645515001, 258478109, -1327353315, byteArrayOf(), false),
    val isDt: String = StringDecoder.decodeFourKeys(1931919550, -645515001, 258478109, -1327353315, byteArrayOf(), false)
) {
    // Field values joined without labels or separators
    override fun toString(): String = "$sscbDv$bzplcNm$qlfAqsD$qlfLssD$isDt"

    /**
     * These constants are computed once, when the companion object is initialized.
     */
    companion object {
        @JvmField
        val SUB_RES_JOIN_USER_TYPE = StringDecoder.decodeTwoKeys(1359968237, -1327667756, byteArrayOf(), false)
        @JvmField
        val SUB_RES_COMPANY_NM = StringDecoder.decodeTwoKeys(1925667457, -672228012, byteArrayOf(), false)
        @JvmField
        val SUB_COMM_START_DATE = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1838968931, -385710024, -454180279, -546580207, false)
        @JvmField
        val SUB_COMM_END_DATE = StringDecoder.decodeThreeKeysSplit(1250203983, -1368462270, byteArrayOf(), -1909303286, false)
        @JvmField
        val SUB_ISSUE_DATE = StringDecoder.decodeThreeKeys(-2022317180, 1550798825, 1622680257, byteArrayOf(), false)
    }
}
