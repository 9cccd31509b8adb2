/*
 * Immutable value for one notification, holding its group code and name, id, message, time, link
 * string and read flag.
 */
package net.ib.android.smcard.activity.notice.data

import java.time.LocalDateTime

data class NotificationTempData(
    val groupCode: String,
    val groupName: String,
    val uniqueId: String,
    val message: String,
    val time: LocalDateTime,
    val appLink: String,
    val didRead: Boolean
)
