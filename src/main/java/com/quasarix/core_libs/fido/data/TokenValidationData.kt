/*
 * Holds four nullable strings, serializable both through kotlinx.serialization and standard Java
 * object serialization.
 */
package com.quasarix.core_libs.fido.data

import kotlinx.serialization.Serializable

@Serializable
data class TokenValidationData(
    val aflCode: String?,
    val customerServiceCode: String?,
    val detailProgramName: String?,
    val screenId: String?
) : java.io.Serializable
