/*
 * Request body holding one optional mnmCstMngtNo, mapped for Gson only, since it has no kotlinx
 * @Serializable marker.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName

data class MbAdrInfReq (
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String? = null
)
