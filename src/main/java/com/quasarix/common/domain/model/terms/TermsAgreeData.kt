/*
 * Serializable agreement flag; when the field is missing while decoding, isAgree defaults to
 * false.
 */
package com.quasarix.common.domain.model.terms

import kotlinx.serialization.Serializable

@Serializable
data class TermsAgreeData(
    val isAgree: Boolean = false,
)
