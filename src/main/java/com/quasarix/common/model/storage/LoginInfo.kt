/*
 * Holds one login record as an immutable data class whose equality, hashing and copy come from
 * Kotlin, while toString joins every field's text so that null lists show up as the word null.
 */
package com.quasarix.common.model.storage

import com.quasarix.common.model.affiliate.AffiliateEncData
import unnamed.StringDecoder

/**
 * The four plain String fields share one default, the same decodeString call with identical
 * arguments. The two affiliate lists default to null, but cstDrmNos defaults to an empty map and
 * may still be passed as null, so callers must handle both cases.
 */
data class LoginInfo(
    val cstMngtNo: String = StringDecoder.decodeString(-1931215108, -79972389, -964946713, ByteArray(0), -822517933, false),
    val ltLgnDtm: String = StringDecoder.decodeString(-1931215108, -79972389, -964946713, ByteArray(0), -822517933, false),
    val cstNm: String = StringDecoder.decodeString(-1931215108, -79972389, -964946713, ByteArray(0), -822517933, false),
    val mnmLgnProcsRsDvC: String = StringDecoder.decodeString(-1931215108, -79972389, -964946713, ByteArray(0), -822517933, false),
    val aflcmpCstDrmNoList: List<AflcmpCstDrmNo>? = null,
    val mnmLgnProcsRsDvCn: String = StringDecoder.decodeString(-1931215108, -79972389, -964946713, ByteArray(0), -822517933, false),
    val cstDrmNos: Map<String, String>? = emptyMap(),
    val aflcmpEncrChkMbrDtaList: List<AffiliateEncData>? = null,
    val aflcmpEncrRegMbrDtaList: List<AffiliateEncData>? = null,
) {
    // All field values joined without labels or separators
    override fun toString(): String =
        "$cstMngtNo$ltLgnDtm$cstNm$mnmLgnProcsRsDvC$aflcmpCstDrmNoList$mnmLgnProcsRsDvCn$cstDrmNos$aflcmpEncrChkMbrDtaList$aflcmpEncrRegMbrDtaList"
}
