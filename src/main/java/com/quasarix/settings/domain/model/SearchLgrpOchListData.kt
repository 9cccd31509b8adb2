/*
 * Serializable container that wraps a list of SearchLgrpOchData entries.
 */
package com.quasarix.settings.domain.model

import kotlinx.serialization.Serializable

/**
 * The property name lgrpOchList is used as the serialized field key.
 */
@Serializable
data class SearchLgrpOchListData(
    val lgrpOchList: List<SearchLgrpOchData>
)
