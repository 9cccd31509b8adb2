/*
 * Immutable kotlinx-serializable request payload carrying two required, non-null string fields.
 */
package com.quasarix.intro.domain.login.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidatePasswordCertificationReqData(
    val quasarixCstMngtNo: String,
    val sesInfCn: String
)
