/*
 * Runs on the UI thread after a camera disconnect, showing an error toast. It reopens the preview
 * through the listener's handler only while the owner is unfinished and its texture is available.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.widget.Toast;

class ErrorToastTask implements Runnable {
    private final CameraStateListener stateListener;

    ErrorToastTask(CameraStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void run() {
        Toast.makeText(stateListener.owner.context.getApplicationContext(), "Camera(Back) Device Error."
                , Toast.LENGTH_LONG).show();
        if (!stateListener.owner.isFinish && stateListener.owner.isAvailable()) {
            stateListener.owner.open(stateListener.handler);
        }
    }
}
