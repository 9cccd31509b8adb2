/*
 * A closed set of user actions that the notification screen sends through one onClick callback, so
 * a when over it can be exhaustive. The objects carry no data. The data classes carry the item,
 * whether it came from the list or the detail view, and its index, plus tab flags or the detail
 * visibility and list where needed.
 */
package com.quasarix.notification.presentation.model

sealed interface NotificationClickEvent {
    data object ClickOption : NotificationClickEvent
    data object ClickAlarmSetting : NotificationClickEvent
    data object ClickAllDelete : NotificationClickEvent
    data object ClickAllRead : NotificationClickEvent
    data class ClickItem(val item: NotificationItem, val isList: Boolean, val index: Int) : NotificationClickEvent
    data class ClickTabCategory(
        val isAll: Boolean,
        val isNoRead: Boolean,
        val checkList: List<Boolean> = emptyList(),
    ) : NotificationClickEvent
    data class ClickDeleteItem(
        val item: NotificationItem,
        val isList: Boolean,
        val index: Int,
        val isImportant: Boolean = false,
    ) : NotificationClickEvent
    data class ClickShowDetail(
        val showDetail: Boolean,
        val list: List<NotificationItem> = emptyList(),
        val isImportant: Boolean = false,
    ) : NotificationClickEvent
}
