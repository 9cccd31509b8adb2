/*
 * Request body holding one string value, serializable through kotlinx.serialization.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ParentUpdateReqData(
    val mnmCtfSn: String
)
