/*
 * Callback for receiving preview frames as SourceData, or an exception on failure.
 */
package com.soltato.barcodescanner.camera;

import com.journeyapps.barcodescanner.SourceData;

public interface PreviewCallback {
  void onPreview(SourceData sourceData);
  void onPreviewError(Exception e);
}
