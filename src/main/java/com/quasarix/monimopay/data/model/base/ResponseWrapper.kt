package com.quasarix.monimopay.data.model.base

import com.google.gson.annotations.SerializedName

// The server's answer envelope: count, success flag, message and the payload under "result".
data class ResponseWrapper<T>(
    @SerializedName("resultCnt") val resultCnt: Int,
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: Message?,
    @SerializedName("result") val data: T? = null
)
