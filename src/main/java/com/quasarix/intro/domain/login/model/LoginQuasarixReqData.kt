/*
 * Serializable holder of string identifiers and boolean flags; the four flags default to false,
 * while every string must be supplied.
 */
package com.quasarix.intro.domain.login.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization Json, flags still at their default are left out of the output unless
 * encodeDefaults is enabled.
 */
@Serializable
data class LoginQuasarixReqData(
    val quasarixCstMngtNo: String,
    val serialNumber: String,
    val loginCertTypeCode: String,
    val isBioCert: Boolean = false,
    val isAutoLogin: Boolean = false,
    val autoLgnSignCn: String,
    val autoLgnDrmNoEncr: String,
    val autoLgnDlngId: String,
    val isAflcmpMbInfInqr: Boolean = false,
)
