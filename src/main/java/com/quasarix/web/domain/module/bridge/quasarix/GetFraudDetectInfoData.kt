/*
 * Carries a single string field, mnmAflcmpC, as serializable data.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization encode and decode instances through its generated serializer.
 */
@Serializable
data class GetFraudDetectInfoData(
    val mnmAflcmpC: String
)
