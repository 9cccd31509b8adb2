/*
 * Wraps a Gson-parsed response with a result count, success flag, optional message and an optional
 * payload of type T.
 */
package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.SerializedName

data class ResponseWrapper<T>(
    @SerializedName("resultCnt") val resultCnt: Int,
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: Message?,
    @SerializedName("result") val data: T? = null
)
