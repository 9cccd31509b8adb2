/*
 * Holds the server's reply that starts a certificate import and checks it once the fields are set.
 * The random and session ID must be non-empty, the timeout must be non-zero, and the certificate
 * is passed to CertificateUtils.verifyCertificate.
 */
package com.soltato.magicmrs.network.message2

import com.soltato.magicmrs.support.CertificateUtils
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class InitImportCertResponse {
    @Required
    val serverRandom: String = ""

    @Required
    val sessionID: String = ""

    @Required
    val serverCertificate: String = ""

    var timeout: UInt = 0u
        private set

    init {
        require(serverRandom.isNotEmpty())
        require(sessionID.isNotEmpty())
        require(timeout != 0u)
        CertificateUtils.verifyCertificate(serverCertificate)
    }
}
