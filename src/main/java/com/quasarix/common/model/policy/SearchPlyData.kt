/*
 * Serializable wrapper holding one list of SvBlcPlyDataItem entries.
 */
package com.quasarix.common.model.policy

import kotlinx.serialization.Serializable

/**
 * The empty-list default lets decoding succeed when svBlcPlyList is absent.
 */
@Serializable
data class SearchPlyData(
    val svBlcPlyList: List<SvBlcPlyDataItem> = emptyList(),
)
