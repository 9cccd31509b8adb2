/*
 * Request payload of three nullable strings, annotated for both Gson and kotlinx.serialization.
 */
package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores Gson's SerializedName and uses the property names.
 */
@Serializable
data class UpdateAflcmpMbYnReq (
    @SerializedName("")
    val mnmAflcmpC: String?,

    @SerializedName("aflcmpCntrCstYn")
    val aflcmpCntrCstYn : String?,

    @SerializedName("aflcmpChnlCstYn")
    val aflcmpChnlCstYn : String?
)
