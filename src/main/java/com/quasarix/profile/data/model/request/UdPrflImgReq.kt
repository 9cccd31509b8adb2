/*
 * Request body holding three optional profile image strings, each defaulting to null so callers
 * set only what they need.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization ignores the Gson SerializedName annotations and uses the property names
 * instead.
 */
@Serializable
data class UdPrflImgReq(
    @SerializedName("mnmPrflImgTpc")  val mnmPrflImgTpc: String? = null,
    @SerializedName("")               val mnmPrflImgTpcCn: String? = null,
    @SerializedName("mnmPrflImgFile") val mnmPrflImgFile: String? = null

)
