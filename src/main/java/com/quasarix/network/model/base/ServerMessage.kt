/*
 * Holds a server's optional code and message text, read from the same JSON keys by both Gson and
 * kotlinx.serialization.
 */
package com.quasarix.network.model.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing from the payload.
 */
@Serializable
data class ServerMessage(
    @SerializedName("msgC")
    @SerialName("msgC")
    val code: String? = null,
    @SerializedName("msgKrnCn")
    @SerialName("msgKrnCn")
    val message: String? = null,
)
