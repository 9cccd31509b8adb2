package com.quasarix.notification.presentation.model

// One group of notifications (same group code), newest first
data class NotificationItem(
    val uniqueID: String = "",
    val categoryCode: String = "",
    val groupCode: String = "",
    val groupName: String = "",
    val imgUrl: String = "",
    val data: List<NotificationSubData> = emptyList(),
)
