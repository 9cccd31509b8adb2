package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

// Whether the app may post notifications (the system setting for this app).
object NotificationUtil {
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
