/*
 * Pairs optional HTML data with a generic JSON payload for Gson and kotlinx serialization.
 */
package com.quasarix.common.model.wcms

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only html defaults to null; json must always be supplied.
 */
@Serializable
data class WCMSData<T: @Serializable Any?>(
    @SerializedName("html") var html: WCMSHtmlData? = null,
    @SerializedName("json") var json: T,
)
