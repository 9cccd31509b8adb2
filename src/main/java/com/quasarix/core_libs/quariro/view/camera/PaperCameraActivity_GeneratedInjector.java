/*
 * Hilt entry point that injects dependencies into a PaperCameraActivity.
 */
package com.quasarix.core_libs.quariro.view.camera;

public interface PaperCameraActivity_GeneratedInjector {
    void injectPaperCameraActivity(PaperCameraActivity paperCameraActivity);
}
