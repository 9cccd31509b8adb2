/*
 * Shows the camera feed on a texture view and sits between a capture controller and the target
 * passed to the constructor. The constructor picks a palm or finger capture controller from the
 * settings mode. It can also install a vertical-swipe handler that turns the screen 180 degrees.
 * It then creates a CameraController whose CameraStateListener later builds the preview surface
 * and attaches the device. Capture results come in through onData and onCapture, are reduced to
 * one outcome flag, may re-arm the preview, and are then passed on to the target. The state field
 * is written here and by the listener, and it gates open and close.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belrenix.aerox.aeroxsdk.CameraController;
import com.belrenix.aerox.aeroxsdk.CaptureCallback;
import com.belrenix.aerox.aeroxsdk.DataCallback;
import com.belrenix.aerox.aeroxsdk.FingerCapture;
import com.belrenix.aerox.aeroxsdk.FingerCaptureBase;
import com.belrenix.aerox.aeroxsdk.PalmCaptureController;
import com.belrenix.aerox.aeroxsdk.R;
import com.belrenix.aerox.aeroxsdk.SdkSettings;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;

/**
 * Texture view that shows the camera preview and forwards capture results.
 */
public class CameraPreview extends TextureView implements CaptureCallback, DataCallback {
    Context context;
    FingerCaptureBase previewController;
    CameraController cameraController;
    /**
     * Lifecycle state, also written by CameraStateListener; UNINIT and CLOSING count as closed,
     * while OPENING is neither closed nor active.
     */
    CameraController.CameraState state;
    private SdkSettings deviceSettings;
    /**
     * Set through setPressBackButton and consumed by the next close.
     */
    private boolean pressBackPending;
    private CaptureCallback resultDispatcher;
    private DataCallback previewDispatcher;
    private AeroxData aeroxData;
    /**
     * Incremented only on retry results in onData and passed to the controller's setDisplayMode.
     */
    private int verifyValidCount; //verify validation check count

    /**
     * Created by CameraStateListener once the camera reports it is ready.
     */
    Surface previewSurface;
    private int previewWidth;
    private int previewHeight;
    /**
     * Read by ErrorToastTask so that the camera is not reopened after a device error once this is
     * set.
     */
    boolean isFinish;
    private float touchStartY;
    private boolean firstDifferentArea;

