package com.quasarix.monimopay.data.model.base

import com.google.gson.annotations.SerializedName

// The message code and text of a server answer.
data class Message(
    @SerializedName("msgC") val msgCode: String,
    @SerializedName("msgKrnCn") val msg: String?
)
