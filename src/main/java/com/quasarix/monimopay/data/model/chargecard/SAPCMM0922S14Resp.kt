/*
 * Response model with two string fields bound through Gson annotations and extending ApcApiResp.
 * Equality, hashing and printing are defined here over just these two fields, so the inherited
 * state takes no part in them.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0922S14Resp(
    @SerializedName("")
    @Expose
    var avlP: String = StringDecoder.decodeIntIntBytesIntInt(-307318655, -405594340, byteArrayOf(),1205668376, -898561117, false),
    @SerializedName("fmnGcfResAm")
    @Expose
    var fmnGcfResAm: String = StringDecoder.decodeIntIntBytesIntInt(-307318655, -405594340, byteArrayOf(),1205668376, -898561117, false)
) : ApcApiResp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0922S14Resp) return false

        if (avlP != other.avlP) return false
        if (fmnGcfResAm != other.fmnGcfResAm) return false

        return true
    }

    /**
     * Combines the hashes as 31 * hash(avlP) + hash(fmnGcfResAm), so objects equal under equals
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = avlP.hashCode()
        result = 31 * result + fmnGcfResAm.hashCode()
        return result
    }

    /**
     * Concatenates both values with no separator, so "ab" with "c" and "a" with "bc" print the
     * same.
     */
    override fun toString(): String {
        return buildString {
            append(avlP)
            append(fmnGcfResAm)
        }
    }
}
