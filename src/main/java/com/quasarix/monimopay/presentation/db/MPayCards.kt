/*
 * Holds a list of MPayCard values as one kotlinx-serializable object.
 */
package com.quasarix.monimopay.presentation.db

import kotlinx.serialization.Serializable

/**
 * A missing cards field decodes to an empty list.
 */
@Serializable
data class MPayCards(
    val cards: List<MPayCard> = emptyList()
)
