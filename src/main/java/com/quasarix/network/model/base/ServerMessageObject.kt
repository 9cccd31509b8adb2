/*
 * Wraps an optional ServerMessage under the JSON key "message", which is null when the key is
 * absent.
 */
package com.quasarix.network.model.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ServerMessageObject (

    @SerializedName("message")
    val message: ServerMessage? = null

)
