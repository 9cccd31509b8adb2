/*
 * Runs a biometric capture screen that subclasses build on. onCreate reads an AeroxData request
 * from the Intent extra "aerox_data", loads settings and the native module, and picks a preview
 * controller: deviceMode 1 uses previewControllerB, any other value uses previewControllerA. It
 * also starts a camera thread and a session timeout poll. Results arrive through onCapture and
 * onData, which show a retry hint or put a result Intent and call endSession; endSession frees
 * native handles, packs stored face frames as JPEG and finishes. With face export on, startCamera
 * runs a camera2 face-detection session that keeps up to three steady frames, while sensor
 * listeners update lightValue and motionScore between onResume and onPause.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.AeroxFingerUtils;
import com.belrenix.aerox.aeroxsdk.AeroxSdk;
import com.belrenix.aerox.aeroxsdk.AspectTextureView;
import com.belrenix.aerox.aeroxsdk.CameraController;
import com.belrenix.aerox.aeroxsdk.CaptureCallback;
import com.belrenix.aerox.aeroxsdk.DataCallback;
import com.belrenix.aerox.aeroxsdk.FingerCaptureBase;
import com.belrenix.aerox.aeroxsdk.LocaleContextWrapper;
import com.belrenix.aerox.aeroxsdk.R;
import com.belrenix.aerox.aeroxsdk.ScanProgressDialog;
import com.belrenix.aerox.aeroxsdk.SdkSettings;
import com.belrenix.aerox.aeroxsdk.SoundPlayer;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class FingerCaptureActivity extends FragmentActivity implements CaptureCallback, DataCallback {
    /**
     * Set in onCreate and cleared in onDestroy (only while it still points at this activity) or by
     * closeInstance, so the static closeInstance can reach the live screen.
     */
    private static FingerCaptureActivity sInstance;
    /**
     * Static so a dialog from an earlier back press can be found and dismissed before a new one is
     * built; onPause and the dialog's dismiss listener both reset it to null.
     */
    private static AlertDialog exitDialog;

    /**
     * Copied from the request in initFromData; nothing in this class applies these colours itself.
     */
    public int systemTextColor;
    public int systemButtonColor;
    /**
     * Forced to true whenever ticket mode is on, otherwise taken from the request; onCreate adds
     * FLAG_SECURE to the window when it is true.
     */
    public boolean secureFlag;
    /**
     * Holds AeroxFingerUtils.hasFlash for this device, read once in onCreate.
     */
    public boolean fullScreenMode;

    /**
     * Backed by cameraThread's looper; camera2 callbacks and previewControllerA.open run on it,
     * and onDestroy nulls it after joining the thread.
     */
    protected Handler cameraHandler;
    protected HandlerThread cameraThread;
    /**
     * Face frames kept by the capture callback on the camera thread and drained by endSession;
     * both sides lock on the activity, and the capture logic keeps at most three entries.
     */
    protected ArrayList<Bitmap> capturedBitmaps;
    /**
     * Request state string; only "verify" and "enroll" are compared against it, and "verify" also
     * sets requestCount to 1.
     */
    protected String flowType;
    /**
     * From the request, or parsed out of privateInfo; STEP_GUIDE mirrors the guide image from it.
     */
    protected int templateIndex;
    /**
     * Starts as settings.getGender() and settings.getAge() for these two fields, may be replaced
     * from privateInfo, and both feed computeGuideScale.
     */
    protected int handIndex;
    protected int fingerSlot;
    /**
     * Native handles for verification. endSession frees entries 1 to 10 and skips 0, so any array
     * placed here needs at least 11 entries; in stored-in-SDK mode a nonzero entry 0 is treated as
     * a result code.
     */
    protected long[] handles;
    /**
     * ISO template taken from the request only for verify in ISO mode with tickets off.
     */
    protected byte[] isoData;
    /**
     * Used together with firstEnroll for ticket-mode verify: a flag of 0 with firstEnroll false
     * stops previewSurfaceListener from opening previewControllerA.
     */
    protected int verifyJobFlag;
    protected boolean firstEnroll;
    /**
     * These key and IV values are copied from the request only when tickets are off, and only in
     * sign or signLoc mode (wrapKey only for signLoc).
     */
    protected String serverPublicKey;
    protected byte[] blockCipherIv;
    protected byte[] wrapKey;
    /**
     * JSON describing template index, hand and finger slot; built locally in stored-in-SDK mode,
     * otherwise taken from the request, and returned as "private_info" on a successful onData.
     */
    protected String privateInfo;
    /**
     * Starts at 1 for verify and 0 otherwise, raised to the request's template request count in
     * sign mode; onCapture uses it as the number of indexed encrypted extras to copy.
     */
    protected int requestCount;
    /**
     * Set through setTemplateCount; onData copies this many indexed encrypted extras in sign mode.
     */
    protected int templateCount;
    protected ArrayList<String> systemMessages;
    /**
     * Mirrors settings.isNewUxMode: when true, showHint goes through showProgressStep,
     * drawStepProgress does nothing, and success plays the completion sound.
     */
    protected boolean useSdkLayout;
    /**
     * Chosen in onCreate: 1 selects previewControllerB, 2 selects previewControllerA in every
     * branch that checks it.
     */
    protected int deviceMode;

    protected SdkSettings settings;
    protected AEROX_BSP_FINGER_NDK finger_ndk;

    protected CameraPreview previewControllerA;
    protected CameraSurfaceView previewControllerB;
    protected AeroxRoundedFrameLayout roundedPreviewLayout;
    protected FrameLayout overlayLayout;
    protected FrameLayout cameraContainer;
    protected AspectTextureView previewView;

    protected Surface previewSurface;
    protected CameraDevice cameraDevice;
    protected CameraCaptureSession captureSession;
    /**
     * Face-camera state: UNINIT, OPENING while openCamera is pending, IDLE once open, PREVIEW
     * while the repeating request runs, CLOSING while closeCamera tears down.
     */
    protected CameraController.CameraState cameraState;
    /**
     * Face tracking state reset by startCamera: last face bounds, count of steady frames, lowest
     * quality sum seen (lower is better) and highest detector score seen.
     */
    protected Rect lastFaceRect;
    protected int stableFrames;
    protected float bestQuality;
    protected int bestScore;

    /**
     * Pulse overlay toggled by setPulseAnimation: the image scales, the outer view is shown or
     * hidden.
     */
    protected View pulseView;
    protected ImageView pulseImage;
    /**
     * Tinted red or blue by updateGuideline; it may be null, in which case updateGuideline does
     * nothing.
     */
    protected ImageView guidelineImage;
    protected TextView messageText;

    protected View shadowView;
    protected ImageView iconView;
    protected TextView titleView;
    protected View textContainer;
    protected TextView guideText01;
    protected TextView guideText02;
    protected View bottomPanel;
    protected ImageView hintImage;
    protected TextView hintText;
    protected TextView tipText;
    protected TextView hintView;
    protected ImageView backImage;
    protected ImageView closeImage;
    protected ImageView statusImage;
    protected TextView errorView;
    protected TextView errorText;
    protected TextView titleText;
    protected View statusBar;
    protected TextView subtitleText;
    protected TextView counterView;
    protected TextView timerView;
    protected TextView instructionText;
    protected View progressContainer;
    protected TextView resultText;
    protected TextView descriptionText;
    protected TextView noticeText;
    protected Button cancelButton;
    protected LinearLayout buttonContainer;
    protected ImageView logoImage;
    protected TextView headerText;
    protected TextView footerText;
    protected TextView captionText;

    /**
     * progressFrame sets the size of the step bar that drawStepProgress fills into stepContainer.
     */
    protected View progressFrame;
    protected LinearLayout stepContainer;
    /**
     * Hint bubble used by showHint and showProgressStep; bubbleText holds the message, and the
     * step views below show icon, count and progress text.
     */
    protected View messageBubble;
    protected TextView bubbleText;
    protected View stepIndicator;
    protected ImageView guideImage;
    protected TextView countText;
    protected TextView progressText;
    protected TextView statusText;

    protected Rect faceRect;
    protected Animation guideAnimation;

    /**
     * Last lux reading from the light sensor, updated only while the listener is registered
     * between onResume and onPause.
     */
    protected float lightValue;
    protected SensorManager sensorManager;
    protected SensorEventListener sensorListener;

    /**
     * Set when the user or the ready timeout cancels, so further back presses are ignored;
     * onResume clears it.
     */
    protected boolean userCancelled;
    /**
     * Set first in endSession; UI runnables, animation end actions and camera callbacks check it
     * and stop once it is true.
     */
    protected boolean sessionEnded;
    protected boolean exerciseMode;
    protected boolean firstLoop;
    /**
     * When true, the next different-area failure in onCapture resets validationFailCount instead
     * of counting, and the flag is then cleared.
     */
    protected boolean firstDifferentArea;
    /**
     * Failure counters for onCapture; the eighth counted failure of either kind ends the session
     * instead of showing a hint.
     */
    protected int validationFailCount;
    protected int padFailCount;
    /**
     * Milliseconds spent in bubble and step animations, accumulated only on API 33; past 40000 the
     * animations are replaced by a fixed scale or a short alpha blink.
     */
    protected long animTime;
    /**
     * Start times read by checkSessionTimeout: the session allows 150 s and the current step 70 s.
     */
    protected long stepStartMillis;
    protected long sessionStartMillis;

    /**
     * Holds computeGuideScale's result for this hand and finger slot; exposed through
     * getQualityThreshold.
     */
    protected float qualityThreshold;
    protected float guideOffset;
    protected float guideWidthRatio;
    protected float guideHeightRatio;
    // Views and layout values that AeroxFingerCameraActivity / AeroxPalmCameraActivity assign and use.
    protected View faceFrame;
    protected View hintContainer;
    protected View placeholderView;
    protected View faceGuideView;
    protected ImageView fingerImage;
    protected ImageView helpIconView;
    protected ImageView centerIcon;
    protected TextView subtitleView;
    protected TextView detailLabel;
    protected TextView messageView;
    protected TextView tipView;
    protected TextView detailText;
    protected TextView countLabel;
    protected Animation fadeAnimation;
    protected Rect previewRect;
    protected float faceScale;
    protected float guideScale;
    protected float zoomLevel;
    protected float appliedRotation;
    protected boolean pendingAreaCheck;
    // True while the device has a light sensor: the capture controllers then apply their light checks.
    public boolean lightCheckEnabled;
    // The pad (presentation attack) check of the palm controller; on unless the screen turns it off.
    public boolean padCheckEnabled = true;

    /**
     * Same 40 s value as the animTime threshold tested in showHint, showProgressStep and
     * drawStepProgress.
     */
    protected final long animTimeLimit = 40000L;
    protected final float scaleUpRatio = 1.15F;
    protected final float scaleDownRatio = 0.88F;
    protected final float scaleMidRatio = 0.92F;
    protected final float halfRatio = 0.5F;

    /**
     * The window attributes object whose brightness onResume raises to 0.95 and onPause restores
     * to originalBrightness.
     */
    private WindowManager.LayoutParams windowParams;
    private float originalBrightness;
    /**
     * 0 when the requested orientation is portrait, otherwise 180; set in onCreate.
     */
    private int displayRotation;
    /**
     * Sensor bookkeeping for motionScore: last sample time and last axis values for the
     * accelerometer and the rotation vector, plus the smoothed rotation term.
     */
    private long lastAccelTime;
    private float prevAccelX;
    private float prevAccelY;
    private float prevAccelZ;
    /**
     * Combined motion estimate kept between 0 and 1000.
     */
    private int motionScore;
    private long lastRotationTime;
    private float prevRotationX;
    private float prevRotationY;
    private float prevRotationZ;
    private int rotationSmooth;
    /**
     * Created in onCreate on the main thread; carries the 3 s checkSessionTimeout poll, whose
     * runnable endSession removes.
     */
    private Handler timeoutHandler;
    private Runnable checkTimeoutRunnable;
    /**
     * Priority of the bubble on screen; lower-priority hints are dropped until an animation end
     * resets it to 0.
     */
    private int lastMessagePriority;
    private ScanProgressDialog progressDialog;
    private String lastMessage;

    CameraDevice.StateCallback cameraStateCallback;
    CameraCaptureSession.CaptureCallback captureCallback;

    /**
     * Hints at or above this priority use 17sp text instead of 20sp in the bubble.
     */
    protected static final int HINT_PRIORITY_HIGH = 3;

    /**
     * Step kinds for showProgressStep, which picks icon, count text and visibility from them.
     */
    protected static final int STEP_PROGRESS = 0;
    protected static final int STEP_MESSAGE = 1;
    protected static final int STEP_COUNT = 2;
    protected static final int STEP_GUIDE = 3;
    protected static final int STEP_LOCKSCREEN = 4;

    protected static final String SOUND_GOOD = "good";
    protected static final String SOUND_LAST = "last";
    protected static final String SOUND_ONCE_MORE = "once_more";
    protected static final String SOUND_ERROR = "error";
    protected static final String SOUND_COMPLETE = "complete";

    /**
     * Installed by onResume when previewControllerA has no surface yet; opens the controller once
     * the texture exists.
     */
    TextureView.SurfaceTextureListener previewSurfaceListener = new TextureView.SurfaceTextureListener()
    {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
        {
            // In ticket-mode ISO verify, the preview opens only when the job flag is set or this
            // is a first enrollment.
            if ("verify".equals(flowType) && settings.isIsoMode() && settings.isTicketOn()) {
                if (verifyJobFlag == 0 && !firstEnroll) return;
            }
            previewControllerA.open(cameraHandler);
        }
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
        {
            // Returning true lets the TextureView release the SurfaceTexture itself after the
            // controller closes.
            previewControllerA.close();
            return true;
        }
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
    };

    /**
     * Installed on previewView by onResume for face export; a ready texture starts the wait for
     * the preview controller.
     */
    TextureView.SurfaceTextureListener faceSurfaceListener = new TextureView.SurfaceTextureListener()
    {
        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, int width, int height) {
            startCaptureWhenReady();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // A lost texture tears down the face camera, since its preview surface is built from
            // that texture.
            closeCamera();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    // Reads the capture request from the Intent extra and prepares settings, sensors and camera state.
    private void initFromData(AeroxData aeroxData) {
        // Called once from onCreate; it must run before any field it sets is read, as the
        // lifecycle methods use settings, sensorManager and flowType.
        settings = SdkSettings.getInstance(FingerCaptureActivity.this);

        finger_ndk = AeroxSdk.getInstance().getFingerprintNdk();
        // Without the native module the method returns early, leaving later fields unset; onCreate
        // then sees the null and finishes.
        if (finger_ndk == null) {
            Log.e("AEROX_BSP_SDK", "SDK를 초기화 할 수 없습니다.");
            return;
        }

        useSdkLayout = settings.isNewUxMode();
        flowType = aeroxData.getState();
        templateIndex = aeroxData.getIndex();
        handIndex = settings.getGender();
        fingerSlot = settings.getAge();
        firstDifferentArea = aeroxData.isFirstDifferentArea();
        requestCount = "verify".equals(flowType) ? 1 : 0;
        validationFailCount = 0;
        padFailCount = 0;
        // Clears results from any earlier scan before this session starts.
        AeroxFinger.getInstance().resetScanResultData();

        // Key material is copied only without tickets; sign mode also takes system messages and
        // may raise requestCount, for example from 1 to 3 when the request asks for 3.
        if (!settings.isTicketOn()) {
            if (settings.isSign()) {
                serverPublicKey = aeroxData.getServerPublicKey();
                blockCipherIv = aeroxData.getBlockCipherIV();
                requestCount = Math.max(requestCount, aeroxData.getRequestCountOfAuthTemplate());
                systemMessages = aeroxData.getSystemMessage();
            } else if (settings.isSignLoc()) {
                serverPublicKey = aeroxData.getServerPublicKey();
                wrapKey = aeroxData.getWrapKey();
                blockCipherIv = aeroxData.getBlockCipherIV();
            }
        }
        // Ticket mode always forces the secure flag; otherwise the request decides.
        secureFlag = settings.isTicketOn() ? true : aeroxData.getScreenCaptureSecureFlag();

        // Not stored in SDK: index, hand and finger slot come from privateInfo when present.
        // Stored in SDK: privateInfo is built from the values already set, so the result always
        // carries it.
        if (!settings.isStoredInSdkMode()) {
            privateInfo = aeroxData.getPrivateInfo();
            if (privateInfo != null) {
                // One-element arrays act as out-parameters for parseVerifyJson; each starts at -1,
                // and that value stays if the parser leaves it untouched.
                int[] indexHolder = {-1};
                int[] handIndexHolder = {-1};
                int[] fingerSlotHolder = {-1};
                AeroxFingerUtils.parseVerifyJson(privateInfo, settings.getMode(), indexHolder, handIndexHolder, fingerSlotHolder);
                templateIndex = indexHolder[0];
                handIndex = handIndexHolder[0];
                fingerSlot = fingerSlotHolder[0];
            }
        } else {
            privateInfo = AeroxFingerUtils.buildVerifyJson(settings.getMode(), templateIndex, handIndex, fingerSlot);
        }

        systemTextColor = aeroxData.getSystemTextColor();
        systemButtonColor = aeroxData.getSystemButtonColor();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // One listener serves three sensor types, told apart by sensor type; it is registered in
        // onResume and unregistered in onPause.
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                int type = event.sensor.getType();
                if (type == Sensor.TYPE_LIGHT) {
                    lightValue = event.values[0];
                } else if (type == Sensor.TYPE_ACCELEROMETER) {
                    long now = System.currentTimeMillis();
                    long dt = now - lastAccelTime;
                    // Samples closer than 33 ms to the last accepted one are skipped, which limits
                    // updates to about 30 per second and keeps dt above zero.
                    if (dt > 33) {
                        lastAccelTime = now;
                        // The first two axes are swapped and all three negated; the previous
                        // values below are stored in this same form, so differences stay
                        // consistent.
                        float ax = -event.values[1];
                        float ay = -event.values[0];
                        float az = -event.values[2];
                        // Movement rate: summed absolute axis change scaled by 10000 and divided
                        // by elapsed ms; a total change of 0.05 over 40 ms gives 12.5.
                        float delta = (Math.abs(ax - prevAccelX) + Math.abs(ay - prevAccelY) + Math.abs(az - prevAccelZ))
                                * 10000 / dt;
                        // Rises are taken at once (capped at 1000) but falls decay as (2·old +
                        // new)/3; an old score of 300 with a new delta of 0 drops to 200.
                        if (motionScore > delta) {
                            motionScore = (int) (motionScore * 2 + delta) / 3;
                        } else {
                            motionScore = (int) delta;
                            if (motionScore > 1000) motionScore = 1000;
                        }
                        prevAccelX = ax;
                        prevAccelY = ay;
                        prevAccelZ = az;
                    }
                } else if (type == Sensor.TYPE_ROTATION_VECTOR) {
                    long now = System.currentTimeMillis();
                    long dt = now - lastRotationTime;
                    if (dt > 33) {
                        lastRotationTime = now;
                        float rx = -event.values[1];
                        float ry = -event.values[0];
                        float rz = -event.values[2];
                        // Rotation change is scaled by 3000, squared and divided by dt, then
                        // capped at 1000; a 0.01 total change over 40 ms gives 30² / 40 = 22.5.
                        float rot = Math.abs(rx - prevRotationX) + Math.abs(ry - prevRotationY) + Math.abs(rz - prevRotationZ);
                        rot *= 3000;
                        rot = rot * rot / dt;
                        if (rot > 1000) rot = 1000;
                        // Slower decay than the accelerometer, (6·old + new)/7, so a brief twist
                        // keeps adding to motionScore for several samples.
                        if (rotationSmooth > rot) {
                            rotationSmooth = (int) (rotationSmooth * 6 + rot) / 7;
                        } else {
                            rotationSmooth = (int) rot;
                        }
                        // The rotation term is added on top of the accelerometer score, and the
                        // sum is capped again so motionScore stays within 0 to 1000.
                        motionScore += rotationSmooth;
                        if (motionScore > 1000) motionScore = 1000;
                        prevRotationX = rx;
                        prevRotationY = ry;
                        prevRotationZ = rz;
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        // Uses handIndex and fingerSlot after any privateInfo parse above, so the scale matches
        // the finger actually requested.
        qualityThreshold = computeGuideScale(handIndex, fingerSlot);

        animTime = 0;
        firstLoop = false;
        // Face camera starts closed; startCamera moves it to OPENING.
        cameraState = CameraController.CameraState.UNINIT;

        // The exercise flag is also passed to the log manager as the text "true" or "false".
        exerciseMode = aeroxData.getExerciseFlag();
        AeroxLogManagerData.getInstance().setExercise(exerciseMode ? "true" : "false");
    }

    /**
     * Static exit used from outside the activity: it closes the preview controller that deviceMode
     * selects, closes the face camera when face export is on, and finishes with RESULT_CANCELED
     * and action "result_finish_pre_task". It does nothing when no instance exists or the instance
     * is already finishing.
     */
    public static void closeInstance() {
        if (sInstance == null) return;
        if (sInstance.isFinishing()) return;

        if (sInstance.deviceMode == 1) {
            sInstance.previewControllerB.close();
        } else {
            sInstance.previewControllerA.close();
        }
        if (sInstance.settings.isFaceExport()) {
            sInstance.closeCamera();
        }
        Intent intent = new Intent();
        intent.setAction("result_finish_pre_task");
        sInstance.setResult(Activity.RESULT_CANCELED, intent);
        sInstance.endSession();

        sInstance = null;
    }

    /**
     * Polls every 3 ms on a fresh single-thread scheduler until the preview controller reports
     * ready or 3000 ms pass. Ready posts startCamera to the main thread (100 ms later on tablets);
     * the deadline cancels the session with "result_cancel".
     */
    private void startCaptureWhenReady() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
        final long deadline = System.currentTimeMillis() + 3000;

        scheduler.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                boolean previewReady;
                // Controller B counts as ready once it is no longer preparing, controller A once
                // it is active.
                if (deviceMode == 1) {
                    previewReady = !previewControllerB.isPreparing();
                } else {
                    previewReady = previewControllerA.isActive();
                }
                if (previewReady) {
                    if (AeroxFingerUtils.isTablet()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startCamera();
                            }
                        }, 100);
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                startCamera();
                            }
                        });
                    }
                    // Shutting down also cancels the periodic task, so startCamera is posted only
                    // once per call.
                    scheduler.shutdown();
                } else if (System.currentTimeMillis() > deadline) {
                    scheduler.shutdown();
                    // Marked as a user cancel so later back presses are ignored while the activity
                    // finishes.
                    userCancelled = true;
                    Intent intent = new Intent();
                    intent.setAction("result_cancel");
                    setResult(Activity.RESULT_CANCELED, intent);
                    endSession();
                }
            }
        }, 1, 3, TimeUnit.MILLISECONDS);
    }

    /**
     * Re-arms itself every 3 s until the session reaches 150 s or the current step reaches 70 s,
     * then ends with action "TIME_OUT". With the session at 100 s and the step at 70 s, it times
     * out.
     */
    private void checkSessionTimeout() {
        if (sessionEnded || isFinishing() || isDestroyed()) {
            return;
        }
        int stepSeconds = (int) (System.currentTimeMillis() - stepStartMillis) / 1000;
        int elapsedSeconds = (int) (System.currentTimeMillis() - sessionStartMillis) / 1000;

        if (elapsedSeconds < 150 && stepSeconds < 70) {
            checkTimeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // The queued runnable checks again because endSession may have run after it
                    // was posted.
                    if (sessionEnded) return;
                    checkSessionTimeout();
                }
            };
            timeoutHandler.postDelayed(checkTimeoutRunnable, 3000);
            return;
        }

        Intent intent = new Intent();
        intent.setAction("TIME_OUT");
        setResult(Activity.RESULT_CANCELED, intent);
        endSession();
    }

    /**
     * Scale from hand and finger slot: hand 0 gives 1 − (6 − slot)·0.04, so slot 3 gives 0.88;
     * hand 1 gives 0.77 − (5 − slot)·0.03, with slot 6 treated as 5; any other hand keeps 1.0.
     */
    protected float computeGuideScale(int handIndex, int fingerSlot) {
        float scale = 1.0f;

        if (handIndex == 0) {
            scale = 1.0f - ((6 - fingerSlot) * 0.04f);
        } else if (handIndex == 1) {
            scale = 0.77f - ((5 - (fingerSlot == 6 ? 5 : fingerSlot)) * 0.03f);
        }

        // A nonzero model tier shrinks the scale, more in mode 1 (0.84 or 0.6) than in other modes
        // (0.92 or 0.86).
        int modelTier = AeroxFingerUtils.getModelTier();
        if (modelTier != 0) {
            if (1 == settings.getMode()) {
                scale *= 1 == modelTier ? 0.84f : 0.6f;
            } else {
                scale *= 1 == modelTier ? 0.92f : 0.86f;
            }
        }

        // Mode adjustment last: mode 1 multiplies by 1.05, so hand 0, slot 3, tier 0 gives 0.88 ×
        // 1.05 = 0.924; mode 2 multiplies by 0.96, and by 1.3 first on fold models.
        if (1 == settings.getMode()) {
            scale *= 1.0500001f;
        } else if (2 == settings.getMode()) {
            if (AeroxFingerUtils.isFoldModel()) {
                scale *= 1.3f;
            }
            scale *= 0.96000004f;
        }

        return scale;
    }

    /**
     * Clears the busy flag on whichever controller deviceMode selects and lets the window take
     * touches again.
     */
    protected void resetPreviewState() {
        if (deviceMode == 1) previewControllerB.setPreviewBusy(false);
        else previewControllerA.setPreviewBusy(false);
        setNotTouchable(false);
    }

    protected abstract void onPreviewStateChanged(int state);

    protected abstract boolean supportsCaptureMode();

    /**
     * Result path for verification-type callbacks. For a zero param, the first true flag in order
     * 3, 4, 5, 6, 7 picks the outcome; flags 4 and 6 keep the session running. A nonzero param is
     * a result code and never reads resultBundle, so onCreate can pass a null bundle.
     */
    @Override
    public void onData(Bundle resultBundle, int param, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7) {
        if (param == 0) {
            if (flag3) {
                if (useSdkLayout) SoundPlayer.play(SOUND_COMPLETE);
                Intent resultIntent = new Intent();
                resultIntent.setAction("result_success");
                // ISO mode returns a ticket token, indexed encrypted templates (sign), scanner ISO
                // data or encrypted token data (signLoc), or the auth token with ISO data; without
                // ISO mode only the auth token.
                if (settings.isIsoMode()) {
                    if (settings.isTicketOn()) {
                        resultIntent.putExtra("token", resultBundle.getString("token"));
                    } else if (settings.isSign()) {
                        // One set of three indexed extras per template, templateCount of them,
                        // copied from the bundle under the same keys.
                        for (int i = 0; i < templateCount; i++) {
                            resultIntent.putExtra("encrypted_template_hash" + i, resultBundle.getByteArray("encrypted_template_hash" + i));
                            resultIntent.putExtra("encrypted_template" + i, resultBundle.getByteArray("encrypted_template" + i));
                            resultIntent.putExtra("encrypted_secret_key" + i, resultBundle.getByteArray("encrypted_secret_key" + i));
                        }
                    } else if (settings.isSignLoc()) {
                        if (settings.isScanner()) {
                            if (settings.isIsoScanner()) {
                                // Mode 2 returns two ISO records, one per finger, instead of the
                                // single "iso_data".
                                if (settings.getMode() == 2) {
                                    resultIntent.putExtra("iso_data_index_finger", resultBundle.getByteArray("iso_data_index_finger"));
                                    resultIntent.putExtra("iso_data_middle_finger", resultBundle.getByteArray("iso_data_middle_finger"));
                                } else {
                                    resultIntent.putExtra("iso_data", resultBundle.getByteArray("iso_data"));
                                }
                            }
                        } else {
                            resultIntent.putExtra("matching_score", resultBundle.getInt("matching_score", 0));
                            resultIntent.putExtra("encrypted_token", resultBundle.getByteArray("encrypted_token"));
                            resultIntent.putExtra("encrypted_template_hash", resultBundle.getByteArray("encrypted_template_hash"));
                            resultIntent.putExtra("encrypted_template", resultBundle.getByteArray("encrypted_template"));
                            resultIntent.putExtra("encrypted_secret_key", resultBundle.getByteArray("encrypted_secret_key"));
                        }
                    } else {
                        resultIntent.putExtra("token", AeroxFingerUtils.getAuthToken());
                        resultIntent.putExtra("iso_data", resultBundle.getByteArray("iso_data"));
                    }
                } else {
                    resultIntent.putExtra("token", AeroxFingerUtils.getAuthToken());
                }
                resultIntent.putExtra("private_info", privateInfo);
                resultIntent.putExtra("is_success_two_fingers", resultBundle.getBoolean("is_success_two_fingers"));
                setResult(Activity.RESULT_OK, resultIntent);
            } else if (flag4) {
                SoundPlayer.play(SOUND_ERROR);
                // Once the active controller's valid verify count reaches the allowed tries, the
                // method returns with no hint and without ending here; below it, a 4 s
                // high-priority hint is shown.
                int verifyCount = deviceMode == 1 ? previewControllerB.getVerifyValidCount() : previewControllerA.getVerifyValidCount();
                if (verifyCount >= settings.getVerifyTryCount()) {
                    return;
                }
                showHint(getResources().getString(R.string.aerox_toast_message_5), 4000, HINT_PRIORITY_HIGH);
                return;
            } else if (flag5) {
                SoundPlayer.play(SOUND_ERROR);
                AeroxLogManagerData.getInstance().nTimeOutCount++;
                Intent intent = new Intent();
                intent.setAction("TIME_OUT");
                setResult(Activity.RESULT_CANCELED, intent);
            } else if (flag6) {
                // PAD image failures are counted for the log and hinted at, but never end the
                // verify session here.
                AeroxLogManagerData.getInstance().nPADImageFailCount++;
                showHint(getResources().getString(R.string.aerox_toast_message_2), 4000, HINT_PRIORITY_HIGH);
                return;
            } else if (flag7) {
                SoundPlayer.play(SOUND_ERROR);
                Intent intent = new Intent();
                intent.setAction("TRY_COUNT_OUT");
                setResult(Activity.RESULT_CANCELED, intent);
            } else {
                Intent intent = new Intent();
                // Codes AeroxFingerUtils does not know leave the Intent without an action, so the
                // caller sees only RESULT_CANCELED.
                if (AeroxFingerUtils.isKnownResultCode(param)) {
                    intent.setAction(AeroxFingerUtils.resultCodeName(param));
                }
                setResult(Activity.RESULT_CANCELED, intent);
            }
        } else {
            Intent intent = new Intent();
            if (AeroxFingerUtils.isKnownResultCode(param)) {
                intent.setAction(AeroxFingerUtils.resultCodeName(param));
            }
            setResult(Activity.RESULT_CANCELED, intent);
        }
        // Reached by every branch that set a result; the hint-only branches returned earlier.
        endSession();
    }

    @Override
    public void onCapture(Bundle resultBundle, int param, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8) {
        int mode = settings.getMode();
        if (param == 0) {
            if (flag3) {
                if (useSdkLayout) SoundPlayer.play(SOUND_COMPLETE);
                Intent intent = new Intent();
                intent.setAction("result_success");
                if (settings.isIsoMode()) {
                    if (settings.isTicketOn()) {
                        intent.putExtra("token", resultBundle.getString("token"));
                    } else if (settings.isSign()) {
                        // Sign mode returns both the unindexed encrypted triple and requestCount
                        // indexed triples.
                        intent.putExtra("encrypted_template_hash", resultBundle.getByteArray("encrypted_template_hash"));
                        intent.putExtra("encrypted_template", resultBundle.getByteArray("encrypted_template"));
                        intent.putExtra("encrypted_secret_key", resultBundle.getByteArray("encrypted_secret_key"));
                        for (int i = 0; i < requestCount; i++) {
                            intent.putExtra("encrypted_template_hash" + i, resultBundle.getByteArray("encrypted_template_hash" + i));
                            intent.putExtra("encrypted_template" + i, resultBundle.getByteArray("encrypted_template" + i));
                            intent.putExtra("encrypted_secret_key" + i, resultBundle.getByteArray("encrypted_secret_key" + i));
                        }
                    } else if (settings.isSignLoc()) {
                        if (settings.isScanner()) {
                            if (settings.isIsoScanner()) {
                                intent.putExtra("iso_data", resultBundle.getByteArray("iso_data"));
                            }
                        } else {
                            // With template export, mode 2 adds two per-finger ISO records and
                            // mode 1 one; other modes add none before the encrypted registration
                            // data.
                            if (settings.isTemplateExport()) {
                                if (settings.getMode() == 2) {
                                    intent.putExtra("iso_data_index_finger", resultBundle.getByteArray("iso_data_index_finger"));
                                    intent.putExtra("iso_data_middle_finger", resultBundle.getByteArray("iso_data_middle_finger"));
                                } else if (settings.getMode() == 1) {
                                    intent.putExtra("iso_data", resultBundle.getByteArray("iso_data"));
                                }
                            }
                            intent.putExtra("encrypted_reg_data_hash", resultBundle.getByteArray("encrypted_reg_data_hash"));
                            intent.putExtra("encrypted_token", resultBundle.getByteArray("encrypted_token"));
                            intent.putExtra("encrypted_template", resultBundle.getByteArray("encrypted_template"));
                            intent.putExtra("encrypted_secret_key", resultBundle.getByteArray("encrypted_secret_key"));
                        }
                    } else {
                        intent.putExtra("iso_data", resultBundle.getByteArray("iso_data"));
                    }
                } else {
                    // Without ISO mode the native handles go back as long extras: one for mode 1,
                    // two for mode 2, three for mode 3; a missing array adds none.
                    long[] handles = resultBundle.getLongArray("handle");
                    if (handles != null) {
                        if (1 == mode) {
                            intent.putExtra("enroll_data_0", handles[0]);
                        } else if (2 == mode) {
                            intent.putExtra("enroll_data_0", handles[0]);
                            intent.putExtra("enroll_data_1", handles[1]);
                        } else if (3 == mode) {
                            intent.putExtra("enroll_data_0", handles[0]);
                            intent.putExtra("enroll_data_1", handles[1]);
                            intent.putExtra("enroll_data_2", handles[2]);
                        }
                    }
                }
                intent.putExtra("is_success_two_fingers", resultBundle.getBoolean("is_success_two_fingers"));
                setResult(Activity.RESULT_OK, intent);
            } else {
                if (flag4) {
                    SoundPlayer.play(SOUND_ERROR);
                    AeroxLogManagerData.getInstance().nTimeOutCount++;
                    Intent intent = new Intent();
                    intent.setAction("TIME_OUT");
                    setResult(Activity.RESULT_CANCELED, intent);
                } else if (flag6) {
                    AeroxLogManagerData.getInstance().nPADImageFailCount++;
                    // The counter is raised before the test: failures 1 to 7 redraw progress and
                    // hint, and the 8th ends with "BAD_QUALITY".
                    if (++padFailCount < 8) {
                        drawStepProgress(settings.getEnrollTryCount(), resultBundle.getInt("capture_count"));
                        showHint(getResources().getString(R.string.aerox_toast_message_2), 4000, HINT_PRIORITY_HIGH);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("BAD_QUALITY");
                    setResult(Activity.RESULT_CANCELED, intent);
                } else if (flag7) {
                    AeroxLogManagerData.getInstance().nValidationFailCount++;
                    // With firstDifferentArea set, the first failure leaves the counter at 0, so
                    // the session ends on the 9th failure rather than the 8th.
                    if (firstDifferentArea) {
                        validationFailCount = 0;
                    } else {
                        validationFailCount++;
                    }

                    firstDifferentArea = false;
                    if (validationFailCount < 8) {
                        drawStepProgress(settings.getEnrollTryCount(), resultBundle.getInt("capture_count"));
                        String message;
                        // Mode 3 uses the palm wording; all other modes use the finger wording.
                        if (3 == mode) {
                            message = getResources().getString(R.string.aerox_toast_message_3_palm);
                        } else {
                            message = getResources().getString(R.string.aerox_toast_message_3_finger);
                        }
                        showHint(message, 4000, HINT_PRIORITY_HIGH);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("DIFFERENT_AREA");
                    setResult(Activity.RESULT_CANCELED, intent);
                } else {
                    Intent intent = new Intent();
                    if (AeroxFingerUtils.isKnownResultCode(param)) {
                        intent.setAction(AeroxFingerUtils.resultCodeName(param));
                    }
                    setResult(Activity.RESULT_CANCELED, intent);
                }
            }
        } else {
            Intent intent = new Intent();
            if (AeroxFingerUtils.isKnownResultCode(param)) {
                intent.setAction(AeroxFingerUtils.resultCodeName(param));
            }
            setResult(Activity.RESULT_CANCELED, intent);
        }
        endSession();
    }

    /**
     * Posts to the UI thread so camera or sensor threads can call it.
     */
    public void setMessageText(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageText.setText(message);
            }
        });
    }

    /**
     * Bubble hint with a priority gate. With the SDK layout it delegates to showProgressStep as
     * STEP_MESSAGE; otherwise a hint below the bubble's current priority is dropped until the
     * bubble hides and resets the priority to 0.
     */
    public void showHint(final String message, final long duration, final int priority) {
        if (useSdkLayout) {
            showProgressStep(message, duration, priority, STEP_MESSAGE, 0, 0);
            return;
        }
        if (sessionEnded) return;

        // 오류 우선순위가 높은 Message Gone를 숨기면 안된다.
        if (priority < lastMessagePriority) { return; }

        lastMessagePriority = priority;
        final boolean isSameMsg = message.equals(lastMessage);
        // The priority is already recorded, but the same text is not replayed while its bubble is
        // still visible.
        if (isSameMsg && messageBubble.getVisibility() == View.VISIBLE) { return; }
        lastMessage = message;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sessionEnded) return;

                messageBubble.clearAnimation();
                messageBubble.setVisibility(View.VISIBLE);

                // Blank lines above and below pad the text inside the bubble.
                final String displayText = "\n" + message + "\n";
                bubbleText.setText(displayText);
                // A one-character message is drawn at 40sp; others use 17sp at high priority and
                // 20sp below it.
                bubbleText.setTextSize(message.length() == 1 ? 40f : (priority >= HINT_PRIORITY_HIGH ? 17 : 20));

                // On API 33, a repeated message or more than 40000 ms of animation switches to a
                // fixed 1.2 scale that is hidden after the duration, with no animation.
                if (Build.VERSION.SDK_INT == 33 && (isSameMsg || (animTime > 40000))) {
                    messageBubble.setScaleX(1.2f);
                    messageBubble.setScaleY(1.2f);

                    messageBubble.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageBubble.setScaleX(1.0f);
                            messageBubble.setScaleY(1.0f);
                            messageBubble.setVisibility(View.INVISIBLE);
                            lastMessagePriority = 0;
                        }
                    }, duration);
                } else {
                    final long animStartTime = System.currentTimeMillis();
                    // Two phases: scale up to 1.3 over a third of the duration, then back to 1.0
                    // over two thirds; with 4000 ms that is about 1333 ms up and 2666 ms down.
                    messageBubble.animate().withLayer().scaleX(1.3f).scaleY(1.3f).setDuration(duration / 3).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (sessionEnded) return;

                            messageBubble.animate().withLayer().scaleX(1.0f).scaleY(1.0f).setDuration(duration * 2 / 3).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    if (sessionEnded) return;
                                    messageBubble.setVisibility(View.INVISIBLE);
                                    lastMessagePriority = 0;
                                    // Only API 33 adds the elapsed time, so only there can
                                    // animTime pass the 40000 ms limit.
                                    if (Build.VERSION.SDK_INT == 33) animTime += (System.currentTimeMillis() - animStartTime);
                                }
                            }).start();
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Progress bubble with five step kinds. STEP_COUNT picks its own text and sound from
     * repeatCount of count; the other steps show the given message with an icon. A completed count
     * (repeatCount ≥ count) skips the priority gate so the final state always shows.
     */
    public void showProgressStep(final String message, final long duration, final int priority, final int step, final int repeatCount, final int count) {
        if (sessionEnded) return;// 오류 우선순위가 높은 Message Gone를 숨기면 안된다.
        if (step != STEP_COUNT || repeatCount < count) {
            if (priority < lastMessagePriority) { return; }
        }
        lastMessagePriority = priority;
        // Count steps never count as repeats, so each count update animates even when the text
        // matches.
        final boolean isSameMsg = step != STEP_COUNT && message.equals(lastMessage);
        if (step == STEP_COUNT) {
            // Text and sound by count: with 4, steps 1, 2, 3, 4 give step1/good, step2/once more,
            // step4/last, step5; with 3, they give step1/good, step3/once more, step5; with 2,
            // step2/good, then step5.
            if (repeatCount == count - 1) {
                if (count > 2) {
                    if (count >= 4) {
                        SoundPlayer.playLooped(2, SOUND_LAST);
                        lastMessage = getResources().getString(R.string.aerox_toast_message_enroll_step4);
                    } else {
                        SoundPlayer.playLooped(2, SOUND_ONCE_MORE);
                        lastMessage = getResources().getString(R.string.aerox_toast_message_enroll_step3);
                    }
                } else {
                    SoundPlayer.playLooped(2, SOUND_GOOD);
                    lastMessage = getResources().getString(R.string.aerox_toast_message_enroll_step2);
                }
            } else if (repeatCount >= count) {
                lastMessage = getResources().getString(R.string.aerox_toast_message_enroll_step5);
            } else {
                if (repeatCount >= 2 && count >= 4) {
                    SoundPlayer.playLooped(2, SOUND_ONCE_MORE);
                    lastMessage = getResources().getString(R.string.aerox_toast_message_enroll_step2);
                } else {
                    SoundPlayer.playLooped(2, SOUND_GOOD);
                    lastMessage = getResources().getString(R.string.aerox_toast_message_enroll_step1);
                }
            }
        } else {
            // Non-count steps skip a repeat of the text while its bubble is still visible.
            if (isSameMsg && messageBubble.getVisibility() == View.VISIBLE) {
                return;
            }
            lastMessage = message;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sessionEnded) return;

                messageBubble.clearAnimation();
                messageBubble.setVisibility(View.VISIBLE);
                // STEP_PROGRESS shows only count and progress text; message and guide steps show
                // the icon; count and lockscreen steps show the icon and count text.
                stepIndicator.setVisibility(step == STEP_PROGRESS ? View.INVISIBLE : View.VISIBLE);
                countText.setVisibility(step == STEP_PROGRESS || step == STEP_COUNT || step == STEP_LOCKSCREEN ? View.VISIBLE : View.INVISIBLE);
                progressText.setVisibility(step == STEP_PROGRESS ? View.VISIBLE : View.INVISIBLE);
                // Built from lastMessage, which holds the chosen step text for STEP_COUNT and the
                // given message otherwise.
                String displayText = lastMessage + "\n";

                if (step == STEP_PROGRESS) {
                    progressText.setText(displayText);
                } else {
                    if (step == STEP_MESSAGE) {
                        int mode = settings.getMode();
                        int resourceId;
                        // The icon is picked by comparing the message with the localized hint
                        // strings, so callers must pass those same string resources for their
                        // icons to appear; any other text gets the warning icon.
                        if (getResources().getString(3 == mode ? R.string.aerox_toast_message_3_palm : R.string.aerox_toast_message_3_finger).equals(message)) {
                            resourceId = R.drawable.validation_fail_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_2).equals(message)) {
                            resourceId = 3 == mode ? R.drawable.bad_quality_palm_w : R.drawable.bad_quality_finger_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_9).equals(message)) {
                            resourceId = R.drawable.too_close_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_10).equals(message)) {
                            resourceId = R.drawable.too_far_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_11).equals(message)) {
                            resourceId = R.drawable.auto_rotate_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_12).equals(message)) {
                            resourceId = R.drawable.not_found_finger_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_15).equals(message)) {
                            resourceId = R.drawable.backlight_w;
                        } else if (getResources().getString(R.string.aerox_toast_message_21).equals(message)) {
                            resourceId = R.drawable.face_detection;
                        } else {
                            resourceId = R.drawable.warning_w;
                        }
                        guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resourceId, null));
                    } else if (step == STEP_COUNT) {
                        // Progress ring by count: with 4, steps 1, 2, 3 show 25%, 50%, 75%; with
                        // 2, step 1 shows 50%; with 3, steps 1 and 2 show 33% and 66%; a finished
                        // count shows the success image.
                        if (repeatCount == 1) {
                            int resourceId;
                            if (count == 2) {
                                resourceId = R.drawable.circle_50_percent;
                            } else if (count == 4) {
                                resourceId = R.drawable.circle_25_percent;
                            } else {
                                resourceId = R.drawable.circle_33_percent;
                            }
                            guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resourceId, null));
                        } else {
                            if (repeatCount >= count) {
                                guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.success_bl, null));
                            } else {
                                int resourceId;
                                if (count == 4) {
                                    if (repeatCount == 2) {
                                        resourceId = R.drawable.circle_50_percent;
                                    } else {
                                        resourceId = R.drawable.circle_75_percent;
                                    }
                                } else {
                                    resourceId = R.drawable.circle_66_percent;
                                }
                                guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resourceId, null));
                            }
                        }
                        if (repeatCount < count) {
                            // Shows "repeat/count", for example "2/4", and clears once the count
                            // is complete.
                            countText.setText(String.format(Locale.ENGLISH, "%d/%d", (repeatCount), count));
                        } else {
                            countText.setText("");
                        }
                    } else if (step == STEP_GUIDE) {
                        final int mode = settings.getMode();
                        if (mode == 1) {
                            guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.look_fingerprint_center_w, null));
                        } else if (mode == 2) {
                            guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.finger_together_w, null));
                        } else {
                            guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.palm_horizontal_w, null));
                        }
                    } else if (step == STEP_LOCKSCREEN) {
                        guideImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.camera_w, null));
                        // Lockscreen step shows the count as, for example, "x3".
                        countText.setText(String.format(Locale.ENGLISH, "x%d", count));
                    }

                    if (step == STEP_LOCKSCREEN) {
                        // 90dp left padding converted to pixels with rounding; at density 2.0 that
                        // is 180.5, truncated to 180.
                        float dpi = getResources().getDisplayMetrics().density;
                        int paddingPx = (int) ((dpi * 90) + 0.5f);
                        countText.setPadding(paddingPx, 0, 0, 0);
                    } else {
                        countText.setPadding(0, 0, 0, 0);
                    }

                    if (step == STEP_GUIDE) {
                        // The guide image is mirrored in mode 3 when templateIndex is 789, and in
                        // other modes when templateIndex is above 5.
                        guideImage.setRotationY(3 == settings.getMode() ? (templateIndex == 789 ? 180f : 0f) : (templateIndex > 5 ? 180f : 0f));
                    } else {
                        guideImage.setRotationY(0f);
                    }
                    bubbleText.setText(displayText);
                    bubbleText.setTextSize(priority >= HINT_PRIORITY_HIGH ? 17 : 20);
                }

                // Same API 33 fallback and two-phase scale animation as showHint, including the
                // animTime bookkeeping.
                if (Build.VERSION.SDK_INT == 33 && (isSameMsg || (animTime > 40000))) {
                    messageBubble.setScaleX(1.2f);
                    messageBubble.setScaleY(1.2f);

                    messageBubble.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageBubble.setScaleX(1.0f);
                            messageBubble.setScaleY(1.0f);
                            messageBubble.setVisibility(View.INVISIBLE);
                            lastMessagePriority = 0;
                        }
                    }, duration);
                } else {
                    final long animStartTime = System.currentTimeMillis();
                    messageBubble.animate().withLayer().scaleX(1.3f).scaleY(1.3f).setDuration(duration / 3).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (sessionEnded) return;

                            messageBubble.animate().withLayer().scaleX(1.0f).scaleY(1.0f).setDuration(duration * 2 / 3).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    if (sessionEnded) return;
                                    messageBubble.setVisibility(View.INVISIBLE);
                                    lastMessagePriority = 0;
                                    if (Build.VERSION.SDK_INT == 33) animTime += (System.currentTimeMillis() - animStartTime);
                                }
                            }).start();
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Posted to the UI thread; while set, FLAG_NOT_TOUCHABLE makes the window ignore all touches.
     */
    public void setNotTouchable(final boolean notTouchable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Window window = FingerCaptureActivity.this.getWindow();
                if (window == null) return;
                if (notTouchable)
                    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                else
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    /**
     * Red tint for invalid wins over blue for actionName; neither clears the filter. With the SDK
     * layout in mode 1, actionName also selects which fingertip guideline drawable is shown.
     */
    public void updateGuideline(final boolean invalid, final boolean actionName) {
        if (guidelineImage == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (useSdkLayout && settings.getMode() == 1) guidelineImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), actionName ? R.drawable.guideline_fingertrip1 : R.drawable.guideline_fingertrip, null));
                if (invalid) {
                    guidelineImage.setColorFilter(ContextCompat.getColor(FingerCaptureActivity.this, R.color.color_guideline_red));
                } else if (actionName) {
                    guidelineImage.setColorFilter(ContextCompat.getColor(FingerCaptureActivity.this, R.color.color_guideline_blue));
                } else {
                    guidelineImage.clearColorFilter();
                }
            }
        });
    }

    // Checks whether the first front-facing camera reports a minimum focus distance (i.e. can focus).
    public boolean isFrontCameraFocusable(Context context) {
        // Returns at the first front lens found: a null or zero minimum focus distance (fixed
        // focus) gives false, as do no front camera and an access error.
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] list = cameraManager.getCameraIdList();
            for (String cameraId : list) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    Float fFocus = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                    return fFocus != null && fFocus > 0;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both sign branches reduce to the usual rotation by −angleDeg about (cx, cy); with angle 90
     * and the origin as centre, (1, 0) maps to about (0, −1), and with −90 to about (0, 1).
     */
    public float[] rotatePoint(float angleDeg, float cx, float cy, float px, float py) {
        float dx = px - cx;
        float dy = py - cy;

        double radians = Math.abs(Math.toRadians(angleDeg));
        float cosA = (float) Math.cos(radians);
        float sinA = (float) Math.sin(radians);

        float rotatedX;
        float rotatedY;

        if (angleDeg >= 0) {
            rotatedX = dx * cosA + dy * sinA;
            rotatedY = dy * cosA - dx * sinA;
        } else {
            rotatedX = dx * cosA - dy * sinA;
            rotatedY = dy * cosA + dx * sinA;
        }

        float finalX = rotatedX + cx;
        float finalY = rotatedY + cy;

        return new float[]{finalX, finalY};
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the incoming context before the framework stores it, so resources load through
        // LocaleContextWrapper.wrapLocale.
        super.attachBaseContext(LocaleContextWrapper.wrapLocale(context));
    }

    public void closeCamera()
    {
        // Skips when never opened or already closing; the device's onClosed callback later moves
        // the state from CLOSING to UNINIT.
        if (cameraState == CameraController.CameraState.UNINIT || cameraState == CameraController.CameraState.CLOSING) return;
        cameraState = CameraController.CameraState.CLOSING;
        if (captureSession != null)
        {
            // The session is closed before the device it belongs to, and both references are
            // cleared so later calls cannot reuse them.
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null)
        {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    public void setTemplateCount(int templateCount) {
        this.templateCount = templateCount;
    }

    /** Keeps the screen on (or lets it sleep) while the capture screen shows. */
    protected void setKeepScreenOn(boolean on) {
        if (on) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The action bar's title (textView_action_bar_1, held in countLabel). */
    protected void setActionBarTitle(String title) {
        if (countLabel != null) countLabel.setText(title);
    }

    /**
     * Rebuilds the step bar from scratch: tryCount segments with 3dp gaps, the first count
     * numbered; a count of 0 or less leaves the bar empty. The bar's height is a tenth of its
     * width, capped at the frame height.
     */
    public void drawStepProgress(int tryCount, int count) {
        if (useSdkLayout) return;
        stepContainer.removeAllViews();
        if (count <= 0) return;
        statusText.setVisibility(View.INVISIBLE);
        final int progressWidth = progressFrame.getLayoutParams().width;
        int progressHeight = (int) (progressWidth * 0.1f);
        final int frameHeight = progressFrame.getLayoutParams().height;
        if (frameHeight <= progressHeight) progressHeight = frameHeight;
        for (int i = 0; i < tryCount; i++) {
            // Width per segment after the gaps; 600 px, 3 segments and 6 px gaps (3dp at density
            // 2) give (600 − 12) / 3 = 196 px.
            int stepWidth = (progressWidth - (AeroxFingerUtils.dpToPx(FingerCaptureActivity.this, 3) * (tryCount - 1))) / tryCount;
            ViewGroup.LayoutParams backgroundParams = new ViewGroup.LayoutParams(stepWidth, progressHeight);
            final RelativeLayout progressBackground = new RelativeLayout(FingerCaptureActivity.this);
            progressBackground.setLayoutParams(backgroundParams);
            progressBackground.setBackgroundResource(R.drawable.horizontal_progress_step_off);
            if (i < count) {
                TextView progressText = new TextView(FingerCaptureActivity.this);
                progressText.setLayoutParams(backgroundParams);
                progressText.setText(String.valueOf(i + 1));
                progressText.setTextSize(20);
                progressText.setTextColor(Color.WHITE);
                progressText.setGravity(Gravity.CENTER);
                progressBackground.addView(progressText);
            }
            stepContainer.addView(progressBackground);
            // Only the newest filled segment animates: a 200 ms flip from 90° normally, or after
            // 40000 ms of animation a 100 ms blink 200 ms later. An ended session returns here, so
            // later segments are not added.
            if (i == count - 1) {
                if (sessionEnded) return;
                if (animTime > 40000) {
                    progressBackground.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sessionEnded) return;
                            progressBackground.setAlpha(0.0f);
                            progressBackground.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBackground.setAlpha(1.0f);
                                }
                            }, 100);
                        }
                    }, 200);
                } else {
                    final long animStartTime = System.currentTimeMillis();
                    progressBackground.setRotationX(90);
                    progressBackground.animate().withLayer().rotationX(0).setDuration(200).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT == 33) animTime += (System.currentTimeMillis() - animStartTime);
                        }
                    }).start();
                }
            }
        }
    }

    public void setPulseAnimation(boolean enable) {
        if (enable) {
            // Scales between 1.0 and 0.8 about the centre, 1000 ms each way, repeating forever
            // (−1) in reverse mode (2).
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setRepeatMode(2);
            pulseImage.setAnimation(scaleAnimation);
            pulseView.setVisibility(View.VISIBLE);
        } else {
            pulseImage.clearAnimation();
            pulseView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dismisses only a showing dialog that is not busy; endSession marks it busy, so it stays
     * until onDestroy clears the flag.
     */
    public void dismissBusyDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing() && !progressDialog.isBusy()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void setDisplayRotation(int rotation) {
        this.displayRotation = rotation;
    }

    /**
     * Stops the face preview request; abort also drops queued captures. The state becomes IDLE
     * first, so onCaptureCompleted ignores any results still in flight.
     */
    public void stopCapture(final boolean abort)
    {
        if (cameraState == CameraController.CameraState.UNINIT || cameraState == CameraController.CameraState.IDLE
                || cameraState == CameraController.CameraState.CLOSING) return;
        cameraState = CameraController.CameraState.IDLE;
        if (captureSession != null)
        {
            try
            {
                if (abort) captureSession.abortCaptures();
                else captureSession.stopRepeating();
            }
            catch (CameraAccessException e) { e.printStackTrace(); }
        }
    }

    /**
     * Ends the session; it may be called more than once. sessionEnded is set first so callbacks
     * and animations stop, face capture stops before frames are drained, and finish runs last on
     * the UI thread.
     */
    public void endSession() {
        sessionEnded = true;
        if (previewControllerA != null) {
            previewControllerA.setIsFinish(true);
            previewControllerA.pausePreview();
        }
        if (settings.isFaceExport()) stopCapture(false);
        // Marked busy before showing, so dismissBusyDialog leaves it up while the activity
        // finishes.
        if (progressDialog != null) {
            progressDialog.setBusy(true);
            showBusyDialog();
        }
        // Locks the activity like the capture callback, so no frame is added while the list
        // drains; i is the face image index.
        if (settings.isFaceExport() && capturedBitmaps != null) synchronized (this)
        {
            for (int i = 0; capturedBitmaps.size() > 0; i++) {
                final Bitmap bmpArr = capturedBitmaps.remove(0);
                int quality = 100;
                final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmpArr.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                byte[] imageData = stream.toByteArray();
                // Re-encodes until under 100000 bytes or quality is no longer above 30, stepping
                // by 6 to 2 points by size; 150000 bytes at 100 goes to 94. The last step can land
                // a few points under 30.
                while (imageData.length > 100000 && quality > 30) {
                    quality = imageData.length > 140000 ? quality - 6 : imageData.length > 130000 ? quality - 5
                            : imageData.length > 120000 ? quality - 4 : imageData.length > 110000 ? quality - 3 : quality - 2;
                    stream.reset();
                    bmpArr.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    imageData = stream.toByteArray();
                }
                AeroxFinger.getInstance().setFaceImage(i, imageData);
                // Recycled only after its JPEG bytes have been handed to AeroxFinger.
                bmpArr.recycle();
            }
        }
        // Stops the pending timeout poll so it cannot fire on a finishing activity.
        if (timeoutHandler != null && checkTimeoutRunnable != null) timeoutHandler.removeCallbacks(checkTimeoutRunnable);

        if (handles != null) {
            // Entries 1 to 10 are freed one at a time and zeroed; entry 0 is skipped, as it does
            // not hold a handle to free.
            for (int i = 1; i < 11; i++) {
                if (handles[i] == 0) continue;
                finger_ndk.SecureObjectFree(new long[]{handles[i]});
                handles[i] = 0;
            }
            handles = null;
        }

        // Layout teardown, log finalization and finish run on the UI thread, since endSession is
        // also reached from camera and scheduler threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sessionEnded = true;
                settings.setLocalFlag(false);
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                if (roundedPreviewLayout != null) {
                    roundedPreviewLayout.removeAllViews();
                    roundedPreviewLayout = null;
                }
                AeroxLogManagerData.getInstance().finalProcess(getApplicationContext());
                overridePendingTransition(0, R.anim.fadeout);
                finish();
            }
        });
    }

    public float getPrevAccelX() { return prevAccelX; }

    public float getPrevAccelY() { return prevAccelY; }

    public float getPrevAccelZ() { return prevAccelZ; }

    /**
     * Combined accelerometer and rotation score, 0 to 1000.
     */
    public int getMotionScore() { return motionScore; }

    public int getPadFailCount() { return padFailCount; }

    public int getValidationFailCount() { return validationFailCount; }

    /**
     * Returns 0 before face capture has created the list.
     */
    public int getCapturedCount() { return capturedBitmaps == null ? 0 : capturedBitmaps.size(); }

    public long[] getHandles() {
        // Returns the field itself, so callers see endSession's zeroing and its final null.
        return handles;
    }

    public float getLightValue() {
        return lightValue;
    }

    public int getRequestCount() {
        return requestCount;
    }

    @Override
    public void onBackPressed() {
        if (userCancelled) return;
        if (!"enroll".equals(flowType) && !settings.isBackwardButtonExit()) {
            if (deviceMode == 1) previewControllerB.setPreviewBusy(true);
            else previewControllerA.setPreviewBusy(true);
            // Any dialog still showing is dismissed first, so only one exit dialog exists at a
            // time.
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
            exitDialog = AeroxFingerUtils.showConfirmDialog(this, getResources().getString(R.string.aerox_to_exit), false,
                    null, null, getResources().getString(R.string.aerox_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing cancel resumes the paused preview.
                            if (deviceMode == 1) previewControllerB.setPreviewBusy(false);
                            else previewControllerA.setPreviewBusy(false);
                        }
                    }, getResources().getString(R.string.aerox_confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing confirm returns RESULT_CANCELED with "result_cancel", like
                            // an immediate exit.
                            userCancelled = true;
                            Intent intent = new Intent();
                            intent.setAction("result_cancel");
                            setResult(Activity.RESULT_CANCELED, intent);
                            endSession();
                        }
                    });
            exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    exitDialog = null;
                }
            });
            return;
        }
        userCancelled = true;
        Intent intent = new Intent();
        intent.setAction("result_cancel");
        setResult(Activity.RESULT_CANCELED, intent);
        endSession();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before anything can fail, so closeInstance can reach this activity from its
        // first moment.
        sInstance = this;
        // Created up front so endSession can mark it busy and show it.
        progressDialog = new ScanProgressDialog(this, android.R.style.Theme_Black_NoTitleBar);
        // Group as (face export and camera usable) or not an excluded model: such devices use mode
        // 2 from API 28 on tablets and API 26 on phones; older versions and all other devices use
        // mode 1.
        if (SdkSettings.getInstance(FingerCaptureActivity.this).isFaceExport() && AeroxFingerUtils.isCameraUsable(FingerCaptureActivity.this)
                || !AeroxFingerUtils.isExcludedModel()) {
            if (AeroxFingerUtils.isTablet()) {
                deviceMode = Build.VERSION.SDK_INT < 28 ? 1 : 2;
            } else {
                deviceMode = Build.VERSION.SDK_INT < 26 ? 1 : 2;
            }
        } else {
            deviceMode = 1;
        }
        fullScreenMode = AeroxFingerUtils.hasFlash(FingerCaptureActivity.this);
        // Must run before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Mode 3 uses a black navigation bar; other modes use the action bar colour.
        window.setNavigationBarColor(SdkSettings.getInstance(FingerCaptureActivity.this).getMode() == 3 ? Color.BLACK : getResources().getColor(R.color.color_action_bar_1));
        windowParams = window.getAttributes();

        Intent fromIntent = getIntent();
        AeroxData aeroxData = (AeroxData) fromIntent.getSerializableExtra("aerox_data");
        initFromData(aeroxData);
        // Without the native module initFromData stopped early, so the activity closes before
        // using any other setup.
        if (finger_ndk == null) {
            finish();
            return;
        }

        if (AeroxFingerUtils.isTablet()) AeroxFingerUtils.applyFontScale(this, settings.getFontScale());

        if (secureFlag) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        int deviceRotation = getRequestedOrientation();
        // Portrait gives 0; any other requested orientation, including unspecified, gives 180.
        int displayRotation = deviceRotation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 0 : 180;
        setDisplayRotation(displayRotation);

        if ("verify".equals(flowType)) {
            if (settings.isIsoMode()) {
                if (settings.isTicketOn()) {
                    AeroxSdk.getInstance().setTicketInterface(aeroxData.getAeroxTicketOnInterface());
                    verifyJobFlag = aeroxData.getJobFlag();
                    firstEnroll = aeroxData.isFirstEnroll();
                } else {
                    isoData = aeroxData.getISOData();
                }
            } else {
                if (settings.isStoredInSdkMode()) {
                    // Loading is posted to run after onCreate returns; a nonzero first element is
                    // treated as a status code and ends the session through onData.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            handles = AeroxFingerUtils.loadFingerTemplates(FingerCaptureActivity.this, settings.getMode());
                            if (handles != null && handles[0] != 0) onData(null, (int) handles[0], false, false, false, false, false);
                        }
                    });
                } else {
                    // Mode 3 verifies against palm handles; other modes use finger handles from
                    // the request.
                    if (3 == settings.getMode()) {
                        handles = aeroxData.getPalmHandle();
                    } else {
                        handles = aeroxData.getFingerHandle();
                    }
                }
            }
        }

        // Camera callbacks run on this maximum-priority thread, off the UI thread.
        cameraThread = new HandlerThread("AEROX_CAMERA2_THREAD");
        cameraThread.setPriority(Thread.MAX_PRIORITY);
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());

        timeoutHandler = new Handler();
        // Both clocks start together, and the first timeout check runs at once and then re-arms
        // every 3 s.
        sessionStartMillis = stepStartMillis = System.currentTimeMillis();
        checkSessionTimeout();
    }

    @Override
    protected void onDestroy()
    {
        if (cameraThread != null)
        {
            // quitSafely lets queued camera work finish, and join waits for it; an interrupt
            // leaves both fields set.
            cameraThread.quitSafely();
            try
            {
                cameraThread.join();
                cameraThread = null;
                cameraHandler = null;
            }
            catch (InterruptedException e) { e.printStackTrace(); }
        }
        if (progressDialog != null) {
            // Busy is cleared first so dismissBusyDialog can close the dialog.
            progressDialog.setBusy(false);
        }
        dismissBusyDialog();
        // Cleared only if no newer instance has already replaced it.
        if (sInstance == this) sInstance = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Controller B gets the back flag in mode 1 only when it exists; otherwise controller
            // A, if present.
            if (deviceMode == 1 && previewControllerB != null) {
                previewControllerB.setPressBackButton(true);
            } else if (previewControllerA != null) {
                previewControllerA.setPressBackButton(true);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Releases the camera while paused; onResume reopens it.
        if (previewControllerA != null) previewControllerA.close();
        if (settings.isFaceExport()) closeCamera();
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            exitDialog = null;
        }

        // Sensors stop with the screen, so lightValue and motionScore freeze until onResume
        // registers again.
        sensorManager.unregisterListener(sensorListener);
        // Brightness is restored only when onResume changed it.
        if (windowParams.screenBrightness != originalBrightness) {
            windowParams.screenBrightness = originalBrightness;
            getWindow().setAttributes(windowParams);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AeroxFingerUtils.setEdgeToEdgePadding(this.findViewById(android.R.id.content), false);
        userCancelled = false;
        // Opens at once if the preview surface exists, otherwise waits for previewSurfaceListener.
        if (previewControllerA != null) { if (previewControllerA.isAvailable()) previewControllerA.open(cameraHandler); else previewControllerA.setSurfaceTextureListener(previewSurfaceListener); }
        // Face capture runs only outside enrollment, with face export on and a usable camera.
        if (!"enroll".equals(flowType) && settings.isFaceExport() && AeroxFingerUtils.isCameraUsable(FingerCaptureActivity.this)) {
            if (previewView != null) { if (previewView.isAvailable()) startCaptureWhenReady(); else previewView.setSurfaceTextureListener(faceSurfaceListener); }
        }
        // All three sensors register on the same listener; the flag records whether a light sensor
        // exists.
        lightCheckEnabled = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);

        // Original brightness is saved before each raise to 0.95, so onPause can put it back.
        originalBrightness = windowParams.screenBrightness;
        windowParams.screenBrightness = 0.95f;
        getWindow().setAttributes(windowParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (AeroxFingerUtils.isTablet()) AeroxFingerUtils.applyFontScale(this, settings.getFontScale());
        } catch (Exception e) {
            Toast.makeText(this, "Exception", Toast.LENGTH_SHORT).show();
            onBackPressed();
        } catch (OutOfMemoryError e) {
            Toast.makeText(this, "OutOfMemory", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    public int getTemplateCount() {
        return templateCount;
    }

    public float getQualityThreshold() {
        return qualityThreshold;
    }

    public int getDisplayRotation() {
        return displayRotation;
    }

    public boolean isSdkMode() {
        return useSdkLayout;
    }

    /**
     * Opens the face camera. Returns false when finishing, when the preview has no surface,
     * without permission, or without face detection; returns true when an open is already pending
     * or has been queued.
     */
    public boolean startCamera()
    {
        if (isFinishing()) return false;
        if (!previewView.isAvailable()) return false;
        // An unusable camera closes the active preview controller, yet the open below still goes
        // ahead.
        if (!AeroxFingerUtils.isCameraUsable(FingerCaptureActivity.this)) {
            if (deviceMode == 1)
                previewControllerB.close();
            else previewControllerA.close();
        }
        // Only a pending open returns early; other states go on to open again.
        if (cameraState != CameraController.CameraState.UNINIT)
        {
            if (cameraState == CameraController.CameraState.OPENING) return true;
        }
        // Without permission the state is left as it was, so a later call tries to open again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return false;
        // Marked OPENING before the camera queries, so a second call while they run returns true.
        cameraState = CameraController.CameraState.OPENING;
        final CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        final String cameraId = CameraController.findBackCameraId(cameraManager);
        final Map<String, Integer> cameraSettings = CameraController.queryCameraInfo(cameraManager, cameraId);
        final Integer hwLevelObj = cameraSettings.get("CameraHWLevel");
        final Integer faceDetectMode = cameraSettings.get("FaceDetectMode");
        final Integer cameraWidth = cameraSettings.get("CameraWidth");
        final Integer cameraHeight = cameraSettings.get("CameraHeight");
        final Integer cameraWidthMax = cameraSettings.get("CameraWidthMax");
        final Integer cameraHeightMax = cameraSettings.get("CameraHeightMax");

        // Needs SIMPLE or FULL face detection; OFF or a missing value stops here with a toast.
        if (faceDetectMode == null || faceDetectMode < CaptureRequest.STATISTICS_FACE_DETECT_MODE_SIMPLE) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Not supported camera(Face detect)", Toast.LENGTH_LONG).show();
                }
            });
            return false;
        }

        // Tracking resets for the new session, and frames left from an earlier one are recycled.
        lastFaceRect = new Rect(0, 0, 0, 0);
        stableFrames = 0;
        bestQuality = Float.MAX_VALUE;
        bestScore = 0;
        if (capturedBitmaps != null) while (capturedBitmaps.size() > 0) { Bitmap bitmap = capturedBitmaps.remove(0); bitmap.recycle(); }
        capturedBitmaps = new ArrayList<>();

        previewView.setAspectRatio(cameraHeight, cameraWidth);
        captureCallback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                super.onCaptureCompleted(session, request, result);
                if (sessionEnded || isFinishing() || !previewView.isAvailable()) return;
                // Results while idle or closing are ignored.
                if (cameraState != CameraController.CameraState.PREVIEW) return;

                Float lensDistance = 0f;
                // With a focusing front lens, frames are used only at focus distances from 2 to 6
                // diopters; otherwise lensDistance stays 0 and the face-size check below is
                // skipped.
                if (isFrontCameraFocusable(FingerCaptureActivity.this)) {
                    lensDistance = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
                    if (lensDistance == null || (lensDistance < 2 || lensDistance > 6)) return;
                }

                Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
                if (faces == null) return;
                if (faces.length < 1) return;

                int score = 0;
                float quality = 0;
                Rect bounds = null;
                boolean hasData = false;
                for (final Face face : faces) {
                    Point leftEye = face.getLeftEyePosition();
                    Point rightEye = face.getRightEyePosition();
                    Point mouth = face.getMouthPosition();
                    // Without full landmarks, points come from the bounds at 70% across: for
                    // bounds (0, 0, 100, 100), left eye (70, 70), right eye (70, 30), mouth (70,
                    // 50).
                    if (faceDetectMode != CaptureRequest.STATISTICS_FACE_DETECT_MODE_FULL || leftEye == null || rightEye == null || mouth == null) {
                        leftEye = new Point((face.getBounds().left * 3 + face.getBounds().right * 7) / 10, (face.getBounds().top * 3 + face.getBounds().bottom * 7) / 10);
                        rightEye = new Point((face.getBounds().left * 3 + face.getBounds().right * 7) / 10, (face.getBounds().top * 7 + face.getBounds().bottom * 3) / 10);
                        mouth = new Point((face.getBounds().left * 3 + face.getBounds().right * 7) / 10, (face.getBounds().top * 5 + face.getBounds().bottom * 5) / 10);
                    }
                    // Normalized by the sensor's maximum size, so every target below is a fraction
                    // from 0 to 1.
                    PointF leftEyeF = new PointF(((float) leftEye.x) / cameraWidthMax, ((float) leftEye.y) / cameraHeightMax);
                    PointF rightEyeF = new PointF(((float) rightEye.x) / cameraWidthMax, ((float) rightEye.y) / cameraHeightMax);
                    PointF mouthF = new PointF(((float) mouth.x) / cameraWidthMax, ((float) mouth.y) / cameraHeightMax);

                    // 얼굴이 작으면 규격이 아닌것으로 간주한다.
                    float dx = leftEyeF.x - rightEyeF.x;
                    float dy = leftEyeF.y - rightEyeF.y;
                    double eyeDistance = Math.sqrt(dx * dx + dy * dy);
                    // Minimum eye distance is the larger of lensDistance·0.08/2.5 and 0.08; at 5
                    // diopters it is 0.16, at 2 it is 0.08. Smaller faces discard kept frames and
                    // reset the steady count.
                    if (lensDistance != 0 && eyeDistance < Math.max(lensDistance * (double) 0.08f / 2.5, (double) 0.08f)) {
                        synchronized (FingerCaptureActivity.this) {
                            while (capturedBitmaps.size() > 0)
                                capturedBitmaps.remove(0);
                        }
                        stableFrames = 0;
                        return;
                    }

                    // Quality sums each point's distance from its target: eyes at x 0.6, upper eye
                    // at y 0.7, lower eye at y 0.3, mouth at (0.4, 0.5). Lower is better.
                    float upperEyeOffset = Math.max(leftEyeF.y, rightEyeF.y) - 0.7f;
                    float lowerEyeOffset = Math.min(leftEyeF.y, rightEyeF.y) - 0.3f;
                    float fQuality = (Math.abs(leftEyeF.x - 0.6f) + Math.abs(upperEyeOffset))
                            + (Math.abs(rightEyeF.x - 0.6f) + Math.abs(lowerEyeOffset))
                            + (Math.abs(mouthF.x - 0.4f) + Math.abs(mouthF.y - 0.5f));

                    // A face counts only if every term is under 0.4; the first such face is used
                    // and the rest ignored.
                    if (Math.abs(leftEyeF.x - 0.6f) < 0.4f && Math.abs(upperEyeOffset) < 0.4f
                            && Math.abs(rightEyeF.x - 0.6f) < 0.4f && Math.abs(lowerEyeOffset) < 0.4f
                            && Math.abs(mouthF.x - 0.4f) < 0.4f && Math.abs(mouthF.y - 0.5f) < 0.4f) {
                        score = face.getScore();
                        quality = fQuality;
                        bounds = face.getBounds();
                        hasData = true;
                        break;
                    }
                }
                if (!hasData) return;

                // Movement is the summed change of the four edges divided by the sensor width; 300
                // px over a 4000 px width gives 0.075, under 0.1, so the frame counts as steady.
                float diffSum = (Math.abs(lastFaceRect.left - bounds.left) + 0.0f
                        + Math.abs(lastFaceRect.bottom - bounds.bottom)
                        + Math.abs(lastFaceRect.right - bounds.right)
                        + Math.abs(lastFaceRect.top - bounds.top)) / cameraWidthMax;
                if (diffSum < 0.1f) {
                    // After four steady frames, a frame is kept if its quality is no worse or its
                    // score is higher than the best so far.
                    if (++stableFrames >= 4 && (bestQuality >= quality || bestScore < score)) synchronized (FingerCaptureActivity.this) {
                        boolean keep;
                        // With three frames kept, a new one replaces the oldest only if its score
                        // is at least the best score.
                        if (capturedBitmaps.size() >= 3) {
                            keep = bestScore <= score;
                            if (keep) {
                                Bitmap bmpZero = capturedBitmaps.remove(0);
                                bmpZero.recycle();
                            }
                        } else {
                            keep = true;
                        }
                        if (keep) {
                            bestQuality = Math.min(bestQuality, quality);
                            bestScore = Math.max(bestScore, score);
                            // Keeps a 600×800 scaled copy of the current preview, and resets the
                            // steady count so the next capture needs four more steady frames.
                            Bitmap bmp = Bitmap.createScaledBitmap(previewView.getBitmap(), 600, 800, true);
                            capturedBitmaps.add(bmp);
                            stableFrames = 0;
                        }
                    }
                }
                // Updated for every accepted face, steady or not, so steadiness is always measured
                // against the previous frame.
                lastFaceRect = bounds;
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
                super.onCaptureFailed(session, request, failure);
            }
        };

        cameraStateCallback = new CameraDevice.StateCallback()
        {
            @Override
            public void onError(final CameraDevice camera, int error) {
                // On error the device is closed, both references cleared, cameraUsableFlag set to
                // 2, and the state returned to UNINIT.
                Log.e("AEROX_BSP_SDK", "Front_Camera, onError(), code: " + error + ", =" + FingerCaptureBase.errorName(error));
                camera.close();
                FingerCaptureActivity.this.captureSession = null;
                FingerCaptureActivity.this.cameraDevice = null;
                AeroxFingerUtils.cameraUsableFlag = 2;
                cameraState = CameraController.CameraState.UNINIT;
                closeCamera();
            }
            @Override
            public void onOpened(@NonNull final CameraDevice cameraDevice) {
                // Open but idle; if the texture is already gone, it stays that way with no
                // session.
                cameraState = CameraController.CameraState.IDLE;
                FingerCaptureActivity.this.cameraDevice = cameraDevice;
                final SurfaceTexture texture = previewView.getSurfaceTexture();
                if (texture == null) return;
                texture.setDefaultBufferSize(cameraWidth, cameraHeight);
                previewSurface = new Surface(texture);

                try
                {
                    final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    builder.addTarget(previewSurface);
                    // High-quality distortion correction is requested only from API 28, where the
                    // key exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        builder.set(CaptureRequest.DISTORTION_CORRECTION_MODE, CaptureRequest.DISTORTION_CORRECTION_MODE_HIGH_QUALITY);
                    }
                    // Face detection uses the mode startCamera found, SIMPLE or FULL; FULL gives
                    // real landmarks.
                    builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, faceDetectMode);

                    cameraDevice.createCaptureSession(Arrays.asList(previewSurface), new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            captureSession = session;
                            // An ended session leaves the camera IDLE with no repeating request;
                            // otherwise PREVIEW is set before the request, so the first results
                            // are not ignored.
                            cameraState = CameraController.CameraState.IDLE;
                            if (sessionEnded || isFinishing()) return;
                            cameraState = CameraController.CameraState.PREVIEW;
                            try
                            {
                                session.setRepeatingRequest(builder.build(), captureCallback, cameraHandler);
                            }
                            catch (CameraAccessException e) { e.printStackTrace(); }
                        }
                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            captureSession = null;
                        }
                        @Override
                        public void onClosed(@NonNull CameraCaptureSession session) {
                            super.onClosed(session);
                            captureSession = null;
                        }
                    }, cameraHandler);
                }
                catch (CameraAccessException e) { e.printStackTrace(); }
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
                // While finishing, endSession and the lifecycle handle teardown, so this callback
                // does nothing.
                if (sessionEnded || isFinishing()) return;
                closeCamera();
                cameraState = CameraController.CameraState.UNINIT;
            }

            @Override
            public void onClosed(CameraDevice camera) {
                super.onClosed(camera);
                // Final state after any close, which lets startCamera open again.
                cameraState = CameraController.CameraState.UNINIT;
            }
        };

        // openCamera is posted through the view's queue, and its callbacks arrive on
        // cameraHandler.
        previewView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraManager.openCamera(cameraId, cameraStateCallback, cameraHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        });

        return true;
    }

    /**
     * Returns at once if the dialog is showing; otherwise recreates it if onDestroy cleared it and
     * shows it on the UI thread.
     */
    public void showBusyDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ScanProgressDialog(FingerCaptureActivity.this, android.R.style.Theme_Black_NoTitleBar);
                }
                progressDialog.show();
            }
        });
    }
}
