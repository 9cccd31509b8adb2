/*
 * Holds one health record's time, active calories, walk count, distance and sleep periods as a
 * serializable value.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the input decode as null instead of
 * failing.
 */
@Serializable
data class HealthActionInfo (
    var healthRecordDateTime: String? = null,
    var totalActiveCalories: Int? = null,
    var walkCount: Int? = null,
    var exerciseDistance: Double? = null,
    var sleepDateTimeList: List<SleepDateTime>? = null
)
