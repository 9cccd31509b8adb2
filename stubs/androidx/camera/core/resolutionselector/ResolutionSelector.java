// Stand-in for androidx.camera.core.resolutionselector.ResolutionSelector (CameraX, not served here).
package androidx.camera.core.resolutionselector;

public final class ResolutionSelector {
    public static final int PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION = 0;
    public static final int PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE = 1;

    private final int allowedResolutionMode;

    private ResolutionSelector(int allowedResolutionMode) {
        this.allowedResolutionMode = allowedResolutionMode;
    }

    public int getAllowedResolutionMode() {
        return allowedResolutionMode;
    }

    /**
     * Only the mode is kept; CameraX's builder also takes aspect-ratio and resolution strategies
     * and filters.
     */
    public static final class Builder {
        private int allowedResolutionMode = PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION;

        public Builder setAllowedResolutionMode(int mode) {
            this.allowedResolutionMode = mode;
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector(allowedResolutionMode);
        }
    }
}
