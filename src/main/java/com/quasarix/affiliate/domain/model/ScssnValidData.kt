/*
 * Immutable value type holding three Boolean flags and two strings, compared field by field.
 */
package com.quasarix.affiliate.domain.model

data class ScssnValidData(
    val valid: Boolean,
    val isDars: Boolean,
    val cause: String,
    val isChatbot: Boolean,
    val scssn: String
)
