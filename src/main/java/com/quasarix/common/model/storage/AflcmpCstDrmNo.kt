/*
 * Pairs a required dmnNm string with a nullable cstDrmNo for JSON storage.
 */
package com.quasarix.common.model.storage

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * JSON keys match property names, so Gson and kotlinx serialization read identical fields.
 */
@Serializable
data class AflcmpCstDrmNo(
    @SerializedName("dmnNm")
    val dmnNm: String,
    @SerializedName("cstDrmNo")
    val cstDrmNo: String?
)
