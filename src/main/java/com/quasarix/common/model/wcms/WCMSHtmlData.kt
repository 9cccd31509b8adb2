/*
 * Carries optional top and bottom HTML fragments that both Gson and kotlinx.serialization can
 * read.
 */
package com.quasarix.common.model.wcms

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key leaves that area null.
 */
@Serializable
data class WCMSHtmlData(
    @SerializedName("wcsmHtmlTopArea")
    val wcsmHtmlTopArea: String? = null,
    @SerializedName("wcsmHtmlBottomArea")
    val wcsmHtmlBottomArea: String? = null,
)
