/*
 * Serializable holder for a list of string maps plus a string list.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

/**
 * Input may omit whiteList, which then decodes as empty; mappingList is required.
 */
@Serializable
data class SelvedexLinkData(
    val mappingList: List<HashMap<String, String>>,
    val whiteList: List<String> = emptyList()
)
