/*
 * Models a server message that holds only an optional success flag, readable by Gson or
 * kotlinx.serialization.
 */
package com.quasarix.network.model.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A null success means the key was absent or null in the message.
 */
@Serializable
data class ServerMessageCommon(@SerializedName("success") val success: Boolean? = null)
