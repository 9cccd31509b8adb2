/*
 * Holds two lists of affiliate records and flattens them into one AflEncData for each AflType
 * entry, pairing the check-side and registration-side encrypted data and URLs that share that
 * entry's code.
 */
package com.quasarix.common.model.affiliate

import unnamed.StringDecoder

data class AffiliateData(
    val checkMemberData: List<AffiliateEncData>? = listOf(),
    val regMemberData: List<AffiliateEncData>? = listOf()
) {
    /**
     * Each lookup takes the first record whose mnmAflcmpC equals the type code, so later
     * duplicates are ignored; a null list, no match or a null field all fall back to the same
     * decoded string.
     */
    fun convertAflEncDatas(): List<AflEncData> = AflType.entries.map { type ->
        AflEncData(
            type.code,
            checkMemberData?.find { it.mnmAflcmpC == type.code }?.encrDta
                ?: StringDecoder.decodeString(ByteArray(0), -2017397297, -1036754320, -2073238035, false),
            regMemberData?.find { it.mnmAflcmpC == type.code }?.encrDta
                ?: StringDecoder.decodeString(ByteArray(0), -2017397297, -1036754320, -2073238035, false),
            checkMemberData?.find { it.mnmAflcmpC == type.code }?.mnmAflcmpURL
                ?: StringDecoder.decodeString(ByteArray(0), -2017397297, -1036754320, -2073238035, false),
            regMemberData?.find { it.mnmAflcmpC == type.code }?.mnmAflcmpURL
                ?: StringDecoder.decodeString(ByteArray(0), -2017397297, -1036754320, -2073238035, false)
        )
    }
}