    @SuppressLint("ClickableViewAccessibility")
    public CameraPreview(Object target, AeroxData aeroxData, Handler handler) {
        super(((Context) target), null, 0);

        context = (Context)target;
        this.aeroxData = aeroxData;
        deviceSettings = SdkSettings.getInstance(context);
        resultDispatcher = (CaptureCallback)target;
        previewDispatcher = (DataCallback)target;
        state = CameraController.CameraState.UNINIT;
        // Mode 3 selects the palm controller; any other mode uses the finger controller.
        if (3 == deviceSettings.getMode()) {
            previewController = new PalmCaptureController(target, this, aeroxData);
        } else {
            previewController = new FingerCapture(target, this, aeroxData);
        }
        firstDifferentArea = aeroxData.isFirstDifferentArea();
        // The swipe handler is installed only when one of these two settings is on.
        if (deviceSettings.isSign() || deviceSettings.isSignLoc()) {
            this.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            touchStartY = event.getY();
                            // Consuming DOWN is what lets the view receive the matching UP.
                            return true;
                        case MotionEvent.ACTION_UP:
                            float touchEndY = event.getY();
                            float mDeltaX = 0;
                            float mDeltaY = Math.abs(touchEndY - touchStartY);
                            // With the horizontal delta fixed at 0, the distance is just the
                            // vertical travel; with a scaled touch slop of 8 px, a swipe must move
                            // more than 16 px.
                            float mDistance = (float) Math.hypot(mDeltaX, mDeltaY);
                            if(mDistance > ViewConfiguration.get(context).getScaledTouchSlop()* 2) {
                                // Reads the system auto-rotate setting, using 0 when it is absent.
                                int  flag = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                                if (flag == 0) { // auto rotate off
                                    ((FingerCaptureActivity)context).showHint(getResources().getString(R.string.aerox_toast_message_11), 4000L, 3);
                                    return true;
                                } else {
                                    // Marks the preview busy and releases the device with the true
                                    // flag before rotating, so the controller is reattached at the
                                    // new angle further down.
                                    setPreviewBusy(true);
                                    setFocusEnabled(true);
                                    int displayRotation;
                                    int confirmOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                    // Toggles between two orientations: rotation 0 becomes 180
                                    // with reverse portrait, and any other value becomes 0 with
                                    // portrait.
                                    if (((FingerCaptureActivity) context).getDisplayRotation() == 0) {
                                        displayRotation = 180;
                                        confirmOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                    } else {
                                        displayRotation = 0;
                                    }
                                    ((FingerCaptureActivity)context).setDisplayRotation(displayRotation);
                                    ((FingerCaptureActivity)context).setRequestedOrientation(confirmOrientation);
                                    // Controller and view rotation both read back the value just
                                    // stored, which keeps them equal.
                                    previewController.setRotationDegrees(((FingerCaptureActivity)context).getDisplayRotation());
                                    setRotation(((FingerCaptureActivity)context).getDisplayRotation());
                                    previewController.attachDevice(cameraController);
                                    // The activity is told 2 when capture mode is supported, else
                                    // 1.
                                    boolean numberHintFlag =  ((FingerCaptureActivity)context).supportsCaptureMode();
                                    ((FingerCaptureActivity)context).onPreviewStateChanged(numberHintFlag ? 2 : 1);
                                }
                            }
                            // A long swipe still returns false after it is handled; shorter moves
                            // are ignored.
                            return false;
                    }
                    return false;
                }
            });
        }
        initCamera(handler);
    }

    /**
     * Does nothing if a controller exists, so repeated calls never create a second one; close
     * nulls it so that the next open builds a fresh one.
     */
    private void initCamera(Handler handler) {
        if (cameraController != null) {
            return;
        }

        cameraController = new CameraController(new CameraStateListener(this, handler), handler);
    }

    /**
     * Synchronized so that concurrent closes cannot tear the controller down twice. State is
     * CLOSING during teardown, so isClosed already reports true, and it becomes UNINIT at the end.
     */
    public synchronized void close() {
        if (isClosed())
            return;

        state = CameraController.CameraState.CLOSING;
        // Dismisses any dialog the capture controller still shows.
        Dialog dialog = previewController.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (null != cameraController) {
            // A pending back press is consumed once: the device is released with the true flag,
            // and the activity's step progress is redrawn from the enroll try count with 0.
            if (pressBackPending) {
                pressBackPending = false;
                previewController.releaseDevice(cameraController, true);
                ((FingerCaptureActivity)context).drawStepProgress(deviceSettings.getEnrollTryCount(), 0);
            } else {
                previewController.releaseDevice(cameraController, false);
            }
            // After the controller is closed and nulled, pausePreview does nothing until open
            // rebuilds it.
            cameraController.close();
            cameraController = null;
        }
        state =  CameraController.CameraState.UNINIT;
    }

    /**
     * Stores the size and requests a new layout pass.
     */
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        requestLayout();
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public void onData(Bundle bundle, int resultCode, boolean success, boolean retry, boolean cancel, boolean resume, boolean timeout) {
        if (resultCode != 0) {
            bundle = null;
            success = false;
            retry = false;
            cancel = false;
            resume = false;
            timeout = false;
        } else {
            if (success) {
                retry = false;
                cancel = false;
                resume = false;
                timeout = false;
            } else {
                if (retry) {
                    // For example, the third retry sets the count to 3 and hands it to
                    // setDisplayMode before the device is re-armed.
                    verifyValidCount++;
                    previewController.setDisplayMode(verifyValidCount);
                    previewController.releaseDevice(cameraController, true);
                    previewController.attachDevice(cameraController);
                    setAlpha(1f);
                    bundle = null;
                    retry = true;
                    success = false;
                    cancel = false;
                    resume = false;
                    timeout = false;
                } else if (cancel) {
                    bundle = null;
                    retry = false;
                    success = false;
                    cancel = true;
                    resume = false;
                    timeout = false;
                } else if (resume) {
                    previewController.releaseDevice(cameraController, true);
                    previewController.attachDevice(cameraController);
                    setAlpha(1f);
                    bundle = null;
                    retry = false;
                    success = false;
                    cancel = false;
                    timeout = false;
                } else if (timeout) {
                    // Only the bundle is dropped; the earlier branches already ensure the other
                    // flags are false.
                    bundle = null;
                } else {
                    previewDispatcher.onData(null, -999, false, false, false, false, false);
                    return;
                }
            }
        }
        previewDispatcher.onData(bundle, resultCode, success, retry, cancel, resume, timeout);
    }

    @Override
    public void onCapture(Bundle bundle, int resultCode, boolean success, boolean retry, boolean timeout, boolean padFailure, boolean validFailure, boolean cancel) {
        if (resultCode != 0) {
            bundle = null;
            success = false;
            retry = false;
            timeout = false;
            padFailure = false;
            validFailure = false;
            cancel = false;
        } else {
            if (success) {
                retry = false;
                timeout = false;
                padFailure = false;
                validFailure = false;
                cancel = false;
            } else {
                if (retry) {
                    bundle = null;
                    success = false;
                    retry = true;
                    timeout = false;
                    padFailure = false;
                    validFailure = false;
                    cancel = false;
                } else {
                    if (padFailure) {
                        resultDispatcher.onCapture(bundle, resultCode, false, false, false, true, false, false);
                        // The activity's pad failure count decides: below 8, for example 7, the
                        // device is released and reattached; at 8 or more it stays released.
                        if (((FingerCaptureActivity)context).getPadFailCount() < 8) {
                            previewController.releaseDevice(cameraController, false);
                            previewController.attachDevice(cameraController);
                            setAlpha(1f);
                        } else {
                            previewController.releaseDevice(cameraController, true);
                        }
                        return;
                    } else {
                        if (validFailure) {
                            resultDispatcher.onCapture(bundle, resultCode, false, false, false, false, true, false);
                            if (((FingerCaptureActivity)context).getValidationFailCount() < 8) {
                                previewController.releaseDevice(cameraController, false);
                                previewController.attachDevice(cameraController);
                                setAlpha(1f);
                            } else {
                                previewController.releaseDevice(cameraController, true);
                            }
                            return;
                        }
                    }
                    // Reaching here with neither timeout nor cancel means no flag was set.
                    if (!timeout && !cancel) {
                        resultDispatcher.onCapture(null, -999, false, false, false, false, false, false);
                        return;
                    }
                    bundle = null;
                }
            }
        }
        resultDispatcher.onCapture(bundle, resultCode, success, retry, timeout, padFailure, validFailure, cancel);
    }

    /**
     * Passes isHide straight to releaseDevice as its flag.
     */
    public void setFocusEnabled(boolean isHide) {
        previewController.releaseDevice(cameraController, isHide);
    }

    /**
     * Returns without doing anything unless the view is closed, its surface texture is available
     * and a handler was given. A missing camera permission or a device-policy camera block ends
     * the session with RESULT_CANCELED and an intent whose action is PERMISSION.
     */
    public void open(Handler handler) {
        if (!isClosed())
            return;

        if (!isAvailable()) {
            return;
        }

        if (null == handler) {
            return;
        }

        state = CameraController.CameraState.OPENING;
        boolean isCameraDisabled = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        if (!isCameraDisabled) {
            // Passing null asks whether any device admin has disabled the camera.
            isCameraDisabled =
                    ((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).getCameraDisabled(null);
        }
        if (isCameraDisabled) {
            // Returning to UNINIT keeps a later open call from being blocked by the closed check.
            state = CameraController.CameraState.UNINIT;
            Toast.makeText(context, context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.setAction("PERMISSION");
            ((FingerCaptureActivity)context).setResult(Activity.RESULT_CANCELED, intent);
            ((FingerCaptureActivity)context).endSession();
        } else {
            // Rebuilds the controller if close has nulled it.
            if (null == cameraController) {
                initCamera(handler);
            }
            // Rotation is set on the capture controller before startDevice, then on the view.
            previewController.setRotationDegrees(((FingerCaptureActivity)context).getDisplayRotation());
            previewController.startDevice(cameraController, context);
            setRotation(((FingerCaptureActivity)context).getDisplayRotation());
        }
    }

    public boolean isClosed() {
        return state == CameraController.CameraState.UNINIT || state == CameraController.CameraState.CLOSING;
    }

    /**
     * True only in states other than OPENING, UNINIT and CLOSING, such as PREVIEW.
     */
    public boolean isActive() {
        return !(state == CameraController.CameraState.OPENING) && !isClosed();
    }

    /**
     * Stops the repeating request with a false flag; does nothing when no controller exists.
     */
    public void pausePreview() {
        if (null != cameraController) {
            cameraController.stopRepeating(false);
        }
    }

    public int getVerifyValidCount() {
        return verifyValidCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float aspectRatio;
        if (previewController.getPreviewWidth() > 0 && previewController.getPreviewHeight() > 0) {
            aspectRatio = (float)previewController.getPreviewWidth()/ previewController.getPreviewHeight();
        } else {
            // default 16:9
            aspectRatio = 1.7777778f;
        }

        int width = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * Math.max(1.0f, previewController.getScaleFactor()));
        int height = (int) (width * aspectRatio);
        setMeasuredDimension(width, height);
    }

    public void setFlash(String flashMode) {
        previewController.setDeviceFlashMode(cameraController, flashMode);
    }

    public void setIndex(int angleIndex) {
        previewController.setIndex(angleIndex);
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setPressBackButton(boolean isSet) {
         pressBackPending = isSet;
    }

    /**
     * Passes the flag to setFlipped; clearing it also restarts the controller's timer at the
     * current time.
     */
    public void setPreviewBusy(boolean isBusy) {
        previewController.setFlipped(isBusy);
        if (!isBusy) {
            previewController.setStartTime(System.currentTimeMillis());
        }
    }
}
