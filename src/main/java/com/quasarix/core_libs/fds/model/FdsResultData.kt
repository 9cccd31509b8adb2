/*
 * Carries one FDS result as three strings, each defaulting to the same StringDecoder.decode value.
 * isValid gates fdsPrivacyJson, which builds a JSONObject keyed by the property names only when
 * data and natIp are non-empty. equals and hashCode both cover all three fields.
 */
package com.quasarix.core_libs.fds.model

import unnamed.StringDecoder

data class FdsResultData (
        var serviceId: String = StringDecoder.decode(2080404146, -1070441068, byteArrayOf(), 246491903, -198126972, false),
        val data: String = StringDecoder.decode(2080404146, -1070441068, byteArrayOf(), 246491903, -198126972, false),
        val natIp: String = StringDecoder.decode(2080404146, -1070441068, byteArrayOf(), 246491903, -198126972, false)) {

    // The result as a page reads it; none when the FDS gave no data
    val fdsPrivacyJson: org.json.JSONObject?
        get() = if (isValid()) org.json.JSONObject().put(::serviceId.name, serviceId).put(::data.name, data).put(::natIp.name, natIp) else null

    /**
     * serviceId is not checked, so a result with an empty serviceId still counts as valid.
     */
    fun isValid(): Boolean {
        return data.isNotEmpty() && natIp.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FdsResultData) return false

        if (serviceId != other.serviceId) return false
        if (data != other.data) return false
        if (natIp != other.natIp) return false

        return true
    }

    /**
     * Mixes the same three fields that equals compares, so results that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + natIp.hashCode()
        return result
    }

    override fun toString(): String {
        return "FdsResultData(serviceId=" + serviceId + ", data=" + data + "" + natIp + ")"
    }
}
