// Stand-in for com.telsarix.enginesdk.SDKContext (Telsarix mobile security engine SDK, not on any public registry).
// The engine's working directory (under the app's files dir) and a per-context pending flag.
package com.telsarix.enginesdk;

import android.content.Context;
import java.io.File;

public class SDKContext {
    private volatile boolean pending;

    public static String getWorkingDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    public boolean isPending() {
        return pending;
    }

    public void setStatePending(boolean pending) {
        this.pending = pending;
    }
}
