/*
 * Carries a sleep period's start and end date-times as strings, serializable by Gson or
 * kotlinx.serialization.
 */
package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson writes the SerializedName keys, while kotlinx.serialization ignores them and writes the
 * property names.
 */
@Serializable
data class SleepDateTimeReq(
    @SerializedName("slepStrtDtm")
    var sleepStartDateTime: String,
    @SerializedName("slepEndDtm")
    var  sleepEndDateTime: String
)
