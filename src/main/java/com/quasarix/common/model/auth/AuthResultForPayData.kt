/*
 * Holds three string values that can be serialized both with kotlinx.serialization and with Java
 * serialization. Any field left out takes its default from the same STLcnt.STLcoo call.
 */
package com.quasarix.common.model.auth

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class AuthResultForPayData(
    val cstMngtNo: String = STLcnt.STLcoo(-26466386, ByteArray(0), -646088748, -1057596005, 1980173244, false),

    val mnmHsCtfProcsDtmCn: String = STLcnt.STLcoo(-26466386, ByteArray(0), -646088748, -1057596005, 1980173244, false),

    val mnmpyRgPsbYn: String = STLcnt.STLcoo(-26466386, ByteArray(0), -646088748, -1057596005, 1980173244, false),
) : java.io.Serializable {
    /**
     * Two instances are equal only when all three fields are equal strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthResultForPayData) return false

        if (cstMngtNo != other.cstMngtNo) return false
        if (mnmHsCtfProcsDtmCn != other.mnmHsCtfProcsDtmCn) return false
        if (mnmpyRgPsbYn != other.mnmpyRgPsbYn) return false

        return true
    }

    /**
     * Combines the field hashes in declaration order with a factor of 31, so hashes a, b and c
     * give (31*a+b)*31+c. This stays consistent with equals because both use the same three
     * fields.
     */
    override fun hashCode(): Int {
        var result = cstMngtNo.hashCode()
        result = 31 * result + mnmHsCtfProcsDtmCn.hashCode()
        result = 31 * result + mnmpyRgPsbYn.hashCode()
        return result
    }

    override fun toString(): String =
        "AuthResultForPayData(cstMngtNo=" + cstMngtNo + "" + mnmHsCtfProcsDtmCn + "" + mnmpyRgPsbYn + ")"
}
