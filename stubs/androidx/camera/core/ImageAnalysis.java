// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, not served by any registry here). It keeps its
// settings and analyzer; no camera is rebuilt, so no frame is ever delivered.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;
import java.util.concurrent.Executor;

/**
 * In CameraX, ImageAnalysis extends UseCase; this class extends nothing, so it cannot be handed to
 * code that takes a UseCase.
 */
public final class ImageAnalysis {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int outputImageFormat;
    private final int backpressureStrategy;
    private final ResolutionSelector resolutionSelector;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(Builder b) {
        this.outputImageFormat = b.outputImageFormat;
        this.backpressureStrategy = b.backpressureStrategy;
        this.resolutionSelector = b.resolutionSelector;
    }

    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public ResolutionSelector getResolutionSelector() {
        return resolutionSelector;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    public static final class Builder {
        int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        ResolutionSelector resolutionSelector;

        public Builder setOutputImageFormat(int format) {
            this.outputImageFormat = format;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public Builder setResolutionSelector(ResolutionSelector selector) {
            this.resolutionSelector = selector;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
