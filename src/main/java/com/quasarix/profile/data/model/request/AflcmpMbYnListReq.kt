/*
 * Request body holding one optional mnmCstMngtNo that kotlinx.serialization and Gson both write
 * under the same JSON key.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AflcmpMbYnListReq (
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String? = null
)
