// Stand-in for ocs.IntentExtras (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Title and text for WVService's notification, read from the intent (extras "title", "text").
package ocs;

import android.content.Intent;

public class IntentExtras {
    private final Intent intent;
    private String title;
    private String text;

    public IntentExtras(Intent intent) {
        this.intent = intent;
    }

    public void parse() {
        if (intent == null) return;
        title = intent.getStringExtra("title");
        text = intent.getStringExtra("text");
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
