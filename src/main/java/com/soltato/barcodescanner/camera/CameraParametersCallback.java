/*
 * Callback contract that takes a Camera.Parameters object and returns a Camera.Parameters result.
 */
package com.soltato.barcodescanner.camera;

import android.hardware.Camera;

public interface CameraParametersCallback {
  public Camera.Parameters changeCameraParameters(Camera.Parameters cameraParameters);
}
