/*
 * A mutable two-string record that kotlinx.serialization can encode and decode.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DailyMissionAchievementYnData(
    var wakDailyMisnBsdt:String,
    var wakDailyMisnAchvYn:String
)
