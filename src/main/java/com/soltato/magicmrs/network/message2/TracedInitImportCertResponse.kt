/*
 * Certificate-import start reply keyed by a numeric trace ID rather than a session ID. It rejects
 * an empty random, a zero trace ID or timeout, and hands the certificate to
 * CertificateUtils.verifyCertificate.
 */
package com.soltato.magicmrs.network.message2

import com.soltato.magicmrs.support.CertificateUtils
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * 요청 정보가 있는 InitImportCertResponse 클래스.
 */
@Serializable
internal class TracedInitImportCertResponse {
    @Required
    var traceID: UInt = 0u
        private set

    @Required
    val serverRandom: String = ""

    @Required
    val serverCertificate: String = ""

    @Required
    var timeout: UInt = 0u
        private set

    /**
     * Each failed require throws IllegalArgumentException, so no instance with these defaults
     * survives construction.
     */
    init {
        require(serverRandom.isNotEmpty())
        require(traceID != 0u)
        require(timeout != 0u)
        CertificateUtils.verifyCertificate(serverCertificate)
    }
}
