/*
 * Wraps a list of string IDs for JSON serialization.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization write the key prvIdList.
 */
@Serializable
data class SearchTermsAgreeListReq (
    @SerializedName("prvIdList")
    val prvIdList: List<String>
)
