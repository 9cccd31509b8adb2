/*
 * Holds one notification's push and display fields as an immutable value with generated equals,
 * copy and toString.
 */
package com.quasarix.notification.presentation.model

import java.time.LocalDateTime

/**
 * Every property is a val, so changing didRead requires copy(didRead = true) to produce a new
 * instance.
 */
data class NotificationTempData(
    val groupCode: String,
    val pushTitle: String,
    val uniqueId: String,
    val message: String,
    val time: LocalDateTime,
    val appLink: String,
    val pushImg: String,
    val didRead: Boolean,
)
