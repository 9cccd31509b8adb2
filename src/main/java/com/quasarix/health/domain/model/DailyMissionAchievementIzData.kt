/*
 * Defines a serializable record of one daily mission's achievement state. It has no logic of its
 * own beyond what a data class generates. Because every property has a default,
 * kotlinx.serialization can decode input that leaves out any key.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * A String key missing from the input is filled by the same StringDecoder.decode call, with
 * identical arguments, used for every String property. The two Int counters, trgWakN and achvWakN,
 * default to 0.
 */
@Serializable
data class DailyMissionAchievementIzData(
    val wakDailyMisnTpc: String = StringDecoder.decode(
        891460887,
        734958239,
        byteArrayOf(),
        false
    ),
    val wakDailyMisnNm: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnSmrCn: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnStrtt: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnEndt: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnByofClYn: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnByofOjpsN: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val trgWakN: Int = 0,
    val achvWakN: Int = 0,
    val wakDailyMisnAchvYn: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnClYn: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val mjlyAplcYn: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnMjlyTpc: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val wakDailyMisnMjlyDsbEcn: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
    val mjlyRvIzUrl: String = StringDecoder.decode(891460887, 734958239, byteArrayOf(), false),
)
