/*
 * Holds two face certification flags, both false by default.
 */
package com.quasarix.auth.domain.face.model

data class SkipFaceCertModel(
    val isSkip: Boolean = false,
    val logEnabled: Boolean = false,
)
