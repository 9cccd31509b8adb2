/*
 * Immutable value holding a chip's name, text and background colour ints, and level.
 */
package com.quasarix.common.model.terms

data class TermSafetyChipData(
    val name: String,
    val textColor: Int,
    val backgroundColor: Int,
    val level: String
)
