package com.quasarix.core_libs.health.data

import com.google.gson.annotations.SerializedName
import com.quasarix.health.domain.model.BsdtWakctData
import kotlinx.serialization.Serializable

/**
 * Request data class for walk sync.
 */
@Serializable
data class RequestWalkSync(
    @SerializedName("bsdtWakctList")
    val items: List<BsdtWakctData>,
    
    @SerializedName("wakctSyncrnDtm")
    val requestTime: String
)
