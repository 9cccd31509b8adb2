/*
 * Serializable data holding one required string and two nullable strings.
 */
package com.quasarix.intro.domain.login.model

import kotlinx.serialization.Serializable

@Serializable
data class AflcmpCstStsData(
    val mnmAflcmpC: String,
    val aflcmpCntrCstYn: String?,
    val aflcmpChnlCstYn: String?,
)
