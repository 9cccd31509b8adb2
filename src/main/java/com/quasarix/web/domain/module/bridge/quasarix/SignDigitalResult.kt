package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

// Answer of a digital signature, sent back to the page under these field names
@Serializable
data class SignDigitalResult(
    val visionSigningTime: String? = null,
    val signCertInfo: String? = null,
    val signData: String? = null,
    val documentState: String? = null,
    val documentType: String? = null,
)
