/*
 * Immutable request payload holding two string values for kotlinx serialization.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is missing.
 */
@Serializable
data class EmgcMphHsVdCfmRequestData(
    val dlngSn: String,
    val smsCtfNo: String
)
