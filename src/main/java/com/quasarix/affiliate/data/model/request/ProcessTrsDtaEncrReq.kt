/*
 * Request body pairing one customer management number with a list of URL strings, for Gson or
 * kotlinx serialization.
 */
package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization ignores Gson's SerializedName and uses the property names; neither
 * property has a default, so both are required.
 */
@Serializable
data class ProcessTrsDtaEncrReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String,
    @SerializedName("")
    val mnmAflcmpUrlList: List<String>
)
