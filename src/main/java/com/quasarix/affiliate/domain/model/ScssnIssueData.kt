/*
 * Holds a five-field record with validity and flag values, a cause text and an scssn string,
 * mappable by Gson and kotlinx.serialization.
 */
package com.quasarix.affiliate.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each SerializedName matches its property name, so Gson and kotlinx.serialization read and write
 * the same JSON keys.
 */
@Serializable
data class ScssnIssueData(
    @SerializedName("valid")
    val valid: Boolean,
    @SerializedName("isDars")
    val isDars: Boolean,
    @SerializedName("cause")
    val cause: String,
    @SerializedName("isChatbot")
    val isChatbot: Boolean,
    @SerializedName("scssn")
    val scssn: String,
)
