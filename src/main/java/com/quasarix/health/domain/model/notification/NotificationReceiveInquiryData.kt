/*
 * Serializable data holder with one string property, encoded and decoded through
 * kotlinx.serialization.
 */
package com.quasarix.health.domain.model.notification

import kotlinx.serialization.Serializable

@Serializable
data class NotificationReceiveInquiryData(
    val mnmSvNotyRcvYn: String
)
