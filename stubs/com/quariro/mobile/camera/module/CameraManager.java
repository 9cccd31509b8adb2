// Stand-in for com.quariro.mobile.camera.module.CameraManager (Quariro OCR SDK camera module, not on any public
// registry). The camera module is not rebuilt: the preview is an empty view, starting the preview reports
// onStartCameraFailed, and no picture or frame is ever delivered (requestTakePicture answers -1).
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

public class CameraManager {
    private final CameraInterfaceModule.CameraResponseListener listener;
    private final View preview;
    private final int cameraPositionFlag;
    private int previewOrientation;
    private int pictureDesireWidth;
    private int previewSizeMaxWidth;
    private String flashMode;
    private CameraConstants.MLCameraMode cameraOrientation;

    public CameraManager(Activity activity, CameraInterfaceModule.CameraResponseListener listener, int cameraPositionFlag) {
        this.listener = listener;
        this.preview = new View(activity);
        this.cameraPositionFlag = cameraPositionFlag;
    }

    public View getPreview() {
        return preview;
    }

    /** No camera is open, so there is no preview resolution. */
    public Point getPreviewResolution() {
        return null;
    }

    public Point getPreviewSize() {
        return new Point(preview.getWidth(), preview.getHeight());
    }

    public Point getPictureSize() {
        return null;
    }

    public int getPreviewOrientation() {
        return previewOrientation;
    }

    public void changePreviewOrientation(int displayOrientation) {
        previewOrientation = displayOrientation;
    }

    public void setCameraOrientation(CameraConstants.MLCameraMode orientation) {
        cameraOrientation = orientation;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public void setPictureDesireResolution(int width) {
        pictureDesireWidth = width;
    }

    public void setPreviewSizeMaxWidth(int desireWidth) {
        previewSizeMaxWidth = desireWidth;
    }

    public void startCameraPreview() {
        if (listener != null) {
            listener.onStartCameraFailed();
        }
    }

    public void stopCameraPreview() {
        if (listener != null) {
            listener.onStopCameraPreview();
        }
    }

    public void releaseCamera() {
        if (listener != null) {
            listener.onReleaseCamera();
        }
    }

    /** Answers -1: no capture was started, so no result message will arrive. */
    public int requestTakePicture(Handler handler, int what) {
        return -1;
    }

    public void requestPreviewFrame(Handler handler, int what) {
    }

    public void requestOneShotPreviewFrame(Handler handler, int what) {
    }
}
