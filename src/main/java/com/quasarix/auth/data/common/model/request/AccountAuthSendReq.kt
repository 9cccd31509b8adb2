/*
 * Request payload carrying two string fields, annotated for both Gson and kotlinx.serialization
 * encoding.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class AccountAuthSendReq(
    @SerializedName("")
    val bnkC: String,

    @SerializedName("acnoe")
    val acnoe: String
)
