/*
 * Holds one serializable string field, with a default computed at construction, whose text form is
 * the value alone.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class WakNotyData(
    val mnmSvNotyRcvYn: String = StringDecoder.decode(-1905320880, 1392014782, -70785312, byteArrayOf(), false),  // 서비스 알림 수신 여부
) {
    /**
     * String templates and logs yield just the raw field value, not the data-class format.
     */
    override fun toString(): String = mnmSvNotyRcvYn
}
