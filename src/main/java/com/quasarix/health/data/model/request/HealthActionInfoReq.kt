/*
 * Request body for one health-activity summary: a record date-time string, calorie and walk
 * counts, a distance and sleep entries, all nullable and null by default.
 */
package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson maps fields by the SerializedName keys, while kotlinx.serialization uses the Kotlin
 * property names, so the two libraries emit different JSON keys.
 */
@Serializable
data class HealthActionInfoReq(
    @SerializedName("hlActiAgrgBsdt")
    var healthRecordDateTime: String? = null,
    @SerializedName("")
    var totalActiveCalories: Int? = null,
    @SerializedName("")
    var walkCount: Int? = null,
    @SerializedName("wlkRunDstn")
    var exerciseDistance: Double? = null,
    @SerializedName("slepDtmList")
    var sleepDateTimeList: List<SleepDateTimeReq>? = null,
)
