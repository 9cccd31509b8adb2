package net.ib.android.smcard.activity.notice.data

import java.time.LocalDateTime

/**
 * 알림 데이터
 */
data class NotificationData(
    val uniqueId: String = "",
    val message: String = "",
    val time: LocalDateTime = LocalDateTime.now(),
    val appLink: String = "",
    val didRead: Boolean = false
)
