// Stand-in for com.belrenix.aerox.aeroxsdk.view.CameraSurfaceView (Aerox finger/palm SDK, not on any public
// registry): the legacy android.hardware.Camera preview of the capture screens, used when deviceMode is 1 (old
// Android versions). The legacy camera path is not rebuilt: the view shows nothing, never prepares a preview and
// counts no valid verify frames. Only the members FingerCaptureActivity, FingerCaptureBase and the camera screens use; results that
// reach it are handed on to its screen, as CameraPreview does.
package com.belrenix.aerox.aeroxsdk.view;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;

import com.belrenix.aerox.aeroxsdk.CaptureCallback;
import com.belrenix.aerox.aeroxsdk.DataCallback;

public class CameraSurfaceView extends SurfaceView implements CaptureCallback, DataCallback {
    private boolean previewBusy;
    private boolean pressBackButton;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, com.belrenix.aerox.aeroxsdk.api.AeroxData aeroxData) {
        super(context);
    }

    // Preview control of the capture screens: there is no legacy preview to start, stop or re-aim.
    public void startPreview() {
    }

    public void stopPreview() {
        previewBusy = false;
    }

    public void resumePreview() {
    }

    public void closePreview() {
        previewBusy = false;
    }

    public void setIndex(int angleIndex) {
    }

    public void setFocusEnabled(boolean enabled) {
    }

    public void close() {
        previewBusy = false;
    }

    public boolean isPreparing() {
        return false;
    }

    public void setPreviewBusy(boolean busy) {
        previewBusy = busy;
    }

    public boolean isBusy() {
        return previewBusy;
    }

    public void setPressBackButton(boolean pressed) {
        pressBackButton = pressed;
    }

    public int getVerifyValidCount() {
        return 0;
    }

    @Override
    public void onCapture(Bundle resultBundle, int resultCode, boolean isTimeout, boolean isFingerRemovalFailure,
                          boolean isSaveFailure, boolean isSuccessOnce, boolean hasFingerOnSensor, boolean hasError) {
        if (getContext() instanceof CaptureCallback) {
            ((CaptureCallback) getContext()).onCapture(resultBundle, resultCode, isTimeout, isFingerRemovalFailure,
                    isSaveFailure, isSuccessOnce, hasFingerOnSensor, hasError);
        }
    }

    @Override
    public void onData(Bundle rawData, int mask, boolean hasFingerId, boolean hasFingerLocation, boolean isRemoved,
                       boolean isTimeout, boolean hasError) {
        if (getContext() instanceof DataCallback) {
            ((DataCallback) getContext()).onData(rawData, mask, hasFingerId, hasFingerLocation, isRemoved, isTimeout, hasError);
        }
    }
}
