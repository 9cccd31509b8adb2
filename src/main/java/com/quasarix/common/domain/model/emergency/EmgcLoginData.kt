/*
 * Carries an access token, a refresh token, an optional AflcmpCstDrmNo list and ltLgnDtm as one
 * serializable value.
 */
package com.quasarix.common.domain.model.emergency

import com.quasarix.common.model.storage.AflcmpCstDrmNo
import kotlinx.serialization.Serializable

/**
 * aflcmpCstDrmNoList is nullable, so a null list stays distinct from an empty one.
 */
@Serializable
data class EmgcLoginData(
    val accessToken: String,
    val refreshToken: String,
    val aflcmpCstDrmNoList: List<AflcmpCstDrmNo>?,
    val ltLgnDtm: String,
)
