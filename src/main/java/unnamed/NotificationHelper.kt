package unnamed

import android.content.Context

// Another name for NotificationUtil's check.
object NotificationHelper {
    fun isNotificationEnabled(context: Context): Boolean = NotificationUtil.areNotificationsEnabled(context)
}
