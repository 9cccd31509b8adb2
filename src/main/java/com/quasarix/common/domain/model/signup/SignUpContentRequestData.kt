/*
 * Carries one value for a sign-up content request.
 */
package com.quasarix.common.domain.model.signup

/**
 * The flag is a String with no default, so every caller must pass it.
 */
data class SignUpContentRequestData(
    val isQuasarixPayRegistered: String
)
