/*
 * Two modes read by NotificationScreenItem: LIST shows a group's first message, DETAIL shows the
 * indexed one.
 */
package com.quasarix.notification.presentation.model

enum class NotificationShowType {
    LIST,
    DETAIL,
}
