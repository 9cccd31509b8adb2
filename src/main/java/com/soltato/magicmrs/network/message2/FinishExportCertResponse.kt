/*
 * Serializable payload with a single session ID; @SerialName sets the name kotlinx.serialization
 * records for this type instead of the class name.
 */
package com.soltato.magicmrs.network.message2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltato.magicmrs.network.a.c.g")
data class FinishExportCertResponse(val sessionID: String) {
    override fun toString() = "ResFinishExportCert(${
        "sessionID=${sessionID}"
    })"
}
