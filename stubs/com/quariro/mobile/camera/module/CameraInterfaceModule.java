// Stand-in for com.quariro.mobile.camera.module.CameraInterfaceModule (Quariro OCR SDK camera module, not on any
// public registry): the callback interfaces the camera layer and the preview screen exchange.
package com.quariro.mobile.camera.module;

import android.graphics.Point;
import android.os.Message;

import com.quariro.mobile.view.overlay.CameraOverlayView;

public interface CameraInterfaceModule {
    interface CameraCallbackInterface {
        float getAutoCaptureThresholdInner();
        float getAutoCaptureThresholdOuter();
        int getAutoCaptureWaitTime();
        float getMovementThreshold();
        CameraOverlayView getOverlayView();
        void setButtonEnabled(boolean enable);
    }

    interface CameraResponseListener {
        void notifyPreviewChanged(int width, int height);
        void onCameraError(String msg);
        void onCameraOpened();
        void onReleaseCamera();
        void onStartCameraFailed();
        void onStartCameraPreview();
        void onStopCameraPreview();
        void responseOneShotPreviewPicture(Message msg);
        void responseTakePicture(Message msg);
        void responseTakePictureComplete();
        void responseTakePreviewPictureRecog(Message msg);
    }

    interface PictureCallbackListener {
        void callback();
    }

    interface PreviewPictureCallbackListener {
        void callback(byte[] pictureData, Point[] points);
    }

    interface PreviewStartNotificationListener {
        void onStartCameraPreview();
        default void onCameraOpened() {}
        default void onCameraReleased() {}
    }

    interface StartCameraFailedCallbackListener {
        void callback();
    }

    interface TakePictureFailedCallbackListener {
        void callback();
    }
}
