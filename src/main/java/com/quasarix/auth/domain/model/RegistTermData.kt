/*
 * Holds one record of eighteen string properties that kotlinx.serialization can encode and decode.
 * Any property missing from the constructor call or the decoded input takes its default, and each
 * default runs a StringDecoder call again whenever an object is built. Sixteen defaults use one
 * identical decodeTripleKey call, so they start equal; prvAgYn and useYn share a separate
 * decodeDoubleKey call. prvAgYn is the only var, so it can change after construction, and the
 * generated equals, hashCode and copy include its current value.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

// Default values are resolved at runtime through the string decoder.
@Serializable
data class RegistTermData(
    val mnmCstMngtNo: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmPrvId: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmPrvNm: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmPrvCntsTpc: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmPrvWconTpc: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val id: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val wcmsCntsUrl: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val wcmsCntsFexnmDvC: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val wconAtntGdC: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmAflcmpC: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmCstSvDvC: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val mnmPrvLtChDtm: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val prvExpdtMcn: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    var prvAgYn: String = StringDecoder.decodeDoubleKey(-187221651, ByteArray(0), 87562527, false),
    val wconFomDvC: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val apiUseUrl: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false),
    val useYn: String = StringDecoder.decodeDoubleKey(-187221651, ByteArray(0), 87562527, false),
    val prvAgYnProcsDtm: String = StringDecoder.decodeTripleKey(1314867745, -1269120393, -1088550869, ByteArray(0), false)
) {
    // Joins all eighteen property values in declaration order, with no names or separators between
    // them, in place of the data class's default name=value format.
    override fun toString(): String =
        "$mnmCstMngtNo$mnmPrvId$mnmPrvNm$mnmPrvCntsTpc$mnmPrvWconTpc$id" +
            "$wcmsCntsUrl$wcmsCntsFexnmDvC$wconAtntGdC$mnmAflcmpC$mnmCstSvDvC" +
            "$mnmPrvLtChDtm$prvExpdtMcn$prvAgYn$wconFomDvC$apiUseUrl$useYn$prvAgYnProcsDtm"
}
