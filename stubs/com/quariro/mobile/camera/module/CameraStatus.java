// Stand-in for com.quariro.mobile.camera.module.CameraStatus (Quariro OCR SDK camera module, not on any public
// registry): whether the user stopped the camera.
package com.quariro.mobile.camera.module;

public class CameraStatus {
    public static boolean cameraStoppedByUser;
}
