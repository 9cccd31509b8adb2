// Stand-in for androidx.camera.core.ImageInfo (CameraX, not served by any registry here).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
