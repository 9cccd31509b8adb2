/*
 * Serializable session ID and encrypted payload for the message that finishes a certificate
 * import.
 */
package com.soltato.magicmrs.network.message2

import kotlinx.serialization.Serializable

@Serializable
data class ResFinishImportCert(
    val sessionID: String,
    val encryptedData: String,
)
