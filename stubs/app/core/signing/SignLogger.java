// Stand-in for app.core.signing.SignLogger (signing SDK logger, not on any public registry): one logger that
// writes to logcat.
package app.core.signing;

import android.util.Log;

public final class SignLogger {
    private static final SignLogger INSTANCE = new SignLogger();

    private SignLogger() {
    }

    public static SignLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
