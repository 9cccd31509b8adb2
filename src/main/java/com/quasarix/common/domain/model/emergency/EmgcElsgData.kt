/*
 * Carries two strings, resCode and mnmElsgSn, as one serializable record.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

/**
 * Serialized field names default to these property names.
 */
@Serializable
data class EmgcElsgData(
    val resCode: String,
    val mnmElsgSn: String
)
