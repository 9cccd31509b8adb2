/*
 * Serializable holder of one optional view category, null by default.
 */
package com.quasarix.common.model.policy

import kotlinx.serialization.Serializable

/**
 * The default lets decoding succeed when viewCategory is absent.
 */
@Serializable
data class PolicyDetailData (
    val viewCategory: ViewCategory? = null
)
