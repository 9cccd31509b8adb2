/*
 * Receives camera lifecycle callbacks for a CameraPreview and writes straight into its
 * package-private fields. On ready, it sizes the texture buffer, wraps it in a Surface and creates
 * the capture session. Once the session is configured, state becomes PREVIEW and the device is
 * attached. Disconnect resets state and posts an ErrorToastTask to the UI thread.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import com.belrenix.aerox.aeroxsdk.CameraController;

class CameraStateListener implements CameraController.StateListener {

    final CameraPreview owner;
    final Handler handler;

    CameraStateListener(CameraPreview owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onCameraDisconnected() {
        owner.state = CameraController.CameraState.UNINIT;
        ((FingerCaptureActivity)owner.context).runOnUiThread(new ErrorToastTask(this));
    }

    /**
     * Called when the camera device is ready; creates the preview surface and the capture session.
     */
    @Override
    public void onCameraReady(CameraDevice camera, Size surfaceSize, Size imageSize) {
        SurfaceTexture texture = owner.getSurfaceTexture();
        texture.setDefaultBufferSize(surfaceSize.getWidth(), surfaceSize.getHeight());

        owner.previewSurface = new Surface(owner.getSurfaceTexture());
        // If close has already nulled the controller, no session is created.
        if (null != owner.cameraController) {
            owner.cameraController.createCaptureSession(camera, owner.previewSurface);
        }
    }

    @Override
    public void onSessionConfigured() {
        owner.state = CameraController.CameraState.PREVIEW;
        if (null != owner.previewController) {
            owner.previewController.attachDevice(owner.cameraController);
        }
    }

    @Override
    public void onCameraClosed() {
        owner.state = CameraController.CameraState.UNINIT;
    }
}
