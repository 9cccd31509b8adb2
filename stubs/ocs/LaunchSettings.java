// Stand-in for ocs.LaunchSettings (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Settings a launch intent may carry; only the web view's render mode is read.
package ocs;

public class LaunchSettings {
    private final String renderMode;

    public LaunchSettings(String renderMode) {
        this.renderMode = renderMode;
    }

    public String getRenderMode() {
        return renderMode;
    }
}
