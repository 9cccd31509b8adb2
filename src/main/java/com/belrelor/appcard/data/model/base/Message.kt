/*
 * Holds a response message code and its optional text, mapped by Gson.
 */
package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("msgC") val msgCode: String,
    @SerializedName("msgKrnCn") val msg: String?
)
