// Stand-in for com.google.mlkit.vision.face.FaceDetectorOptions (ML Kit face detection, not served here).
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int landmarkMode;
    private final int classificationMode;
    private final int performanceMode;

    FaceDetectorOptions(Builder b) {
        this.landmarkMode = b.landmarkMode;
        this.classificationMode = b.classificationMode;
        this.performanceMode = b.performanceMode;
    }

    public int getLandmarkMode() {
        return landmarkMode;
    }

    public int getClassificationMode() {
        return classificationMode;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    /**
     * This stub's builder has no setContourMode, so the CONTOUR_MODE constants above cannot be
     * applied, unlike ML Kit's builder, which offers that setter.
     */
    public static class Builder {
        int landmarkMode = LANDMARK_MODE_NONE;
        int classificationMode = CLASSIFICATION_MODE_NONE;
        int performanceMode = PERFORMANCE_MODE_FAST;

        public Builder setLandmarkMode(int mode) {
            this.landmarkMode = mode;
            return this;
        }

        public Builder setClassificationMode(int mode) {
            this.classificationMode = mode;
            return this;
        }

        public Builder setPerformanceMode(int mode) {
            this.performanceMode = mode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
