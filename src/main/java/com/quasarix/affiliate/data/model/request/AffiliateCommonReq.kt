/*
 * Request body holding one string, serialized under the JSON key data by Gson or kotlinx.
 */
package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AffiliateCommonReq(
    @SerializedName("data")
    val data: String
)
