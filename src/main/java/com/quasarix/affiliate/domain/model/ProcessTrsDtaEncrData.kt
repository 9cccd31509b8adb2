/*
 * Wraps a possibly null list of AlfcmpEncrDtaData for kotlinx serialization.
 */
package com.quasarix.affiliate.domain.model

import kotlinx.serialization.Serializable

/**
 * A null list and an empty list remain distinct values.
 */
@Serializable
data class ProcessTrsDtaEncrData(
    val alfcmpEncrDtaList: List<AlfcmpEncrDtaData>?
)
