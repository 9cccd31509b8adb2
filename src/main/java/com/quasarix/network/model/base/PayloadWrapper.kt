package com.quasarix.network.model.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Body of a server response: the payload sits under "data".
@Serializable
data class PayloadWrapper<T>(
    @SerializedName("data")
    @SerialName("data")
    val data: T,
)
