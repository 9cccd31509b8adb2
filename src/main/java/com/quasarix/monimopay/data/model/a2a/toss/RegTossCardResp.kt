/*
 * Gson-mapped reply to card registration, with a required code and an optional message.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.SerializedName

data class RegTossCardResp (
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String?
)
