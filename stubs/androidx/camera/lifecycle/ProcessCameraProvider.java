// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served by any registry here).
// No camera is rebuilt: nothing is ever bound, so unbinding has nothing to release.
package androidx.camera.lifecycle;

public final class ProcessCameraProvider {
    private ProcessCameraProvider() {
    }

    public void unbindAll() {
    }
}
