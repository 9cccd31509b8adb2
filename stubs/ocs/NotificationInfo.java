// Stand-in for ocs.NotificationInfo (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Title and message for VARSService's notification, read from the intent (extras "title", "message").
package ocs;

import android.content.Intent;

public class NotificationInfo {
    private final Intent intent;
    private String title;
    private String message;

    public NotificationInfo(Intent intent) {
        this.intent = intent;
    }

    public void parse() {
        if (intent == null) return;
        title = intent.getStringExtra("title");
        message = intent.getStringExtra("message");
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
