/*
 * Holds two optional strings, null by default, for kotlinx.serialization.
 */
package com.quasarix.affiliate.domain.model

import kotlinx.serialization.Serializable

/**
 * Either field may be absent when decoding, leaving it null.
 */
@Serializable
data class AlfcmpEncrDtaData(
    val mnmAflcmpUrl: String? = null,
    val encrDta: String? = null
)
