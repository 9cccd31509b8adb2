// Stand-in for com.quariro.mobile.camera.module.CameraConstants (Quariro OCR SDK camera module, not on any public
// registry).
package com.quariro.mobile.camera.module;

public class CameraConstants {
    public static boolean DEBUGABLE;

    public enum MLCameraMode {
        PORTRAIT_FIXED_MODE,
        LANDSCAPE_FIXED_MODE
    }
}
