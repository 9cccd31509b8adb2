/*
 * Preview scaling strategy that ranks camera preview sizes by closeness to the viewfinder size and
 * draws the chosen preview over the whole viewfinder. getScore favours sizes with little scaling
 * and a matching aspect ratio, and scalePreview ignores the preview size entirely.
 */
package com.soltato.barcodescanner.camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

public class FitXYStrategy extends PreviewScalingStrategy {
  private static final String TAG = FitXYStrategy.class.getSimpleName();
  
  /**
   * Score is 1 for an exact size match and falls as scaling grows; aspect mismatch is cubed, so it
   * dominates. Example: preview 640x480 in a 1280x960 viewfinder gives scaleX=2, scaleY=2,
   * scaleInverse=0.25, distortion=1, score 0.25.
   */
  @Override
  protected float getScore(Size previewSize, Size viewfinderSize) {
    if (previewSize.width <= 0 || previewSize.height <= 0) {
      return 0.0f;
    }
    float scaleX = absRatio((float) previewSize.width / viewfinderSize.width);
    float scaleY = absRatio((float) previewSize.height / viewfinderSize.height);
    float scaleInverse = 1.0f / scaleX / scaleY;
    // Strongly penalize a mismatch between the preview's and the viewfinder's aspect ratios
    float distortion = absRatio(((float) previewSize.width / previewSize.height) / ((float) viewfinderSize.width / viewfinderSize.height));
    float distortionScore = 1.0f / distortion / distortion / distortion;
    return scaleInverse * distortionScore;
  }
  
  /**
   * The returned rect always covers the whole viewfinder, so a preview with a different aspect
   * ratio is stretched rather than cropped.
   */
  @Override
  public Rect scalePreview(Size previewSize, Size viewfinderSize) {
      return new Rect(0, 0, viewfinderSize.width, viewfinderSize.height);
  }
  
  /**
   * Folds a ratio below 1 into its reciprocal, so 0.5 and 2 count as the same amount of mismatch.
   */
  private static float absRatio(float ratio) {
    if (ratio < 1.0f) {
      return  1.0f / ratio;
    }
    return ratio;
  }

}
