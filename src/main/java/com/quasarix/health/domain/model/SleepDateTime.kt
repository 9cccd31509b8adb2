/*
 * Holds one sleep period's start and end as serializable text.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

/**
 * No date format is checked; any string is accepted.
 */
@Serializable
data class SleepDateTime(
    var sleepStartDateTime: String,
    var sleepEndDateTime: String,
)
