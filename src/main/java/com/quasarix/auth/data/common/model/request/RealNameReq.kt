package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 实名认证
 */
@Serializable
data class RealNameReq(
    @SerializedName("frnm")
    val frnm: String,
    @SerializedName("bird")
    val bird: String,
    @SerializedName("bkpsnRrnoe")
    val bkpsnRrnoe: String,
)
