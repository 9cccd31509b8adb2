package com.quasarix.network.model.base

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.wcms.WCMSData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Body of a WCMS (content server) response: html areas and json content under "wcmsData".
@Serializable
data class WCMSWrapper<T>(
    @SerializedName("wcmsData")
    @SerialName("wcmsData")
    val wcmsData: WCMSData<T>,
)
