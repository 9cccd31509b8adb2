/*
 * Wraps a TermsData for kotlinx and Java serialization, defaulting to TermsData().
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable

@Serializable
data class TermResultData(
    val termData: TermsData = TermsData()
) : java.io.Serializable
