/*
 * Immutable pair of string identifiers, both required and non-null, carried together as one terms
 * request.
 */
package com.quasarix.common.domain.model.terms

data class TermRequestData(
    val mnmCstMngtNo: String,

    val mnmSrnId: String,
)
