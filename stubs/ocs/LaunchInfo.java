// Stand-in for ocs.LaunchInfo (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Reads the launch intent handed to LauncherWebView: CONFIGURED when it carries a render mode
// (extra "renderMode"), else DEFAULT.
package ocs;

import android.content.Intent;

public class LaunchInfo {
    private final LaunchSettings settings;

    public LaunchInfo(Intent intent) {
        String mode = intent == null ? null : intent.getStringExtra("renderMode");
        this.settings = mode == null ? null : new LaunchSettings(mode);
    }

    public LaunchType getLaunchType() {
        return settings == null ? LaunchType.DEFAULT : LaunchType.CONFIGURED;
    }

    public LaunchSettings getSettings() {
        return settings;
    }
}
