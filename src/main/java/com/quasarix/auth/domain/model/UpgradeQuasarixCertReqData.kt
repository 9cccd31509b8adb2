/*
 * Holds three required strings, serialized by kotlinx.serialization under their property names.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeQuasarixCertReqData(
    val mnmCertsIdno: String,
    val mnmCertsSignAkCn: String,
    val mnmCtfSn: String,
)
