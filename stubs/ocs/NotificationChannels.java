// Stand-in for ocs.NotificationChannels (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Creates the notification channel the launcher services' foreground notifications use (the channel
// id is the name given; low importance, as the notification is kept secret).
package ocs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannels {
    private static NotificationManager manager;

    private NotificationChannels() {
    }

    public static void init(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static void createChannel(Context context, String id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || id == null) return;
        if (manager == null) init(context);
        if (manager == null || manager.getNotificationChannel(id) != null) return;
        manager.createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_LOW));
    }
}
