// Stand-in for androidx.camera.core.ImageProxy (CameraX, not served by any registry here).
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();
}
